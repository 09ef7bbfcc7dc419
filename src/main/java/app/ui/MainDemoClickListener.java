/*
 * Click handler on MainActivity that hands a MyWorkNavAction, not a demo action, to
 * AdHelper.runAfterInterstitial.
 */
package app.ui;

import android.view.View;

import com.lanvilor.video.maker.MainActivity;

public final class MainDemoClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainDemoClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AdHelper.runAfterInterstitial(this.activity, new MyWorkNavAction(this.activity));
    }
}
