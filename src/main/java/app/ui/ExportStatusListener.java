/*
 * Engine listener for an EditorSession whose work is all in onPrepared: it posts the session's
 * mediaPlayer start to the UI thread of the editor DemoActivity.
 */
package app.ui;

import com.lanvilor.video.maker.DemoActivity;

import video.engine.Engine;

public class ExportStatusListener implements Engine.Listener {
    public final EditorSession owner;

    @Override
    public void onComplete(Engine player) {
    }

    public ExportStatusListener(EditorSession session) {
        this.owner = session;
    }

    @Override
    public void onProgress(Engine player, float f) {
    }

    /**
     * Only onPrepared reacts: owner.editor must be a DemoActivity, and mediaPlayer.start runs on its UI thread.
     */
    @Override
    public void onPrepared(Engine player, int max, int current) {
        ((DemoActivity) this.owner.editor).runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                // The player is looked up through owner at run time on the UI thread, so the
                // current session value is used.
                ExportStatusListener.this.owner.mediaPlayer.start();
            }
        });
    }
}
