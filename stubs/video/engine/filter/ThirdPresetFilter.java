// Stand-in for one of the video engine library's preset filters (not served by any registry).
package video.engine.filter;

public class ThirdPresetFilter extends Filter {
}
