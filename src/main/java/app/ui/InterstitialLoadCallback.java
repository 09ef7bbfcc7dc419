package app.ui;

import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class InterstitialLoadCallback extends FullScreenContentCallback {
    public final InterstitialLoader listener;

    @Override
    public void onAdShowedFullScreenContent() {
    }

    public InterstitialLoadCallback(InterstitialLoader listener) {
        this.listener = listener;
    }

    /**
     * Runs the pending action stored in AdHelper.pendingAction, then clears it; if execute throws,
     * it stays stored.
     */
    @Override
    public void onAdDismissedFullScreenContent() {
        AdHelper.interstitialAd = null;
        NavigationAction pending = AdHelper.pendingAction;
        if(pending!=null) {
            pending.execute();
            AdHelper.pendingAction=null;
        }
        // Preload the next interstitial once the current one is dismissed
        Context context = this.listener.context;
        InterstitialAd.load(context, "ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build(),new InterstitialLoader(context));
    }

    /**
     * An ad that fails to show is handled as dismissed: the pending action runs and the next ad is
     * loaded.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        onAdDismissedFullScreenContent();
    }
}
