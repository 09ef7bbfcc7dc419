// Part of the ads SDK stand-in (the SDK is not rebuilt here): a blank full-screen ad. Loads fill on
// the main thread; show reports the ad shown, then dismissed, to its callback if it has one.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public abstract class FullScreenAd {
    private FullScreenContentCallback callback;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * Nothing is shown, and dismissal follows at once with no user action, unlike the SDK.
     */
    public void show(Activity activity) {
        FullScreenContentCallback callback = this.callback;
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            mainThread.post(callback::onAdDismissedFullScreenContent);
        }
    }

    protected static final Handler mainThread = new Handler(Looper.getMainLooper());

    protected static <AdT> void fill(AdLoadCallback<AdT> callback, AdT ad) {
        mainThread.post(() -> callback.onAdLoaded(ad));
    }
}
