// Stand-in for the video engine library's numbered filter variants (not served by any registry).
package video.engine.filter;

public class VariantFilter extends Filter {
    public final int variant;

    public VariantFilter(int variant) {
        this.variant = variant;
    }
}
