/*
 * Holds one AdMixedAdapter image card: the binding that onBindViewHolder fills and the adapter
 * whose itemClickListener PositionClickListener calls.
 */
package app.gallery;

import androidx.cardview.widget.CardView;

import androidx.recyclerview.widget.RecyclerView;

import bindings.ItemImageBinding;

public final class ThumbViewHolder extends RecyclerView.ViewHolder
{
    public final ItemImageBinding binding;
    public final AdMixedAdapter adapter;

    public ThumbViewHolder(AdMixedAdapter adMixedAdapter, ItemImageBinding imageBinding) {
        super((CardView) imageBinding.root);
        this.adapter = adMixedAdapter;
        this.binding = imageBinding;
    }
}
