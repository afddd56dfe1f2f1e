/*
 * View holder for an ad slot in NativeRingAdapter's list. It keeps a back reference to the adapter
 * and wraps the layout's ad placeholder frame in a DeferredAction, held as adFrame.
 */
package app.gallery;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.DeferredAction;

import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.R;

/**
 * Responsibility: Hold the layout for the ad
 */
public final class NativeAdHolder extends RecyclerView.ViewHolder {
    public final NativeRingAdapter adapter;
    public final DeferredAction adFrame;
    public NativeAdHolder(NativeRingAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // The placeholder is required: if the inflated layout lacks it, creation fails at once
        // with the resource's name in the message, not later with a bare null.
        FrameLayout adContainer = (FrameLayout) view.findViewById(R.id.fl_adplaceholder);
        if (adContainer == null) {
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.fl_adplaceholder));
            throw new NullPointerException(message);
        }
        CardView rootView = (CardView) view;
        adFrame = new DeferredAction(adContainer, 29);
    }
}
