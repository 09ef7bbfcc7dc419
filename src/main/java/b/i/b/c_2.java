package b.i.b;

import android.app.Activity;
import android.widget.FrameLayout;

import app.ui.AdLoadErrorListener;
import app.ui.BannerContainer;
import app.ui.NavigationAction;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * The app's ad helper: the interstitial gate in front of navigation, and native ads.
 */
public class c_2 {
    /**
     * The action waiting for the interstitial to be dismissed.
     */
    public static NavigationAction k;

    /**
     * The loaded interstitial, null while none is loaded.
     */
    public static InterstitialAd l_2;

    /**
     * With an interstitial loaded, keeps the action for InterstitialLoadCallback and shows the ad;
     * without one, runs the action now.
     */
    public static void a(Activity activity, NavigationAction action) {
        if (l_2 != null) {
            k = action;
            l_2.show(activity);
        } else {
            action.execute();
        }
    }

    /**
     * Loads a native ad for the frame.
     */
    public static void c(Activity activity, FrameLayout frameLayout) {
        new AdLoader.Builder(activity, "YOUR_NATIVE_AD_UNIT_ID")
                .forNativeAd(new BannerContainer(activity, frameLayout))
                .withAdListener(new AdLoadErrorListener())
                .build()
                .loadAd(new AdRequest.Builder().build());
    }
}
