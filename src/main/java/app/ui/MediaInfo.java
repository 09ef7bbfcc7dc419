package app.ui;

public class MediaInfo {
    public String title;
    public int imageResId;
    public int type;

    /**
     * Argument order is image resource id, title, type.
     */
    public MediaInfo(int imageResId, String title, int type) {
        this.imageResId = imageResId;
        this.title = title;
        this.type = type;
    }
}
