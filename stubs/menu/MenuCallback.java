package menu;

import android.view.MenuItem;

/** Stand-in for AppCompat's MenuBuilder.Callback (renamed methods). */
public interface MenuCallback {
    boolean onItemSelected(MenuModel menu, MenuItem item);

    void onModeChange(MenuModel menu);
}
