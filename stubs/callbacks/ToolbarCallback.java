package callbacks;

import android.view.MenuItem;

import menu.MenuModel;
import menuview.ItemClickHandler;

/** Stand-in for AppCompat Toolbar's internal menu callbacks (owner toolbar, item, mode change). */
public class ToolbarCallback implements ItemClickHandler {
    public Object owner;

    public boolean onItemSelected(MenuModel menu, MenuItem item) {
        return false;
    }

    public void onModeChange(MenuModel menu) {
    }
}
