package fragment;

/** Stand-in for AndroidX core's MenuProvider as the toolbar calls it. */
public interface MenuProviderRef {
    boolean consumeSelection();

    void onClosed();
}
