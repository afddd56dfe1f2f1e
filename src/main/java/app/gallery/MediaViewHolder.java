package app.gallery;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.R;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Clicks on card_view go to GenericClickListener type 1. In video mode MediaAdapter also sets a listener
 * on the root item view.
 */
public final class MediaViewHolder extends RecyclerView.ViewHolder
{
    public final ImageView thumbnail;
    public final MediaAdapter adapter;

    public MediaViewHolder(MediaAdapter mediaAdapter, View view) {
        super(view);
        this.adapter = mediaAdapter;
        this.thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
        ((CardView) view.findViewById(R.id.card_view)).setOnClickListener(new GenericClickListener(this, view, 1));
    }
}
