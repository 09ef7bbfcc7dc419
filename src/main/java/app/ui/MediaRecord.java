package app.ui;

public class MediaRecord {
    public int duration;
    public int index;
    public String title;

    /**
     * Same argument order as MediaInfo: position, title, length.
     */
    public MediaRecord(int position, String title, int length) {
        this.index = position;
        this.title = title;
        this.duration = length;
    }
}
