package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.R;

/** One wallpaper grid cell's views (item_image): the card and its image. */
public final class ContextTask {
    public final CardView root;
    public final ImageView image;

    public ContextTask(CardView root, ImageView image) {
        this.root = root;
        this.image = image;
    }

    public static ContextTask inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_image, parent, false);
        return new ContextTask((CardView) view, (ImageView) view.findViewById(R.id.iv_image));
    }
}
