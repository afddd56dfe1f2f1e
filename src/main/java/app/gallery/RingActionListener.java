/*
 * Click handler for a ring row's views, created on each bind by NativeRingAdapter with the ring's
 * index in items and an action code. Codes 0, 1 and 2 look up the ring and pass it, the row view
 * and the adapter's title to the adapter's ItemClickListener. Any other code toggles the ring's
 * favorite state in the database and swaps the bookmark icon to match.
 */
package app.gallery;

import android.view.View;
import android.widget.ImageView;

import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.R;

import model.RingItem;

/**
 * A simple implementation of view.OnClickListener
 */
public final class RingActionListener implements View.OnClickListener {
    /**
     * Code chosen by the adapter: 0 primary icon, 1 options button, 2 whole row, 3 favorite icon.
     */
    public final int action;
    /**
     * Captured at bind time; each rebind sets new listeners, so it stays in step with the ring the
     * row shows.
     */
    public final int position;
    public final NativeRingHolder holder;

    public RingActionListener(NativeRingHolder ringHolder, int position, int action) {
        this.action = action;
        this.position = position;
        holder = ringHolder;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            // Passes the row's itemView, not the tapped view v, so the listener cannot tell which
            // of codes 0 to 2 fired.
            case 0: {
                    NativeRingAdapter ringAdapter = holder.adapter;
                    RingItem item = (RingItem) ringAdapter.items.get(position);
                    ringAdapter.listener.onItemAction(item,holder.itemView,ringAdapter.title);
                    break;
                }
            case 1:
                {
                    NativeRingAdapter ringAdapter = holder.adapter;
                    RingItem item = (RingItem) ringAdapter.items.get(position);
                    ringAdapter.listener.onItemAction(item,holder.itemView,ringAdapter.title);
                    break;
                }
            case 2:
                {
                    NativeRingAdapter ringAdapter = holder.adapter;
                    RingItem item = (RingItem) ringAdapter.items.get(position);
                    ringAdapter.listener.onItemAction(item,holder.itemView,ringAdapter.title);
                    break;
                }
            default:
                {
                    // Reads the current state from the database, not from the icon, then does the
                    // opposite and sets the icon to the new state.
                    NativeRingAdapter ringAdapter = holder.adapter;
                    RingItem item = (RingItem) ringAdapter.items.get(position);
                    String ringUrl = item.url;
                    if (holder.isFavorite(ringUrl)) {
                        ringAdapter.database.removeFavorite(ringAdapter.context,
                                ringUrl);
                        ((ImageView) holder.binding.favoriteIcon).setImageResource(R.drawable.ic_bookmark_normal);
                    } else {
                        ringAdapter.database.addFavorite(ringUrl,
                                item.title,
                                item.downCount,
                                ringAdapter.context);
                        ((ImageView) holder.binding.favoriteIcon).setImageResource(R.drawable.ic_bookmark_selected);
                    }
                    break;
                }
        }
    }
}
