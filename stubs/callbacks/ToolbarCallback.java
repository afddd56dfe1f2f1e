package callbacks;

import menu.MenuModel;
import menuview.ItemClickHandler;

/** Stand-in for AppCompat Toolbar's internal menu callbacks (owner toolbar, mode change). */
public class ToolbarCallback implements ItemClickHandler {
    public Object owner;

    public void onModeChange(MenuModel menu) {
    }
}
