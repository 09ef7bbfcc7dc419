/*
 * Bottom toolbar of the movie editor: each icon and its text label share one click handler, which
 * opens the filter menu, the transfer menu or an audio picker. The callback has to be a
 * DemoActivity, because the handler casts it and works directly on its fields and views. The two
 * menus are inflated from view stubs on first use, close each other, and slide up from below over
 * 400 ms. These three actions do nothing while the activity reports isBusy().
 */
package com.lanvilor.video.maker;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

public class MovieBottomView extends ConstraintLayout implements View.OnClickListener {

    /**
     * Has no methods; onClick casts the held instance to DemoActivity.
     */
    public interface ActionCallback {



    }
    public ActionCallback callback;

    public MovieBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Child views exist only once inflation has finished, so the listeners are attached here and
     * not in the constructor.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        findViewById(R.id.movie_next).setOnClickListener(this);
        findViewById(R.id.movie_filter).setOnClickListener(this);
        findViewById(R.id.movie_filter_txt).setOnClickListener(this);
        findViewById(R.id.movie_transfer).setOnClickListener(this);
        findViewById(R.id.movie_transfer_txt).setOnClickListener(this);
        findViewById(R.id.movie_music).setOnClickListener(this);
        findViewById(R.id.movie_music_txt).setOnClickListener(this);
    }

    public void setCallback(ActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.movie_next:
                if (callback != null) {
                    return;
                }

                Toast.makeText(getContext(), "null", Toast.LENGTH_SHORT).show();
                break;
            case R.id.movie_filter:
            case R.id.movie_filter_txt:
                if (callback == null) {
                    return;
                }
                // Throws ClassCastException if the callback is of any other type.
                DemoActivity activity = (DemoActivity) callback;

                if (activity.isBusy()) {
                    return;
                }

                if (activity.transferView != null
                        && activity.transferView.getVisibility() == VISIBLE) {
                    // Hides the transfer menu first, so only one menu is open at a time.
                    activity.transferView.animateHide();
                }

                // On first use the stub is replaced by the inflated menu, which starts hidden and
                // gets the item list and the editor session as its callback; later clicks reuse
                // activity.filterView.
                if (activity.filterView == null) {
                    ViewStub stub = activity.findViewById(R.id.movie_menu_filter_stub);
                    activity.filterView = (MovieFilterView) stub.inflate();
                    activity.filterView.setVisibility(GONE);
                    activity.filterView.setItemList(activity.filterItems);
                    activity.filterView.setFilterCallback(activity.editorSession);
                }

                // The menu starts one menu height below its place at alpha 0, then slides up and
                // fades in; with a menu height of 300 px it moves from translationY 300 to 0.
                activity.filterView.setTranslationY(
                        activity.filterView.getResources().getDimensionPixelSize(R.dimen.demo_menu_height));
                activity.filterView.setAlpha(0.f);
                activity.filterView.setVisibility(VISIBLE);
                // Clearing the listener removes the one animateHide set on this same animator;
                // otherwise the end of this show animation would set the view GONE again.
                activity.filterView.animate()
                        .setDuration(400)
                        .alpha(1.f)
                        .translationY(0.f)
                        .setListener(null)
                        .start();
                break;
            case R.id.movie_transfer:
            case R.id.movie_transfer_txt:
                if (callback == null) {
                    return;
                }

                activity = (DemoActivity) callback;

                if (activity.isBusy()) {
                    return;
                }

                if (activity.filterView != null
                        && activity.filterView.getVisibility() == VISIBLE) {
                    activity.filterView.animateHide();
                }

                if (activity.transferView == null) {
                    ViewStub stub = activity.findViewById(R.id.movie_menu_transfer_stub);
                    activity.transferView = (MovieTransferView) stub.inflate();
                    activity.transferView.setVisibility(GONE);
                    activity.transferView.setItemList(activity.transferItems);
                    activity.transferView.setTransferCallback(activity.editorSession);
                }

                // Same slide-up and listener reset as the filter menu above.
                activity.transferView.setTranslationY(
                        activity.transferView.getResources().getDimensionPixelSize(R.dimen.demo_menu_height));
                activity.transferView.setAlpha(0.f);
                activity.transferView.setVisibility(VISIBLE);
                activity.transferView.animate()
                        .setDuration(400)
                        .alpha(1.f)
                        .translationY(0.f)
                        .setListener(null)
                        .start();
                break;
            case R.id.movie_music:
            case R.id.movie_music_txt:
                if (callback == null) {
                    return;
                }

                activity = (DemoActivity) callback;
                if (activity.isBusy()) {
                    return;
                }

                Intent intent = new Intent();
                intent.setType("audio/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                // The chosen audio comes back to the activity's onActivityResult under request
                // code 234.
                activity.startActivityForResult(intent, 234);
                break;
        }
    }
}
