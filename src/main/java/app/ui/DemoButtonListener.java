/*
 * Click handler for a MainActivity button that builds a DemoNavAction on the same activity and
 * hands it to AdHelper.runAfterInterstitial, which decides when its execute is called.
 */
package app.ui;

import android.view.View;

import com.lanvilor.video.maker.MainActivity;

public final class DemoButtonListener implements View.OnClickListener {

    public final MainActivity activity;

    public DemoButtonListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Passes a DemoNavAction to AdHelper.runAfterInterstitial instead of starting DemoActivity
     * directly.
     */
    @Override
    public final void onClick(View view) {
        AdHelper.runAfterInterstitial(this.activity, new DemoNavAction(this.activity));
    }
}
