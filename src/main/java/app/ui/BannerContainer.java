package app.ui;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Keeps the context and frame layout it was built with; both are final.
 */
public final class BannerContainer implements c.e.b.a.a.a0.b_2.c_2 {

    public final Context context;
    public final FrameLayout container;

    public BannerContainer(Context context, FrameLayout frameLayout) {
        this.context = context;
        this.container = frameLayout;
    }
}
