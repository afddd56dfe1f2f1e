/*
 * Pairs one grid cell's card with its image so an adapter can inflate a cell and reach its image
 * without further lookups.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.R;

/** One wallpaper grid cell's views (item_image): the card and its image. */
public final class ItemImageBinding {
    public final CardView root;
    public final ImageView image;

    public ItemImageBinding(CardView root, ImageView image) {
        this.root = root;
        this.image = image;
    }

    public static ItemImageBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_image, parent, false);
        // The inflated top view must be a CardView, or the cast throws; findViewById returns null
        // when item_image has no iv_image.
        return new ItemImageBinding((CardView) view, (ImageView) view.findViewById(R.id.iv_image));
    }
}
