/*
 * Receives a clicked ring item, its row view and the adapter's tag.
 */
package app.gallery;

import android.view.View;

import model.RingItem;

public interface OnItemActionListener {
    void onItemAction(RingItem ring, View itemView, String action);
}
