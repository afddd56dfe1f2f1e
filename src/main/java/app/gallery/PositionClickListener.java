/*
 * Click listener carrying a position fixed at bind time and an owner whose type depends on kind.
 * Kind 0 expects a MediaAdapter and calls the ItemActionListener stored in its fonts field; any
 * other kind expects a ThumbViewHolder and calls its adapter's itemClickListener. A null listener
 * makes the click do nothing.
 */
package app.gallery;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener
{
    public final int kind;
    public final int position;
    public final Object owner;

    public PositionClickListener(int position, int kind, Object owner) {
        this.kind = kind;
        this.position = position;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ItemActionListener actionListener = (ItemActionListener) ((MediaAdapter) owner).fonts;
                if (actionListener != null) {
                    actionListener.onPositionClick(this.position);
                    return;
                }
                return;
            }
            default: {
                OnItemClickListener clickListener = ((ThumbViewHolder) owner).adapter.itemClickListener;
                if (clickListener != null) {
                    clickListener.onItemClick(view, this.position);
                    return;
                }
                return;
            }
        }
    }
}
