/*
 * Builds the movie editor: menu rows for filters and transitions, a bottom bar that calls back
 * here, and a 15 s animated timeline the engine plays. All movie state lives in editorSession,
 * which the listeners built here share. Each change to the movie swaps the engine's listener and
 * calls prepare() again, and isBusy covers the time in between.
 */
package com.lanvilor.video.maker;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.ActivityItemList;
import app.ui.DemoStartListener;
import app.ui.EditorSession;
import app.ui.ExportErrorListener;
import app.ui.ExportProgressListener;
import app.ui.MediaInfo;
import app.ui.MediaRecord;
import app.ui.PlaybackListener;
import app.ui.SpinningTextAnimation;

import video.engine.Engine;
import video.engine.Timeline;
import video.engine.animation.Animation;
import video.engine.render.RenderView;
import video.engine.render.Renderer;
import video.engine.source.MediaSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The movie editor: plays the movie through the engine, with the filter, transition and music menus
 * of its bottom bar.
 */
public class DemoActivity extends AppCompatActivity implements MovieBottomView.ActionCallback, PlaybackListener {
    public MovieFilterView filterView;
    public MovieTransferView transferView;
    /**
     * Rows for the filter menu, filled in onCreate so that list position equals filter type.
     */
    public List<MediaInfo> filterItems = new ArrayList<>();
    public List<MediaRecord> transferItems = new ArrayList<>();
    public EditorSession editorSession = new EditorSession();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demo);

        // The filter type is the third argument: 0 none, 1 to 4 the presets, 5 to 9 the variants.
        String[] filterNames = getResources().getStringArray(R.array.filter_names);
        int[] filterImages = {R.drawable.filter_0, R.drawable.filter_1, R.drawable.filter_2, R.drawable.filter_3, R.drawable.filter_4,
                R.drawable.filter_5, R.drawable.filter_6, R.drawable.filter_7, R.drawable.filter_8, R.drawable.filter_9};
        // Names are read by the same index, so filter_names needs at least ten entries or the loop
        // throws ArrayIndexOutOfBoundsException.
        for (int type = 0; type < filterImages.length; type++) {
            filterItems.add(new MediaInfo(filterImages[type], filterNames[type], type));
        }
        // The transition type is the third argument, 0 for none.
        String[] transferNames = getResources().getStringArray(R.array.transfer_names);
        int[] transferImages = {R.drawable.transfer_0, R.drawable.transfer_1, R.drawable.transfer_2, R.drawable.transfer_3};
        for (int type = 0; type < transferImages.length; type++) {
            transferItems.add(new MediaRecord(transferImages[type], transferNames[type], type));
        }

        MovieBottomView bottomView = findViewById(R.id.movie_bottom);
        // The bar reports its button taps to this activity through MovieBottomView.ActionCallback.
        bottomView.setCallback(this);
        findViewById(R.id.demo_start).setOnClickListener(new DemoStartListener(this));

        // The movie: the title in the movie area turns and drifts for 15 s.
        List<Animation> animations = new ArrayList<>();
        Animation animation = new SpinningTextAnimation();
        animation.duration = 15000;
        animations.add(animation);
        editorSession.editor = this;
        editorSession.renderer = new Renderer();
        // The movie pairs a media source for the session's videoUri with the one 15 s animation.
        editorSession.movie = new Timeline<>(new MediaSource(editorSession.videoUri), animations);
        editorSession.mediaPlayer = new Engine(getApplicationContext());
        RenderView renderView = new ActivityItemList();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // The viewport covers the whole display, from 0,0 to its pixel width and height.
        renderView.setViewport(0, 0, dm.widthPixels, dm.heightPixels);
        renderView.activity = this;
        // The engine draws through this view, which is attached before the timeline is set and
        // preparation begins.
        editorSession.mediaPlayer.renderView = renderView;
        editorSession.mediaPlayer.setTimeline(editorSession.movie);
        // Plays once prepared.
        editorSession.mediaPlayer.listener = new ExportProgressListener(editorSession);
        editorSession.mediaPlayer.prepare();
    }

    /**
     * True while the engine prepares the movie.
     */
    public boolean isBusy() {
        // Read straight from the engine's preparing flag, so it is true from each prepare() call
        // until the engine clears it.
        return editorSession.mediaPlayer.preparing;
    }

    /**
     * The audio chosen after the music button (request 234) becomes the movie's music, and the
     * movie is prepared and played again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, a cancelled pick, or a result without a URI leave the music and
        // playback as they were.
        if (requestCode != 234 || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        MediaPlayer music = editorSession.mediaPlayer.audioPlayer.mediaPlayer;
        try {
            // reset() returns the player to its idle state, the only state in which MediaPlayer
            // accepts a new data source.
            music.reset();
            music.setDataSource(this, data.getData());
            // Synchronous prepare, so the new track is ready before the movie is prepared again
            // below.
            music.prepare();
        } catch (IOException e) {
            // A failed read only prints the trace, and the movie is still prepared again below.
            e.printStackTrace();
        }
        editorSession.mediaPlayer.listener = new ExportErrorListener(editorSession);
        editorSession.mediaPlayer.prepare();
    }
}
