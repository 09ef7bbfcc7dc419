/*
 * Click handler that shares the file at a stored path through a system chooser, exposing it as a
 * FileProvider content URI with read access granted to the receiver.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.lanvilor.video.maker.VideoPlay;

import java.io.File;

public final class ShareVideoListener implements View.OnClickListener {

    public final VideoPlay activity;
    public final String path;

    public ShareVideoListener(VideoPlay videoPlay, String filePath) {
        this.activity = videoPlay;
        this.path = filePath;
    }

    @Override
    public final void onClick(View view) {
        File file = new File(path);
        // A missing file makes the click do nothing, with no message shown.
        if (file.exists()) {
            // The authority is the package name plus ".fileprovider"; FileProvider throws
            // IllegalArgumentException unless a provider with that authority is declared and
            // covers the file's directory.
            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            // Without this grant the receiving app could not open the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Matches ".mp4" anywhere in the name: "clip.mp4" and "clip.mp4.bak" both become
            // video, "song.m4a" becomes audio.
            if (file.getName().contains(".mp4")) {
                intent.setType("video/*");
            } else {
                intent.setType("audio/*");
            }
            intent.putExtra(Intent.EXTRA_STREAM,uri);
            intent.putExtra(Intent.EXTRA_TEXT, "Video Maker is an easy to use with this : \n https://play.google.com/store/apps/details?id=" + activity.getPackageName());
            activity.startActivity(Intent.createChooser(intent, "share"));
        }
    }
}
