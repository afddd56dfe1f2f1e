package model;

/** One ringtone category: its name, thumbnail image URL and, for scraped lists, its page URL. */
public class CategoryItem {
    /**
     * No constructor: every field is null until the loader sets it.
     */
    public String name;
    public String thumbnail;
    public String url;
}
