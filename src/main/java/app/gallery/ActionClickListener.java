/*
 * Handles a click on a ring row, with the kind fixed at construction choosing the action. Kinds 0,
 * 1 and 2 take the same path: look up the row's item in the adapter's list and pass it, the row
 * view and the adapter's tag to the adapter's helper, cast to OnItemActionListener. Any other kind
 * toggles the item's URL in the adapter's favorites database and updates the bookmark icon on the
 * holder.
 */
package app.gallery;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import app.ads.FavoritesDatabase;
import model.RingItem;
import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.R;

public final class ActionClickListener implements View.OnClickListener
{
    /**
     * 0, 1 and 2 all forward the item; every other value toggles the favorite.
     */
    public final int kind;
    public final RingItemHolder holder;

    public ActionClickListener(RingItemHolder holder, int type) {
        this.kind = type;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        RingItem item;
        RingVideoAdapter ringAdapter;
        RingItemHolder holder = this.holder;
        switch (kind) {
            case 0:
                // The position is read when the click happens, so the item looked up is the one at
                // the row's current place in the list.
                int pos = holder.getAdapterPosition();
                ringAdapter = holder.adapter;
                item = (RingItem) ringAdapter.items.get(pos);
                ((OnItemActionListener) ringAdapter.helper).onItemAction(item, holder.itemView, ringAdapter.tag);
                return;
            case 1:
                int position = holder.getAdapterPosition();
                ringAdapter = holder.adapter;
                item = (RingItem) ringAdapter.items.get(position);
                ((OnItemActionListener) ringAdapter.helper).onItemAction(item, holder.itemView, ringAdapter.tag);
                return;
            case 2:
                int rowPosition = holder.getAdapterPosition();
                ringAdapter = holder.adapter;
                item = (RingItem) ringAdapter.items.get(rowPosition);
                ((OnItemActionListener) ringAdapter.helper).onItemAction(item, holder.itemView, ringAdapter.tag);
                return;
            default:
                int itemPosition = holder.getAdapterPosition();
                ringAdapter = holder.adapter;
                item = (RingItem) ringAdapter.items.get(itemPosition);
                String ringUrl = item.url;
                // isFavorite decides which way the toggle goes. The icon is set after the
                // database call so it shows the new state.
                if (holder.isFavorite(ringUrl)) {
                    ringAdapter.database.removeFavorite(ringAdapter.context, ringUrl);
                    holder.binding.favoriteIcon.setImageResource(R.drawable.ic_bookmark_normal);
                } else {
                    FavoritesDatabase favoritesDatabase = ringAdapter.database;
                    Context context = ringAdapter.context;
                    // Adding also stores the title and download count; removal needs only the
                    // context and URL.
                    favoritesDatabase.addFavorite(ringUrl, item.title, item.downCount, context);
                    holder.binding.favoriteIcon.setImageResource(R.drawable.ic_bookmark_selected);
                }
                return;
        }
    }
}
