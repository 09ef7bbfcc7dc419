/*
 * Shows the saved videos in a vertical list. onCreate builds the list once from videoPaths, and
 * VideoThumbnailAdapter displays the returned paths.
 */
package com.lanvilor.video.maker;

import android.os.Bundle;
import android.os.Environment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.MyWorkBackListener;
import app.ui.VideoThumbnailAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Lists the user's saved videos: the files of Movies/<app name> on shared storage.
 */
public class MyWork extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_work);
        findViewById(R.id.back_btn).setOnClickListener(new MyWorkBackListener(this));
        RecyclerView videoList = findViewById(R.id.video_list);
        videoList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Read once here, so files added later appear only when the screen is created again.
        videoList.setAdapter(new VideoThumbnailAdapter(this, videoPaths()));
    }

    /**
     * The paths of the files in the app's video folder, sorted; none when the folder is missing.
     */
    public List<String> videoPaths() {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), getString(R.string.app_name));
        List<String> paths = new ArrayList<>();
        // listFiles returns null when the folder is missing, is not a directory or cannot be read,
        // and then the list stays empty.
        File[] files = folder.listFiles();
        if (files != null) {
            for (File file : files) {
                // Only regular files count; subfolders are skipped.
                if (file.isFile()) {
                    paths.add(file.getAbsolutePath());
                }
            }
        }
        // Natural String order on full paths, so within the one folder files sort by name with
        // capitals first: Z.mp4 comes before a.mp4.
        Collections.sort(paths);
        return paths;
    }
}
