package model;

/** One ringtone: its id (a database key or a row index), download count, title and mp3 URL. */
public class RingItem {
    /**
     * A String, because downloaded files use their listing index, e.g. "0" or "1".
     */
    public String id;
    public int downCount;
    public String title;
    public String url;

    public RingItem(String id, int downCount, String title, String url) {
        this.id = id;
        this.downCount = downCount;
        this.title = title;
        this.url = url;
    }
}
