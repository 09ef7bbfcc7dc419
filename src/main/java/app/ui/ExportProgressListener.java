package app.ui;

import com.lanvilor.video.maker.DemoActivity;

import video.engine.Engine;

public class ExportProgressListener implements Engine.Listener {
    public final EditorSession owner;

    @Override
    public void onComplete(Engine player) {
    }

    public ExportProgressListener(EditorSession session) {
        this.owner = session;
    }

    @Override
    public void onProgress(Engine player, float f) {
    }

    /**
     * Only onPrepared reacts. It casts owner.editor to DemoActivity, which throws ClassCastException for
     * any other editor, and runs mediaPlayer.start on the UI thread.
     */
    @Override
    public void onPrepared(Engine player, int max, int current) {
        ((DemoActivity) this.owner.editor).runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                ExportProgressListener.this.owner.mediaPlayer.start();
            }
        });
    }
}
