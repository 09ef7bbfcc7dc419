// Stand-in for the ads SDK's AppOpenAd (the SDK is not rebuilt here): a blank ad, see FullScreenAd.
package com.google.android.gms.ads.appopen;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public class AppOpenAd extends FullScreenAd {
    public final String adUnitId;
    public final int orientation;

    private AppOpenAd(String adUnitId, int orientation) {
        this.adUnitId = adUnitId;
        this.orientation = orientation;
    }

    public static void load(Context context, String adUnitId, AdRequest request, int orientation, AppOpenAdLoadCallback callback) {
        fill(callback, new AppOpenAd(adUnitId, orientation));
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
