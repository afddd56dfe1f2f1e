package menuview;

/** Stand-in for AppCompat's Toolbar.OnMenuItemClickListener. */
public interface ToolbarItemListener {
}
