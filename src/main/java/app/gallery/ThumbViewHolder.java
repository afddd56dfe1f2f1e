package app.gallery;

import androidx.cardview.widget.CardView;

import androidx.recyclerview.widget.RecyclerView;

import binding.ContextTask;

/**
 * Image row for AdMixedAdapter. The binding's root must be a CardView.
 */
public final class ThumbViewHolder extends RecyclerView.ViewHolder
{
    public final ContextTask binding;
    public final AdMixedAdapter adapter;

    public ThumbViewHolder(AdMixedAdapter adMixedAdapter, ContextTask contextTask) {
        super((CardView) contextTask.root);
        this.adapter = adMixedAdapter;
        this.binding = contextTask;
    }
}
