package app.ui;

/**
 * Only the error callback is overridden, and it does nothing.
 */
public class AdLoadErrorListener extends c.e.b.a.a.c_2 {
    @Override
    public void c(c.e.b.a.a.m adError) {
    }
}
