// Stand-in for the video engine library's player (not served by any registry; its GL renderer is not
// rebuilt). It drives the timeline's animations on the main thread: prepare gets each animation
// ready and reports onPrepared; start plays the music and steps the time, drawing each frame through
// the render view, with onProgress and, at the end, onComplete. Nothing of the movie itself is drawn.
package video.engine;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import video.engine.animation.Animation;
import video.engine.audio.AudioTrackPlayer;
import video.engine.render.RenderView;

public class Engine {
    public interface Listener {
        void onPrepared(Engine engine, int prepared, int total);

        void onComplete(Engine engine);

        void onProgress(Engine engine, float progress);
    }

    public static final int FRAME_MILLIS = 40;

    public final Context context;
    public final AudioTrackPlayer audioPlayer = new AudioTrackPlayer();
    public RenderView renderView;
    public Timeline timeline;
    public Listener listener;
    /** True from prepare until onPrepared. */
    public boolean preparing;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private int prepared;
    private long startTime;

    public Engine(Context context) {
        this.context = context;
    }

    public void setTimeline(Timeline timeline) {
        this.timeline = timeline;
        if (renderView != null) {
            timeline.renderView = renderView;
            renderView.attach(timeline);
        }
    }

    /** Stops any playback and prepares the timeline's animations, then reports. */
    public void prepare() {
        preparing = true;
        handler.removeCallbacksAndMessages(null);
        handler.post(() -> {
            prepared = 0;
            for (Object item : timeline.animations) {
                Animation animation = (Animation) item;
                animation.g = new Rect(renderView.viewport);
                animation.h = ok -> prepared += ok ? 1 : 0;
                animation.k();
            }
            preparing = false;
            if (listener != null) {
                listener.onPrepared(this, prepared, timeline.animations.size());
            }
        });
    }

    /** Plays the timeline from its start. */
    public void start() {
        handler.removeCallbacks(frame);
        audioPlayer.start();
        startTime = SystemClock.uptimeMillis();
        handler.post(frame);
    }

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            int total = timeline.duration();
            int elapsed = (int) Math.min(SystemClock.uptimeMillis() - startTime, total);
            renderView.a(elapsed);
            if (listener != null) {
                listener.onProgress(Engine.this, total == 0 ? 1f : elapsed / (float) total);
            }
            if (elapsed < total) {
                handler.postDelayed(this, FRAME_MILLIS);
            } else {
                renderView.c();
                if (listener != null) {
                    listener.onComplete(Engine.this);
                }
            }
        }
    };
}
