/*
 * Drives the movie editor and the animated demo under Robolectric with fake media 30 s long. Time
 * moves only through idle, which advances the main looper's clock. The rotation of the view tagged
 * text therefore measures how far playback has run: about 480 degrees per second from a start or
 * restart.
 */
package com.lanvilor.video.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.AdHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import video.engine.filter.Filter;
import video.engine.filter.FirstPresetFilter;
import video.engine.filter.FourthPresetFilter;
import video.engine.filter.SecondPresetFilter;
import video.engine.filter.ThirdPresetFilter;
import video.engine.filter.VariantFilter;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    private DemoActivity editor;

    @Before
    public void openEditor() {
        // The static ad outlives each test; with it null, runAfterInterstitial runs any action at
        // once instead of waiting.
        AdHelper.interstitialAd = null;
        // The host's part: the media it can play.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(30000, 0));
        editor = Robolectric.buildActivity(DemoActivity.class).setup().get();
    }

    private static void idle(int millis) {
        // Runs every main-looper task due within the given time, moving the fake clock forward.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private float turn() {
        // The rotation of the animated title, found by its tag under the content root.
        return editor.findViewById(android.R.id.content).findViewWithTag("text").getRotation();
    }

    private static RecyclerView rows(View menu) {
        return menu.findViewById(R.id.recyclerview);
    }

    @Test
    public void moviePlaysOncePrepared() {
        // The fake media prepares with no delay, so preparation is over by the end of setup; one
        // second later the title has turned 480 degrees, within 20.
        assertFalse(editor.isBusy());
        idle(1000);
        assertEquals(480f, turn(), 20f);
    }

    @Test
    public void filterRowsSetTheMatchingFilter() {
        editor.findViewById(R.id.movie_filter_txt).performClick();
        assertEquals(View.VISIBLE, editor.filterView.getVisibility());
        assertEquals(10, rows(editor.filterView).getChildCount());

        Class<?>[] expected = {null, FirstPresetFilter.class, SecondPresetFilter.class, ThirdPresetFilter.class, FourthPresetFilter.class,
                VariantFilter.class, VariantFilter.class, VariantFilter.class, VariantFilter.class, VariantFilter.class};
        // Rows are tapped last to first, so each tap moves the selection off the previous row,
        // ending on row 0, which clears the filter.
        for (int row = expected.length - 1; row >= 0; row--) {
            rows(editor.filterView).getChildAt(row).performClick();
            Filter filter = editor.editorSession.renderer.filter;
            assertSame(expected[row], filter == null ? null : filter.getClass());
            if (row >= 5) {
                // Rows 5 to 9 carry variants 1 to 5, so row 7 should hold variant 3.
                assertEquals(row - 4, ((VariantFilter) filter).variant);
            }
            for (int other = 0; other < expected.length; other++) {
                assertEquals(other == row ? View.VISIBLE : View.GONE,
                        rows(editor.filterView).getChildAt(other).findViewById(R.id.filter_check).getVisibility());
            }
        }
    }

    @Test
    public void menuRowsAreSpacedEvenly() {
        editor.findViewById(R.id.movie_transfer_txt).performClick();
        RecyclerView rows = rows(editor.transferView);
        int spacing = editor.getResources().getDimensionPixelSize(R.dimen.demo_menu_item_space);
        for (int row = 0; row < rows.getChildCount(); row++) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) rows.getChildAt(row).getLayoutParams();
            // Only the first row has a left gap, so neighbouring rows are one spacing apart and
            // the list starts one spacing in.
            assertEquals(row == 0 ? spacing : 0, margins.leftMargin);
            assertEquals(spacing, margins.rightMargin);
        }
    }

    @Test
    public void transitionMenuReplacesFilterMenuAndRestartsPlayback() {
        // Opening the transition menu hides the filter menu; the second of idling lets any hide
        // animation finish.
        editor.findViewById(R.id.movie_filter).performClick();
        editor.findViewById(R.id.movie_transfer).performClick();
        idle(1000);
        assertEquals(View.GONE, editor.filterView.getVisibility());
        assertEquals(View.VISIBLE, editor.transferView.getVisibility());

        idle(5000);
        // By now 6 s of playback have run; row 2 gives the movie transition 2 and hands the new
        // timeline to the engine.
        rows(editor.transferView).getChildAt(2).performClick();
        assertEquals(2, editor.editorSession.movie.transition);
        assertSame(editor.editorSession.movie, editor.editorSession.mediaPlayer.timeline);
        assertEquals(View.VISIBLE, rows(editor.transferView).getChildAt(2).findViewById(R.id.filter_check).getVisibility());

        // While the movie prepares again, taps on the bar are ignored.
        assertTrue(editor.isBusy());
        editor.findViewById(R.id.movie_filter).performClick();
        assertEquals(View.GONE, editor.filterView.getVisibility());

        // A rotation back near 480 after one more second shows that playback restarted; had it run
        // on to 7 s it would read about 3360.
        idle(1000);
        assertFalse(editor.isBusy());
        assertEquals(480f, turn(), 20f);
    }

    @Test
    public void chosenAudioBecomesTheMusic() {
        editor.findViewById(R.id.movie_music_txt).performClick();
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        // 234 is the code onActivityResult checks before taking the audio.
        assertEquals(234, request.requestCode);
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        assertEquals("audio/*", request.intent.getType());

        Uri audio = Uri.parse("content://media/external/audio/media/7");
        shadowOf(editor).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(audio));
        idle(1000);
        MediaPlayer music = editor.editorSession.mediaPlayer.audioPlayer.mediaPlayer;
        // The chosen URI is now the music player's source, and the turn near 480 shows the movie
        // restarted with it.
        assertEquals(DataSource.toDataSource(editor, audio), shadowOf(music).getDataSource());
        assertTrue(music.isPlaying());
        assertEquals(480f, turn(), 20f);
    }

    @Test
    public void startControlOpensTheAnimatedDemo() {
        editor.findViewById(R.id.demo_start).performClick();
        // The started intent is checked right after the click, with no idling.
        assertEquals(AnimActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void animatedDemoTurnsAndDriftsWithinHalfTheScreen() {
        MediaPlayer[] music = new MediaPlayer[1];
        // Captures the MediaPlayer the demo creates so its data source can be inspected.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> music[0] = player);
        // Each file descriptor data source is keyed by its offset, so two sources compare equal
        // only when their offsets match.
        DataSource.setFileDescriptorTransform((fd, offset) -> "package file from " + offset);
        Activity demo = Robolectric.buildActivity(AnimActivity.class).setup().get();
        // The music is read from bg's own bytes inside the package file, not from its start.
        AssetFileDescriptor bg = demo.getResources().openRawResourceFd(R.raw.bg);
        assertEquals(DataSource.toDataSource(bg.getFileDescriptor(), bg.getStartOffset(), bg.getLength()), shadowOf(music[0]).getDataSource());
        View text = demo.findViewById(android.R.id.content).findViewWithTag("text");
        float halfWidth = demo.getResources().getDisplayMetrics().widthPixels / 2;
        float halfHeight = demo.getResources().getDisplayMetrics().heightPixels / 2;
        float lastTurn = -1;
        // 160 steps of 100 ms cover 16 s, one second past the 15 s animation.
        for (int step = 0; step < 160; step++) {
            idle(100);
            // One step of at most 20 px may overshoot the bound.
            assertTrue(Math.abs(text.getTranslationX()) <= halfWidth + 20);
            assertTrue(Math.abs(text.getTranslationY()) <= halfHeight + 20);
            assertTrue(text.getRotation() >= lastTurn);
            lastTurn = text.getRotation();
        }
        // The 15 s animation has ended on its last frame.
        assertEquals(7200f, lastTurn, 0f);
        assertNull(shadowOf(demo).getNextStartedActivity());
    }
}
