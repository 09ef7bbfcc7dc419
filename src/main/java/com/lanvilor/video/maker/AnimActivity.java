/*
 * Sets up a full-screen test screen: centred blue text on a white layout, a timeline holding one
 * spinning-text animation with duration 15000, and an engine that draws through an
 * ActivityItemList view sized to the display. Background music from the raw resource bg is loaded
 * into the engine's audio player before the timeline is handed to the engine. The engine is
 * prepared last, and its listener starts playback when preparation reports back.
 */
package com.lanvilor.video.maker;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ui.ActivityItemList;
import app.ui.SpinningTextAnimation;
import video.engine.Engine;
import video.engine.Timeline;
import video.engine.animation.Animation;
import video.engine.audio.AudioTrackPlayer;
import video.engine.render.RenderView;
import video.engine.source.MediaSource;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AnimActivity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final FrameLayout layout = new FrameLayout(this);
        layout.setBackgroundColor(Color.WHITE);
        setContentView(layout);

        //add text
        TextView textView = new TextView(this);
        textView.setText("testtesttest");
        textView.setTextColor(Color.BLUE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
        // Tagged "text" so the view can be looked up with findViewWithTag.
        textView.setTag("text");
        textView.setGravity(Gravity.CENTER);
        layout.addView(textView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        //set animations
        List<Animation> animations = new ArrayList<>();
        final Animation anim = new SpinningTextAnimation();
        anim.duration = 15000;
        animations.add(anim);

        // The timeline pairs a media source built from null with the one-item animation list.
        final Timeline<MediaSource> vlog = new Timeline<>(
                new MediaSource(null),
                animations
        );

        final Engine engine = new Engine(getApplicationContext());
        final RenderView surfaceView = new ActivityItemList();
        final DisplayMetrics dm = getResources().getDisplayMetrics();
        // The viewport covers the whole display in pixels; a 1080 × 1920 screen gives (0, 0, 1080,
        // 1920).
        surfaceView.setViewport(0, 0, dm.widthPixels, dm.heightPixels);
        surfaceView.activity = this;
        engine.renderView = surfaceView;
        // Links view and timeline only if the engine already has a timeline at this point; the
        // vlog timeline is given to the engine later through setTimeline.
        if (engine.timeline != null) {
            engine.timeline.renderView = engine.renderView;
            engine.renderView.attach(engine.timeline);
        }
        // bg's bytes lie inside the package file, from afd's start offset for afd's length.
        final AssetFileDescriptor afd = getResources().openRawResourceFd(R.raw.bg);
        final FileDescriptor bgdescriptor = afd.getFileDescriptor();


        //background music
        AudioTrackPlayer audioPlayer = engine.audioPlayer;
        try {
            // reset() returns the player to its idle state, which setDataSource requires even if a
            // source was set earlier.
            audioPlayer.mediaPlayer.reset();
            audioPlayer.mediaPlayer.setDataSource(bgdescriptor, afd.getStartOffset(), afd.getLength());
            // The player keeps its own copy of the descriptor, so afd can be closed now.
            afd.close();
            audioPlayer.mediaPlayer.prepare();
        } catch (IOException e) {
            // On IOException the trace is printed and setup goes on without prepared music.
            e.printStackTrace();
        }
        engine.setTimeline(vlog);
        // Assigned before engine.prepare() below is called, so the listener is already in place
        // when that call runs.
        engine.listener = new Engine.Listener() {
            @Override
            public void onPrepared(Engine engine, int prepared, int total) {
                // Starts the engine on every onPrepared call, whatever the prepared and total
                // counts are.
                engine.start();
            }

            @Override
            public void onComplete(Engine p0) {
            }

            @Override
            public void onProgress(Engine engine, float progress) {

            }
        };
        engine.prepare();
    }
}
