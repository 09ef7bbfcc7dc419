package app.ui;

import android.app.Activity;
import android.view.View;

public final class VideoItemClickListener implements View.OnClickListener {

    public final VideoThumbnailAdapter adapter;
    public final int position;

    public VideoItemClickListener(VideoThumbnailAdapter videoThumbnailAdapter, int i) {
        this.adapter = videoThumbnailAdapter;
        this.position = i;
    }

    /**
     * Hands a new VideoOpenAction to AdHelper.runAfterInterstitial instead of opening the video
     * directly; the adapter context must be an Activity.
     */
    @Override
    public final void onClick(View view) {
        AdHelper.runAfterInterstitial((Activity) adapter.context, new VideoOpenAction(adapter, position));
    }
}
