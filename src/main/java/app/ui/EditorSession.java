package app.ui;

import android.net.Uri;

import com.lanvilor.video.maker.MovieFilterView;
import com.lanvilor.video.maker.MovieTransferView;

/**
 * All callbacks are empty. frameRate starts at 5; the other fields stay null until assigned.
 */
public class EditorSession implements MovieFilterView.FilterCallback, c.f.a.o.a_2.a_3, MovieTransferView.TransferCallback {
    public PlaybackListener editor;
    public c.f.a.m.b_2 exporter;
    public c.f.a.f mediaPlayer;
    public c.f.a.a_2 session;
    public Uri videoUri;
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
