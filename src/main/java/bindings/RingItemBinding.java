/*
 * Wraps one ringtone row: inflate creates the row from item_ringtone, and the constructor then
 * looks up every child view once, so the adapters that share this row reach titles, counts, icons
 * and buttons through fields instead of repeated lookups.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.R;

/** One ringtone row's views (layout item_ringtone), shared by the ring list adapters. */
public final class RingItemBinding {
    public final CardView root;
    public final TextView title;
    public final TextView countText;
    public final TextView durationText;
    public final CardView colorCard;
    public final ImageView tintIcon;
    public final ImageView favoriteIcon;
    public final ImageView primaryIcon;
    public final ImageView optionsButton;
    public final LinearLayout extraRow;

    /**
     * Each findViewById searches the row's own tree; any id missing from item_ringtone leaves its
     * field null, which surfaces only when an adapter uses that view.
     */
    public RingItemBinding(CardView root) {
        this.root = root;
        title = root.findViewById(R.id.tv_ring_title);
        countText = root.findViewById(R.id.tv_ring_count);
        durationText = root.findViewById(R.id.tv_ring_duration);
        colorCard = root.findViewById(R.id.card_ring_color);
        tintIcon = root.findViewById(R.id.iv_ring_tint);
        favoriteIcon = root.findViewById(R.id.iv_ring_favorite);
        primaryIcon = root.findViewById(R.id.iv_ring_primary);
        optionsButton = root.findViewById(R.id.iv_ring_options);
        extraRow = root.findViewById(R.id.ll_ring_extra);
    }

    /** Inflates the row into parent's layout params without attaching it. */
    public static RingItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row itself; attaching it here
        // too would add it to parent twice.
        View view = inflater.inflate(R.layout.item_ringtone, parent, false);
        // item_ringtone's top view must be a CardView, or this cast throws ClassCastException.
        return new RingItemBinding((CardView) view);
    }
}
