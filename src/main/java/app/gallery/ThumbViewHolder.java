package app.gallery;

import androidx.cardview.widget.CardView;

import binding.ContextTask;
import recycler.RecyclerHolder;

/**
 * Image row for AdMixedAdapter. The binding's root must be a CardView.
 */
public final class ThumbViewHolder extends RecyclerHolder
{
    public final ContextTask binding;
    public final AdMixedAdapter adapter;

    public ThumbViewHolder(AdMixedAdapter adMixedAdapter, ContextTask contextTask) {
        super((CardView) contextTask.root);
        this.adapter = adMixedAdapter;
        this.binding = contextTask;
    }
}
