/*
 * View holder for one ring row in NativeRingAdapter. It keeps the row's generated binding, the
 * adapter, and a TaggedDelegate that the adapter sets as the target of each row's
 * ContentLoaderTask. The adapter binds its views and listeners and calls isFavorite during each
 * bind.
 */
package app.gallery;

import androidx.cardview.widget.CardView;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;

import model.RingItem;
import bindings.RingItemBinding;
import app.bridge.TaggedDelegate;
import app.ads.FavoritesDatabase;

/**
 * Acts as an holder binded to present a single entry in recylerview
 */

public final class NativeRingHolder extends RecyclerView.ViewHolder {

    public final RingItemBinding binding;
    public final NativeRingAdapter adapter;

    public final TaggedDelegate adCallback = new TaggedDelegate(this,25);
    public NativeRingHolder(NativeRingAdapter adapter, RingItemBinding binding) {
        super((CardView) binding.root);
        this.binding = binding;
        this.adapter = adapter;
    }


    /**
     * Opens a FavoritesDatabase, fetches all favorite rings and scans them for a url equal to
     * path. A NullPointerException, as from a null list or a null path while favorites exist, is
     * swallowed and gives false.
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
