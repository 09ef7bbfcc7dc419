/*
 * Extends AdListener and overrides only onAdFailedToLoad, with an empty body.
 */
package app.ui;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class AdLoadErrorListener extends AdListener {
    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
