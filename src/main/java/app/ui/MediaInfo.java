package app.ui;

public class MediaInfo {
    public String title;
    public int index;
    public int duration;

    /**
     * Argument order is position, title, seconds; they land in index, title, duration.
     */
    public MediaInfo(int position, String title, int seconds) {
        this.index = position;
        this.title = title;
        this.duration = seconds;
    }
}
