package app.ui;

import com.lanvilor.video.maker.DemoActivity;

public class ExportErrorListener implements c.f.a.f.c_2 {
    public final EditorSession owner;

    @Override
    public void b(c.f.a.f player) {
    }

    public ExportErrorListener(EditorSession session) {
        this.owner = session;
    }

    @Override
    public void c(c.f.a.f player, float f) {
    }

    /**
     * Same as ExportStatusListener: casts owner.editor to DemoActivity and calls mediaPlayer.n on
     * the UI thread.
     */
    @Override
    public void a(c.f.a.f player, int max, int current) {
        ((DemoActivity) this.owner.editor).runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                ExportErrorListener.this.owner.mediaPlayer.n();
            }
        });
    }
}
