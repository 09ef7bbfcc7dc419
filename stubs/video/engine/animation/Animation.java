// Stand-in for the video engine library's animation (not served by any registry), with the members
// the project reaches: duration in milliseconds, g the viewport, h the prepare listener, k() to
// prepare and f(target, progress) to draw; e, i, j and l are only overridden.
package video.engine.animation;

import android.graphics.Rect;

public abstract class Animation<T> {
    public interface a_2 {
        void a(boolean prepared);
    }

    public int duration;
    public Rect g;
    public a_2 h;

    public abstract void f(T target, float progress);

    public abstract boolean e();

    public abstract int i();

    public abstract void j();

    public abstract void k();

    public abstract void l();
}
