// Stand-in for a video engine callback type that has no other name (the engine is not rebuilt here):
// the project only implements it.
package c.f.a.o.a_2;

public interface a_3 {
    void a();

    void b();

    void c(int i);

    void d();

    void e();
}
