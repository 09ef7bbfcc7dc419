// Stand-in for the video engine library's render view (not served by any registry; nothing is
// rendered): it keeps the viewport and the attached timeline, and b(elapsed) hands the animation
// that plays at that time its progress.
package video.engine.render;

import android.graphics.Rect;

import java.util.List;

import video.engine.Timeline;
import video.engine.animation.Animation;

public abstract class RenderView<T> {
    public T activity;
    public final Rect viewport = new Rect();
    public Timeline timeline;

    public void setViewport(int x, int y, int width, int height) {
        viewport.set(x, y, x + width, y + height);
    }

    public void attach(Timeline timeline) {
        this.timeline = timeline;
        d(timeline.animations);
    }

    /** Draws the frame at elapsed milliseconds. */
    public abstract void a(int elapsed);

    public void b(int elapsed) {
        int start = 0;
        for (Object item : timeline.animations) {
            Animation<T> animation = (Animation<T>) item;
            if (elapsed <= start + animation.duration) {
                animation.f(activity, (elapsed - start) / (float) animation.duration);
                return;
            }
            start += animation.duration;
        }
    }

    /** Called when playback has ended. */
    public abstract void c();

    /** Called with the animations of a newly attached timeline. */
    public abstract void d(List<Animation<T>> animations);
}
