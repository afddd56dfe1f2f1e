/*
 * Holds the thumbnail and title views of one item_video row for CategoryAdapter, which fills in
 * the title on bind and hands the holder to a BitmapTarget for the image; a tap on the row goes to
 * a ClickDispatcher built with this holder.
 */
package app.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import ads.ClickDispatcher;
import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.R;

public final class CategoryHolder extends RecyclerView.ViewHolder {

    public final CategoryAdapter adapter;
    public final ImageView thumbnail;
    public final TextView title;

    public CategoryHolder(CategoryAdapter categoryAdapter, View view) {
        super(view);
        this.adapter = categoryAdapter;
        this.thumbnail = view.findViewById(R.id.img_thumb);
        this.title = view.findViewById(R.id.txt_video_title);
        view.setOnClickListener(new ClickDispatcher(this, 7));
    }
}
