// Stand-in for the ads SDK's InterstitialAdLoadCallback (the SDK is not rebuilt here).
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
