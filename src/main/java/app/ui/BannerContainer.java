/*
 * Pairs a Context with a FrameLayout under the NativeAd.OnNativeAdLoadedListener type; both fields
 * are final and set once by the constructor.
 */
package app.ui;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

public final class BannerContainer implements NativeAd.OnNativeAdLoadedListener {

    public final Context context;
    public final FrameLayout container;

    public BannerContainer(Context context, FrameLayout frameLayout) {
        this.context = context;
        this.container = frameLayout;
    }
}
