/*
 * Holds the home screen's content views as plain Object references handed in once, so the activity
 * reaches the banner, tiles and category list through one object.
 */
package bindings;

/** The home screen's content_main views: banner container, the five tiles and the category list. */
public final class ContentMainBinding {
    /**
     * Typed as Object, so each user must cast to the real view type; a wrong cast fails at run
     * time, not at compile time.
     */
    public final Object bannerContainer;
    public final Object wallLayout;
    public final Object quotesLayout;
    public final Object wishesLayout;
    public final Object favoriteLayout;
    public final Object videoLayout;
    public final Object recyclerView;

    public ContentMainBinding(Object bannerContainer, Object wallLayout, Object quotesLayout, Object wishesLayout,
                             Object favoriteLayout, Object videoLayout, Object recyclerView) {
        this.bannerContainer = bannerContainer;
        this.wallLayout = wallLayout;
        this.quotesLayout = quotesLayout;
        this.wishesLayout = wishesLayout;
        this.favoriteLayout = favoriteLayout;
        this.videoLayout = videoLayout;
        this.recyclerView = recyclerView;
    }
}
