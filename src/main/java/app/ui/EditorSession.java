/*
 * Shared state for the editor's listeners: ExportErrorListener and ExportStatusListener read
 * editor and mediaPlayer from here. All five interface callbacks have empty bodies.
 */
package app.ui;

import android.net.Uri;

import com.lanvilor.video.maker.MovieFilterView;
import com.lanvilor.video.maker.MovieTransferView;

import video.engine.Engine;
import video.engine.Timeline;
import video.engine.render.Renderer;

public class EditorSession implements MovieFilterView.FilterCallback, c.f.a.o.a_2.a_3, MovieTransferView.TransferCallback {
    public PlaybackListener editor;
    public Renderer renderer;
    public Engine mediaPlayer;
    public Timeline movie;
    public Uri videoUri;
    /**
     * Starts at 5 and changes only if other code assigns it.
     */
    public int frameRate = 5;

    @Override
    public void a() {
    }

    @Override
    public void b() {
    }

    @Override
    public void c(int i) {
    }

    @Override
    public void d() {
    }

    @Override
    public void e() {
    }
}
