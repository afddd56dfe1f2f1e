package app.gallery;

import android.view.View;

/**
 * In AdMixedAdapter, itemIndex is an index into items, not an adapter position.
 */
public interface OnItemClickListener {
    void onItemClick(View view, int itemIndex);
}
