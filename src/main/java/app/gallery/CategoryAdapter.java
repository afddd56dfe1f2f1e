/*
 * Shows a filterable list of video items in a RecyclerView. onCreateViewHolder inflates a
 * CategoryHolder for each row, and onBindViewHolder sets the title and starts a Glide bitmap load
 * of the thumbnail into a BitmapTarget. items is the list on screen, while allItems keeps the full
 * list passed to the constructor. ListFilter reads allItems, swaps items for its result and tells
 * the adapter that the data changed.
 */
package app.gallery;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.R;
import ads.BitmapTarget;
import model.VideoItem;
import fragments.FavoriteVideosFragment;

public final class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    /**
     * The unfiltered source: ListFilter searches it, and returns it unchanged for an empty query.
     */
    public final ArrayList allItems;
    public final FavoriteVideosFragment callback;
    /**
     * Not final because ListFilter.publishResults replaces it; the item count and every bind read
     * the current list.
     */
    public List items;
    public final String searchQuery;

    public CategoryAdapter(ArrayList videoItems, FavoriteVideosFragment callback) {
        // Both fields start as the same list object, so the shown and full lists match until a
        // filter runs.
        this.items = videoItems;
        this.allItems = videoItems;
        this.callback = callback;
        this.searchQuery = "";
    }

    @Override
    public final int getItemCount() {
        return "Limit".equals(this.searchQuery) ? 20 : items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CategoryHolder categoryHolder = (CategoryHolder) viewHolder;
        // position indexes items, which may be the filtered list, not allItems.
        VideoItem videoItem = (VideoItem) items.get(position);
        categoryHolder.title.setText(videoItem.title);

        RequestBuilder loadRequest = (RequestBuilder) Glide.with(categoryHolder.itemView.getContext()).asBitmap().load(videoItem.thumb).placeholder(R.drawable.video_placeholder);

        BaseRequestOptions options = new RequestOptions();
        DownsampleStrategy strategy = DownsampleStrategy.DEFAULT;
        options = (RequestOptions) options.transform(new CenterCrop());
        // Built on a fresh RequestOptions with CenterCrop and hardware bitmaps disabled,
        // then loaded into a BitmapTarget for this holder.
        RequestBuilder request = loadRequest.apply(options.set(Downsampler.ALLOW_HARDWARE_CONFIG, Boolean.FALSE));
        request.into(new BitmapTarget(categoryHolder, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return new CategoryHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_video, viewGroup, false));
    }

    @Override
    public final Filter getFilter() {
        return new ListFilter(this);
    }
}
