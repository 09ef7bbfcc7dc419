/*
 * Click handler that runs VideoPlay's normal back handling, including any onBackPressed override
 * in VideoPlay.
 */
package app.ui;

import android.view.View;

import com.lanvilor.video.maker.VideoPlay;

public final class VideoPlayBackListener implements View.OnClickListener {

    public final VideoPlay activity;

    public VideoPlayBackListener(VideoPlay videoPlay) {
        this.activity = videoPlay;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
