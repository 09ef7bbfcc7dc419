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
        b.i.b.c_2.l_2 = null;
    }

    /**
     * Stores the loaded ad and attaches the callback that runs the pending action after dismissal.
     */
    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        b.i.b.c_2.l_2 = interstitialAd;
        interstitialAd.setFullScreenContentCallback(new InterstitialLoadCallback(this));
    }
}
