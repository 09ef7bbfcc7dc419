package app.ui;

import android.content.Context;

public class InterstitialLoadCallback extends c.e.b.a.a.l {
    public final InterstitialLoader listener;

    @Override
    public void c() {
    }

    public InterstitialLoadCallback(InterstitialLoader listener) {
        this.listener = listener;
    }

    /**
     * Runs the pending action stored in b.i.b.c_2.k, then clears it; if execute throws, it stays
     * stored.
     */
    @Override
    public void a() {
        b.i.b.c_2.l_2 = null;
        NavigationAction pending = b.i.b.c_2.k;
        if(pending!=null) {
            pending.execute();
            b.i.b.c_2.k=null;
        }
        // Preload the next interstitial once the current one is dismissed
        Context context = this.listener.context;
        c.e.b.a.a.y.a_2.a(context, "ca-app-pub-0000000000000000/0000000000", new c.e.b.a.a.f(new c.e.b.a.a.f.a_2()),new InterstitialLoader(context));
    }

    /**
     * On failure the pending action is neither run nor cleared.
     */
    @Override
    public void b(c.e.b.a.a.a_2 adError) {
        b.i.b.c_2.l_2 = null;
    }
}
