/*
 * onCreate starts playback at once and wires each button to a listener. Delete goes through a
 * confirmation dialog built once, whose yes button gets the same path as playback and share.
 */
package com.lanvilor.video.maker;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.DeleteVideoListener;
import app.ui.DialogCloseListener;
import app.ui.DialogShowListener;
import app.ui.ShareVideoListener;
import app.ui.VideoPlayBackListener;

/**
 * Plays the saved video of the "path" extra, with back, share and delete buttons.
 */
public class VideoPlay extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);
        // Null when the intent has no path extra; the same value goes to playback, share and
        // delete.
        String path = getIntent().getStringExtra("path");
        VideoView videoView = findViewById(R.id.video_view);
        videoView.setVideoPath(path);
        videoView.start();

        // Delete asks first; the same dialog is shown again on every delete tap.
        Dialog deleteDialog = new Dialog(this);
        // The no-title feature must be requested before setContentView, or the dialog throws.
        deleteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        deleteDialog.setContentView(R.layout.delete_dialog);
        deleteDialog.findViewById(R.id.yes_btn).setOnClickListener(new DeleteVideoListener(this, deleteDialog, path));
        // No only closes the dialog and leaves the video in place.
        deleteDialog.findViewById(R.id.no_btn).setOnClickListener(new DialogCloseListener(deleteDialog));

        findViewById(R.id.back_btn).setOnClickListener(new VideoPlayBackListener(this));
        findViewById(R.id.share_btn).setOnClickListener(new ShareVideoListener(this, path));
        findViewById(R.id.delete_btn).setOnClickListener(new DialogShowListener(deleteDialog));
    }
}
