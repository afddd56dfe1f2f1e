/*
 * Holds one PhotoAdapter image card: its binding and owning adapter are kept, and the image's
 * click listener is attached once here with this holder, so it is not re-created on each bind.
 */
package app.gallery;

import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import ads.ClickDispatcher;
import androidx.recyclerview.widget.RecyclerView;

import bindings.ItemImageBinding;

public final class PhotoViewHolder extends RecyclerView.ViewHolder
{
    public final ItemImageBinding binding;
    public final PhotoAdapter adapter;

    public PhotoViewHolder(PhotoAdapter photoAdapter, ItemImageBinding imageBinding) {
        super((CardView) imageBinding.root);
        this.adapter = photoAdapter;
        this.binding = imageBinding;
        ((ImageView) imageBinding.image).setOnClickListener(new ClickDispatcher(this, 6));
    }
}
