package compat;

/** Stand-in for AndroidX core's ContentInfoCompat, built around its private Compat implementation. */
public class ContentInfoWrapper {
    public final view.ContentInfoWrapper compat;

    public ContentInfoWrapper(view.ContentInfoWrapper compat) {
        this.compat = compat;
    }
}
