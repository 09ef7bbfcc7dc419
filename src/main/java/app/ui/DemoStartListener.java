package app.ui;

import android.view.View;

import com.lanvilor.video.maker.DemoActivity;

public final class DemoStartListener implements View.OnClickListener {
    public final DemoActivity activity;

    public DemoStartListener(DemoActivity activity) {
        this.activity = activity;
    }

    /**
     * Passes a DemoActivityNavAction to b.i.b.c_2.a rather than running it here.
     */
    @Override
    public final void onClick(View view) {
        b.i.b.c_2.a(this.activity, new DemoActivityNavAction(this.activity));
    }
}
