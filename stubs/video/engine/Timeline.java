// Stand-in for the video engine library's timeline (not served by any registry): a source, the
// animations played one after another, and the transition picked for the movie.
package video.engine;

import java.util.List;

import video.engine.animation.Animation;
import video.engine.render.RenderView;

public class Timeline<T> {
    public final T source;
    public final List<Animation> animations;
    public RenderView renderView;
    public int transition;

    public Timeline(T source, List<Animation> animations) {
        this.source = source;
        this.animations = animations;
    }

    /** The length in milliseconds: the animations' durations added up. */
    public int duration() {
        int total = 0;
        for (Animation animation : animations) {
            total += animation.duration;
        }
        return total;
    }
}
