// Stand-in for an ads SDK log call that has no public name (the SDK is not rebuilt here).
package c.e.b.a.b.k;

import android.util.Log;

public final class d_2 {
    public static void K1(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }
}
