// Stand-in for the ads SDK's AdLoader (the SDK is not rebuilt here): a load fills on the main thread
// with a blank native ad and tells the AdListener that it loaded.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    public final AdListener adListener;

    private AdLoader(Builder builder) {
        this.adListener = builder.adListener;
    }

    /**
     * This always reports a load on the next main-thread turn and never fails, unlike the SDK,
     * which requests an ad and may call onAdFailedToLoad.
     */
    public void loadAd(AdRequest request) {
        if (adListener != null) {
            FullScreenAd.mainThread.post(adListener::onAdLoaded);
        }
    }

    public static class Builder {
        private AdListener adListener;

        /**
         * The context and ad unit id are ignored here.
         */
        public Builder(Context context, String adUnitId) {
        }

        // The project's listener declares no callback, so a blank native ad has no one to reach.
        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
