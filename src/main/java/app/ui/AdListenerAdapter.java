package app.ui;

/**
 * Every override is empty, so all four events are ignored.
 */
public class AdListenerAdapter extends c.e.b.a.a.c_2 {
    @Override
    public void b() {
    }

    @Override
    public void c(c.e.b.a.a.m adError) {
    }

    @Override
    public void f() {
    }

    @Override
    public void h() {
    }
}
