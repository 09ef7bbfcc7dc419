/*
 * Robolectric tests of the saved-videos list and its player. They create empty files in the
 * Movies/Video Maker public folder, open MyWork or VideoPlay on them, click views by id, and check
 * the started intents, the VideoView's path, the delete dialog and which files remain on disk.
 */
package com.lanvilor.video.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.AdHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class MyWorkTest {
    /**
     * The folder the tests fill and that MyWork is expected to list.
     */
    private final File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "Video Maker");

    @Before
    public void clearGate() {
        // These fields are static, so they are reset before each test to keep one test's ad state
        // out of the next.
        AdHelper.pendingAction = null;
        AdHelper.interstitialAd = null;
        // The host's part: as on a device, the public folders lie in external storage.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
    }

    private File video(String name) throws IOException {
        // mkdirs runs first so the folder exists before the file is made in it; createNewFile
        // leaves an existing file as it is.
        folder.mkdirs();
        File file = new File(folder, name);
        file.createNewFile();
        return file;
    }

    private static VideoPlay play(File file) {
        // The player reads the file to play from the "path" extra.
        return Robolectric.buildActivity(VideoPlay.class, new Intent().putExtra("path", file.getPath())).setup().get();
    }

    @Test
    public void listsTheFolderAndOpensATappedVideo() throws IOException {
        video("a.mp4");
        File second = video("b.mp4");
        MyWork myWork = Robolectric.buildActivity(MyWork.class).setup().get();
        RecyclerView list = myWork.findViewById(R.id.video_list);
        // One item view per file, because the list makes a view for every adapter position.
        assertEquals(2, list.getChildCount());

        // The test expects b.mp4 at position 1, so clicking that item's image_save view must open
        // it by absolute path.
        list.getChildAt(1).findViewById(R.id.image_save).performClick();
        Intent intent = shadowOf(myWork).getNextStartedActivity();
        assertEquals(VideoPlay.class.getName(), intent.getComponent().getClassName());
        assertEquals(second.getAbsolutePath(), intent.getStringExtra("path"));

        myWork.findViewById(R.id.back_btn).performClick();
        assertTrue(myWork.isFinishing());
    }

    @Test
    public void noFolderGivesAnEmptyList() {
        MyWork myWork = Robolectric.buildActivity(MyWork.class).setup().get();
        // Nothing is created here, so the folder may not exist, and the list must still come up
        // empty rather than fail.
        assertEquals(0, ((RecyclerView) myWork.findViewById(R.id.video_list)).getChildCount());
    }

    @Test
    public void playerPlaysSharesAndGoesBack() throws IOException {
        File file = video("clip.mp4");
        VideoPlay player = play(file);
        assertEquals(file.getPath(), shadowOf((VideoView) player.findViewById(R.id.video_view)).getVideoPath());

        player.findViewById(R.id.share_btn).performClick();
        // Sharing goes through a chooser, so the SEND intent is read from the chooser's
        // EXTRA_INTENT.
        Intent send = shadowOf(player).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("video/*", send.getType());
        // Shared as a content uri that the receiving app is allowed to read.
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals("com.lanvilor.video.maker.fileprovider", stream.getAuthority());
        // Without this grant, the receiving app could not open the content uri.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        player.findViewById(R.id.back_btn).performClick();
        assertTrue(player.isFinishing());
    }

    @Test
    public void shareTypesByNameAndSkipsMissingFiles() throws IOException {
        Activity player = play(video("song.m4a"));
        player.findViewById(R.id.share_btn).performClick();
        Intent send = shadowOf(player).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("audio/*", send.getType());

        player = play(new File(folder, "gone.mp4"));
        player.findViewById(R.id.share_btn).performClick();
        // A path with no file on disk starts no activity at all.
        assertNull(shadowOf(player).getNextStartedActivity());
    }

    @Test
    public void deleteAsksThenRemovesTheFileAndCloses() throws IOException {
        File file = video("clip.mp4");
        VideoPlay player = play(file);

        player.findViewById(R.id.delete_btn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.no_btn).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(file.exists());

        player.findViewById(R.id.delete_btn).performClick();
        dialog.findViewById(R.id.yes_btn).performClick();
        assertFalse(file.exists());
        assertTrue(player.isFinishing());
    }
}
