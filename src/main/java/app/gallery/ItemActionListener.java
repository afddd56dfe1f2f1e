package app.gallery;

import android.view.View;

/**
 * Row callbacks. i is the position the clicked row was bound with.
 */
public interface ItemActionListener {
    void onItemMenuClick(View view, int i);

    void onPositionClick(int i);
}
