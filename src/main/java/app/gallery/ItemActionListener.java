package app.gallery;

import android.view.View;

/**
 * Row callbacks. rowPosition is the position the clicked row was bound with.
 */
public interface ItemActionListener {
    void onItemMenuClick(View view, int rowPosition);

    void onPositionClick(int rowPosition);
}
