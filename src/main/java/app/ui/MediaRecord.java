package app.ui;

public class MediaRecord {
    public int type;
    public int imageResId;
    public String title;

    /**
     * Same argument order as MediaInfo: image resource id, title, type.
     */
    public MediaRecord(int imageResId, String title, int type) {
        this.imageResId = imageResId;
        this.title = title;
        this.type = type;
    }
}
