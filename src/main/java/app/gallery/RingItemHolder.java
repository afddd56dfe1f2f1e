/*
 * View holder for one ring row in RingVideoAdapter's list layout. Unlike NativeRingHolder, it
 * wires its click listeners once in the constructor and uses the adapter's marker to choose which
 * views show. The adapter's bind then fills the text, color, favorite icon and margin.
 * loadCallback is the target the adapter gives each ContentLoaderTask for this row.
 */
package app.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;

import model.RingItem;
import callbacks.DeferredAction;
import bindings.RingItemBinding;
import app.ads.FavoritesDatabase;

public final class RingItemHolder extends RecyclerView.ViewHolder {

    public final RingItemBinding binding;
    public final RingVideoAdapter adapter;

    public final DeferredAction loadCallback = new DeferredAction(this, 27);
    public RingItemHolder(RingVideoAdapter adapter, RingItemBinding binding) {
        super((CardView) binding.root);
        CardView rowCard = (CardView) binding.root;
        this.binding = binding;
        this.adapter = adapter;
        // In list mode downloadedItems holds the marker string, so this cast holds; this holder is
        // only built by the adapter's list branch. With "DOWN", the primary icon stays as the
        // action, and the tint icon, extra row and favorite icon are hidden.
        if ("DOWN".equals((String) adapter.downloadedItems)) {
            ((ImageView) binding.primaryIcon).setVisibility(View.VISIBLE);
            ((ImageView) binding.tintIcon).setVisibility(View.INVISIBLE);
            ((LinearLayout) binding.extraRow).setVisibility(View.INVISIBLE);
            ((ImageView) binding.favoriteIcon).setVisibility(View.INVISIBLE);
            ((ImageView) binding.primaryIcon).setOnClickListener(new ActionClickListener(this, 0));
        } else {
            ((ImageView) binding.optionsButton).setOnClickListener(new ActionClickListener(this, 1));
        }
        // The whole card and the favorite icon get listeners in both modes; the favorite icon's
        // listener is set even when the icon is hidden.
        rowCard.setOnClickListener(new ActionClickListener(this, 2));
        ((ImageView) binding.favoriteIcon).setOnClickListener(new ActionClickListener(this, 3));
    }
    /**
     * Same lookup as NativeRingHolder.isFavorite: a full scan of the favorites on each call, and
     * false when a NullPointerException is swallowed.
     */
    public final boolean isFavorite(String path) {
        try {
            FavoritesDatabase db = new FavoritesDatabase(adapter.context, 0);
            ArrayList<RingItem> favorites = new ArrayList<>();
            favorites = db.getFavoriteRings();
            for (int i = 0; i < favorites.size(); i++) {
                if (path.equals(favorites.get(i).url)) {
                    return true;
                }
            }
        } catch (NullPointerException e) {
            e.fillInStackTrace();
        }
        return false;
    }
}
