package app.ui;

import com.lanvilor.video.maker.DemoActivity;

public class ExportStatusListener implements c.f.a.f.c_2 {
    public final EditorSession owner;

    @Override
    public void b(c.f.a.f player) {
    }

    public ExportStatusListener(EditorSession session) {
        this.owner = session;
    }

    @Override
    public void c(c.f.a.f player, float f) {
    }

    /**
     * Only a reacts: owner.editor must be a DemoActivity, and mediaPlayer.n runs on its UI thread.
     */
    @Override
    public void a(c.f.a.f player, int max, int current) {
        ((DemoActivity) this.owner.editor).runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                ExportStatusListener.this.owner.mediaPlayer.n();
            }
        });
    }
}
