/*
 * Load callback for interstitial ads that stores a loaded ad in AdHelper.interstitialAd and
 * attaches InterstitialLoadCallback, which reuses this loader's context to load the next ad.
 */
package app.ui;

import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialLoader extends InterstitialAdLoadCallback {
    public final Context context;

    public InterstitialLoader(Context context) {
        this.context=context;
    }

    @Override
    public  void onAdFailedToLoad(LoadAdError loadAdError) {
        // Leaves AdHelper with no ad rather than one from an earlier load.
        AdHelper.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        AdHelper.interstitialAd = interstitialAd;
        // The callback must be attached here, before the ad is shown, so dismissal and show
        // failures reach InterstitialLoadCallback.
        interstitialAd.setFullScreenContentCallback(new InterstitialLoadCallback(this));
    }
}
