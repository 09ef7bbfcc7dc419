// Stand-in for the video engine library's media source (not served by any registry): the movie's Uri.
package video.engine.source;

import android.net.Uri;

public class MediaSource {
    public final Uri uri;

    public MediaSource(Uri uri) {
        this.uri = uri;
    }
}
