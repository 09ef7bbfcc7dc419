/*
 * Extends RenderView over Activity items; a forwards the position unchanged to b, while c and d do
 * nothing.
 */
package app.ui;

import android.app.Activity;

import java.util.List;

import video.engine.animation.Animation;
import video.engine.render.RenderView;

public class ActivityItemList extends RenderView<Activity> {
    public ActivityItemList() {
    }

    @Override
    public void a(int position) {
        b(position);
    }

    @Override
    public void c() {
    }

    @Override
    public void d(List<Animation<Activity>> list) {
    }
}
