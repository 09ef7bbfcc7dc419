// Stand-in for the video engine library's music player (not served by any registry): a real
// MediaPlayer, played from the start when the engine starts.
package video.engine.audio;

import android.media.MediaPlayer;

public class AudioTrackPlayer {
    public final MediaPlayer mediaPlayer = new MediaPlayer();

    public void start() {
        try {
            mediaPlayer.seekTo(0);
            mediaPlayer.start();
        } catch (IllegalStateException e) {
            // no music has been prepared
        }
    }
}
