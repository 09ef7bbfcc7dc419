/*
 * Click handler on DemoActivity that builds a DemoActivityNavAction on that activity and hands it
 * to AdHelper.runAfterInterstitial instead of acting directly.
 */
package app.ui;

import android.view.View;

import com.lanvilor.video.maker.DemoActivity;

public final class DemoStartListener implements View.OnClickListener {
    public final DemoActivity activity;

    public DemoStartListener(DemoActivity activity) {
        this.activity = activity;
    }

    /**
     * Passes a DemoActivityNavAction to AdHelper.runAfterInterstitial rather than running it here.
     */
    @Override
    public final void onClick(View view) {
        AdHelper.runAfterInterstitial(this.activity, new DemoActivityNavAction(this.activity));
    }
}
