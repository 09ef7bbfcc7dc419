/*
 * Gates navigation behind an interstitial and fills frames with native ads. Both fields are
 * static, so every screen shares one loaded ad and one waiting action.
 */
package app.ui;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * The app's ad helper: the interstitial gate in front of navigation, and native ads.
 */
public class AdHelper {
    /**
     * The action waiting for the interstitial to be dismissed.
     */
    public static NavigationAction pendingAction;

    /**
     * The loaded interstitial, null while none is loaded.
     */
    public static InterstitialAd interstitialAd;

    /**
     * With an interstitial loaded, keeps the action for InterstitialLoadCallback and shows the ad;
     * without one, runs the action now.
     */
    public static void runAfterInterstitial(Activity activity, NavigationAction action) {
        if (interstitialAd != null) {
            // Stored before show so the ad's close handling can find the action; a second call
            // before then overwrites it.
            pendingAction = action;
            interstitialAd.show(activity);
        } else {
            action.execute();
        }
    }

    /**
     * Loads a native ad for the frame.
     */
    public static void loadNativeAd(Activity activity, FrameLayout frameLayout) {
        // The built loader hands a loaded native ad to BannerContainer for this frame and passes
        // load errors to AdLoadErrorListener.
        new AdLoader.Builder(activity, "YOUR_NATIVE_AD_UNIT_ID")
                .forNativeAd(new BannerContainer(activity, frameLayout))
                .withAdListener(new AdLoadErrorListener())
                .build()
                .loadAd(new AdRequest.Builder().build());
    }
}
