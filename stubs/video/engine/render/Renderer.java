// Stand-in for the video engine library's GL renderer (not rebuilt): it only holds the filter,
// which is swapped under filterLock.
package video.engine.render;

import video.engine.filter.Filter;

public class Renderer {
    public final Object filterLock = new Object();
    public Filter filter;
}
