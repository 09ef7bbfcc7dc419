package app.ui;

import android.content.Context;

public class InterstitialLoader extends c.e.b.a.a.y.b_2 {
    public final Context context;

    public InterstitialLoader(Context context) {
        this.context=context;
    }

    @Override
    public  void a(c.e.b.a.a.m loadAdError) {
        b.i.b.c_2.l_2 = null;
    }

    /**
     * Stores the loaded ad and attaches the callback that runs the pending action after dismissal.
     */
    @Override
    public void b(Object interstitialAd) {
        b.i.b.c_2.l_2 = (c.e.b.a.a.y.a_2) interstitialAd;
        ((c.e.b.a.a.y.a_2) interstitialAd).b(new InterstitialLoadCallback(this));
    }
}
