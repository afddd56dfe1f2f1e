package model;

/** One status (quote) text with its id. */
public class FavoriteItem {
    /**
     * Public mutable fields, set here only by the constructor.
     */
    public int id;
    public String status;

    public FavoriteItem(int id, String status) {
        this.id = id;
        this.status = status;
    }
}
