package app.ui;

import android.content.ActivityNotFoundException;
import android.view.View;

import com.lanvilor.video.maker.MainActivity;

/**
 * Click handler that opens the app's store listing through activity.buildStoreIntent, trying a
 * market scheme prefix first and a web prefix second, then closes the exit dialog.
 */
public class RateAppListener implements View.OnClickListener {
    public final MainActivity activity;

    public RateAppListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Falls back to the web store page when no market app is installed
        try {
            activity.startActivity(activity.buildStoreIntent("market://details?id="));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(activity.buildStoreIntent("https://play.google.com/store/apps/details?id="));
        }
        // Runs after whichever start succeeds; if the fallback start also throws, the dialog stays
        // open.
        this.activity.exitDialog.dismiss();
    }
}
