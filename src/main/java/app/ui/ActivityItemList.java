package app.ui;

import android.app.Activity;

import java.util.List;

public class ActivityItemList extends c.f.a.m.d_2<Activity> {
    public ActivityItemList() {
    }

    /**
     * Forwards the position to b; the other overrides are empty.
     */
    @Override
    public void a(int position) {
        b(position);
    }

    @Override
    public void c() {
    }

    @Override
    public void d(List<c.f.a.n.j<Activity>> list) {
    }
}
