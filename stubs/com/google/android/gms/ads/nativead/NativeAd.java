// Stand-in for the ads SDK's NativeAd (the SDK is not rebuilt here): only the listener type is used,
// and the project's listener declares no callback.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    /**
     * Empty here, unlike the SDK, whose listener declares onNativeAdLoaded(NativeAd).
     */
    public interface OnNativeAdLoadedListener {
    }
}
