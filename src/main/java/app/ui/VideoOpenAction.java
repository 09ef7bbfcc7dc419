/*
 * Starts VideoPlay with the adapter path at a fixed position passed as the "path" extra;
 * VideoItemClickListener creates it and hands it to AdHelper.
 */
package app.ui;

import android.content.Intent;

import com.lanvilor.video.maker.VideoPlay;

public final class VideoOpenAction implements NavigationAction {

    public final VideoThumbnailAdapter adapter;
    public final int position;

    public VideoOpenAction(VideoThumbnailAdapter videoThumbnailAdapter, int i) {
        this.adapter = videoThumbnailAdapter;
        this.position = i;
    }

    @Override
    public final void execute() {
        Intent intent = new Intent(this.adapter.context, VideoPlay.class);
        // The list is read when execute runs, not at click time, so if paths changed in between
        // the index can name another file or throw IndexOutOfBoundsException.
        intent.putExtra("path", this.adapter.paths.get(this.position));
        this.adapter.context.startActivity(intent);
    }
}
