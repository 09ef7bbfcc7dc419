// Stand-in for a video engine task type that has no other name (the engine is not rebuilt here): the
// project only holds it and implements its listener type.
package c.f.a.l;

public class c_2 {
    public interface b_2 {
    }
}
