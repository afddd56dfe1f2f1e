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
     * Actions 0, 1 and 2 pass the ring to the adapter's listener. Any other value toggles the
     * favorite.
     */
    public final int action;
    /**
     * This is an index into the adapter's items with the ad slots already removed, not the adapter
     * position.
     */
    public final int position;
    public final NativeRingHolder holder;

    public RingActionListener(NativeRingHolder h, int position, int action) {
        this.action = action;
        this.position = position;
        holder = h;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                    NativeRingAdapter nAdapter = holder.adapter;
                    RingItem item = (RingItem) nAdapter.items.get(position);
                    nAdapter.listener.onItemAction(item,holder.itemView,nAdapter.title);
                    break;
                }
            case 1:
                {
                    NativeRingAdapter nAdapter = holder.adapter;
                    RingItem item = (RingItem) nAdapter.items.get(position);
                    nAdapter.listener.onItemAction(item,holder.itemView,nAdapter.title);
                    break;
                }
            case 2:
                {
                    NativeRingAdapter nAdapter = holder.adapter;
                    RingItem item = (RingItem) nAdapter.items.get(position);
                    nAdapter.listener.onItemAction(item,holder.itemView,nAdapter.title);
                    break;
                }
            default:
                {
                    NativeRingAdapter nAdapter = holder.adapter;
                    RingItem item = (RingItem) nAdapter.items.get(position);
                    String path = item.url;
                    // If the ring is already a favorite it is removed. Otherwise it is added with
                    // its title and count. The bookmark icon is updated to match either way.
                    if (holder.isItemDownloaded(path)) {
                        nAdapter.database.removeFavorite(nAdapter.context,
                                path);
                        ((ImageView) holder.binding.favoriteIcon).setImageResource(R.drawable.ic_bookmark_normal);
                    } else {
                        nAdapter.database.addFavorite(path,
                                item.title,
                                item.downCount,
                                nAdapter.context);
                        ((ImageView) holder.binding.favoriteIcon).setImageResource(R.drawable.ic_bookmark_selected);
                    }
                    break;
                }
        }
    }
}
