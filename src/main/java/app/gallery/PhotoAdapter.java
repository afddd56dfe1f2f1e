/*
 * Binds image items to a grid of image cards, one row per item with no extra rows. Each bind loads
 * the item's image URL with Glide into the holder's image view, showing image_placeholder until it
 * loads. Click handling is attached once when each PhotoViewHolder is created, so binding only
 * sets the image.
 */
package app.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.R;

import java.util.ArrayList;

import bindings.ItemImageBinding;
import model.ImageItem;

/**
 * Photo grid adapter. clickListener is set by the caller and may stay null. Glide uses the adapter's
 * context, not the row's.
 */
public final class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    public final Context context;
    /**
     * Kept as given, not copied, so the caller's list and this adapter share items.
     */
    public final ArrayList photos;
    public OnPhotoClickListener clickListener;

    public PhotoAdapter(Context context, ArrayList<ImageItem> imageItems) {
        this.context = context;
        this.photos = imageItems;
    }

    @Override // RecyclerView.Adapter
    public final int getItemCount() {
        return this.photos.size();
    }

    @Override // RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int rowPosition) {
        PhotoViewHolder photoViewHolder = (PhotoViewHolder) viewHolder;
        ImageItem photo = (ImageItem) this.photos.get(rowPosition);
        String thumbnail = photo.image;
        // Glide replaces any earlier request on a recycled image view with this one.
        Glide.with(this.context).load(thumbnail).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(R.color.image_placeholder).into(photoViewHolder.binding.image);
    }

    @Override // RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new PhotoViewHolder(this, ItemImageBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }
}
