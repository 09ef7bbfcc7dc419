// Stand-in for the video engine library's music player (not served by any registry): a real
// MediaPlayer, played from the start when the engine starts, once music has been prepared on it.
package video.engine.audio;

import android.media.MediaPlayer;

public class AudioTrackPlayer {
    public final MediaPlayer mediaPlayer = new MediaPlayer();
    private boolean prepared;

    public AudioTrackPlayer() {
        mediaPlayer.setOnPreparedListener(player -> prepared = true);
    }

    public void start() {
        if (prepared) {
            mediaPlayer.seekTo(0);
            mediaPlayer.start();
        }
    }
}
