package menuview;

/** Stand-in for AppCompat's ActionMenuPresenter as the toolbar reads it. */
public class OverflowPresenter {
    /**
     * Always false here; the real presenter reports whether its overflow popup shows.
     */
    public boolean isOverflowShowing() {
        return false;
    }
}
