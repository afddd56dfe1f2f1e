package menuview;

/** Stand-in for AppCompat's ActionMenuView.OnMenuItemClickListener. */
public interface ItemClickHandler {
}
