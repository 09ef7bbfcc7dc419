/*
 * A NavigationAction that starts AnimActivity from the held DemoActivity when executed, so
 * AdHelper can keep it as the pending action until an interstitial closes.
 */
package app.ui;

import android.content.Intent;

import com.lanvilor.video.maker.AnimActivity;
import com.lanvilor.video.maker.DemoActivity;

public final class DemoActivityNavAction implements NavigationAction {

    public final DemoActivity activity;

    public DemoActivityNavAction(DemoActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens the animated text demo.
     */
    @Override
    public final void execute() {
        this.activity.startActivity(new Intent(this.activity, AnimActivity.class));
    }
}
