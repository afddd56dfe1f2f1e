/*
 * Callback through which ring rows report a tapped item, its row view and the list title.
 */
package app.gallery;

import android.view.View;

import model.RingItem;

public interface ItemClickListener {
    public void onItemAction(RingItem ringItem, View v, String title);
}
