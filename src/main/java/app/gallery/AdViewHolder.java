/*
 * Holds an ad row of AdMixedAdapter, keeping its adapter and the native_ad_container frame wrapped
 * in a TypedHolder. If the layout lacks that frame, the constructor throws NullPointerException
 * with the missing resource name.
 */
package app.gallery;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.R;

import androidx.recyclerview.widget.RecyclerView;

import library.version.TypedHolder;

public final class AdViewHolder extends RecyclerView.ViewHolder
{
    public final TypedHolder adContainer;
    public final AdMixedAdapter adapter;

    public AdViewHolder(AdMixedAdapter adMixedAdapter, View view) {
        super(view);
        this.adapter = adMixedAdapter;
        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.native_ad_container);
        if (frameLayout != null) {
            // The root view must be a CardView, or the cast below throws.
            this.adContainer = new TypedHolder(frameLayout, 28);
            CardView cardView = (CardView) view;
            return;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.native_ad_container)));
    }
}
