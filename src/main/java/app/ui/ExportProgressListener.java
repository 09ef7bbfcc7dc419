package app.ui;

import com.lanvilor.video.maker.DemoActivity;

public class ExportProgressListener implements c.f.a.f.c_2 {
    public final EditorSession owner;

    @Override
    public void b(c.f.a.f player) {
    }

    public ExportProgressListener(EditorSession session) {
        this.owner = session;
    }

    @Override
    public void c(c.f.a.f player, float f) {
    }

    /**
     * Only a reacts. It casts owner.editor to DemoActivity, which throws ClassCastException for
     * any other editor, and runs mediaPlayer.n on the UI thread.
     */
    @Override
    public void a(c.f.a.f player, int max, int current) {
        ((DemoActivity) this.owner.editor).runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                ExportProgressListener.this.owner.mediaPlayer.n();
            }
        });
    }
}
