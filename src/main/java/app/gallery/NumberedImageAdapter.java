/*
 * Lists category items as cards, each showing the item's name and a thumbnail loaded with Glide.
 * Views are looked up once in onCreateViewHolder and kept on the CategoryRowHolder, so binding
 * only fills them and attaches a click listener built from the bound item. A layout missing any of
 * the three required views makes creation throw NullPointerException naming the first missing id.
 */
package app.gallery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.google.android.gms.internal.measurement.M1;
import com.google.android.material.imageview.ShapeableImageView;
import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.R;

import java.util.ArrayList;

import model.CategoryItem;

public final class NumberedImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * Kept as given; row positions index it directly.
     */
    public final ArrayList<CategoryItem> items;
    public final ItemSelectListener listener;

    public NumberedImageAdapter(ArrayList<CategoryItem> categoryItems, ItemSelectListener itemSelectListener) {
        this.items = categoryItems;
        this.listener = itemSelectListener;
    }

    @Override // RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int rowPosition) {
        // Holders always come from onCreateViewHolder below, so the cast to CategoryRowHolder holds.
        CategoryRowHolder rowHolder = (CategoryRowHolder) viewHolder;
        CategoryItem categoryItem = (CategoryItem) this.items.get(rowPosition);
        // The name set next is concatenated with "", so a null name shows as the text "null".
        M1 itemViews = rowHolder.rowViews;
        ((TextView) itemViews.u).setText("" + categoryItem.name);
        View view = rowHolder.itemView;
        String thumbnail = categoryItem.thumbnail;
        // Glide uses the row's own context; category_placeholder shows until the thumbnail loads.
        Glide.with(view.getContext()).load(thumbnail).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(R.color.category_placeholder).into((ShapeableImageView) itemViews.t);
        // The listener captures the CategoryItem itself, not the position, and is replaced on each
        // rebind.
        view.setOnClickListener(new GenericClickListener(this, categoryItem, 0));
    }

    @Override // RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_category_photo, viewGroup, false);
        // missingId names the view reported as missing. It stays the thumbnail id unless the thumbnail
        // was found.
        int missingId = R.id.iv_item_thumbnail;
        ShapeableImageView shapeableImageView = inflate.findViewById(R.id.iv_item_thumbnail);
        if (shapeableImageView != null) {
            // ll_item_details is only checked for presence and is not kept on the holder.
            LinearLayout linearLayout = inflate.findViewById(R.id.ll_item_details);
            if (linearLayout != null) {
                TextView textView = inflate.findViewById(R.id.tv_item_name);
                if (textView != null) {
                    // The layout root must be a CardView, or this cast throws.
                    CardView cardView = (CardView) inflate;
                    CategoryRowHolder rowHolder = new CategoryRowHolder(cardView);
                    rowHolder.rowViews = new M1(cardView, shapeableImageView, textView);
                    return rowHolder;
                }
                // Example: with thumbnail and details present but no tv_item_name, the exception
                // names tv_item_name.
                missingId = R.id.tv_item_name;
            } else {
                missingId = R.id.ll_item_details;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
