/*
 * Engine listener tied to an EditorSession: onComplete and onProgress do nothing, and onPrepared
 * posts a start of the session's mediaPlayer onto the DemoActivity UI thread.
 */
package app.ui;

import com.lanvilor.video.maker.DemoActivity;

import video.engine.Engine;

public class ExportErrorListener implements Engine.Listener {
    public final EditorSession owner;

    @Override
    public void onComplete(Engine player) {
    }

    public ExportErrorListener(EditorSession session) {
        this.owner = session;
    }

    @Override
    public void onProgress(Engine player, float f) {
    }

    /**
     * Same as ExportStatusListener: casts owner.editor to DemoActivity and calls mediaPlayer.start on
     * the UI thread.
     */
    @Override
    public void onPrepared(Engine player, int max, int current) {
        ((DemoActivity) this.owner.editor).runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                // owner.mediaPlayer is read when the runnable runs, not when onPrepared fires, so
                // a reassignment in between is the player started.
                ExportErrorListener.this.owner.mediaPlayer.start();
            }
        });
    }
}
