/*
 * Runnable that starts MainActivity from the splash screen and then finishes the splash, so Back
 * from MainActivity does not return to it.
 */
package app.ui;

import android.content.Intent;

import com.lanvilor.video.maker.MainActivity;
import com.lanvilor.video.maker.Splash_Activity;

public final class SplashNavigator implements Runnable {

    public final Splash_Activity activity;

    public SplashNavigator(Splash_Activity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void run() {
        this.activity.startActivity(new Intent(this.activity, MainActivity.class));
        this.activity.finish();
    }
}
