/*
 * Has no methods; ParallelBitmapFilter keeps its effect in a field of this type.
 */
package image.effect;

public interface Effect {
}
