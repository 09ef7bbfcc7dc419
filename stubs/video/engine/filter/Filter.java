// Stand-in for the video engine library's filter type (not served by any registry; no shader is run).
package video.engine.filter;

public abstract class Filter {
}
