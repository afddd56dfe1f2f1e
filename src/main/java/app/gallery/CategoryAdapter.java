package app.gallery;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;
import java.util.List;

import bitmap.CropTransformation;
import bitmap.DecoderOptions;
import bitmap.ScaleStrategy;
import recyclerview.RecyclerAdapter;
import recyclerview.ViewHolder;
import request.BaseRequestOptions;
import request.RequestOptions;
import ads.BitmapTarget;
import model.VideoItem;
import callbacks.ActionCallback;

/**
 * items is what is displayed and may be a filtered list; allItems is the full list. Both start as
 * the same list object.
 */
public final class CategoryAdapter extends RecyclerAdapter implements Filterable {
    public final ArrayList allItems;
    public final ActionCallback callback;
    public List items;
    public final String searchQuery;

    public CategoryAdapter(ArrayList arrayList, ActionCallback callback) {
        this.items = arrayList;
        this.allItems = arrayList;
        this.callback = callback;
        this.searchQuery = "";
    }

    @Override
    public final int getItemCount() {
        // The count follows items, so it changes whenever ListFilter publishes results.
        return "Limit".equals(this.searchQuery) ? 20 : items.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {
        CategoryHolder categoryHolder = (CategoryHolder) viewHolder;
        VideoItem categoryItem = (VideoItem) items.get(i);
        categoryHolder.title.setText(categoryItem.title);

        RequestBuilder loadRequest = (RequestBuilder) Glide.e(categoryHolder.itemView.getContext()).i().load(categoryItem.thumb).i(2131231012);

        BaseRequestOptions one = new RequestOptions();
        ScaleStrategy strategy = ScaleStrategy.defaultStrategy;
        one = (RequestOptions) one.q(new CropTransformation());
        // Built on a fresh RequestOptions with CropTransformation and hardware bitmaps disabled,
        // then loaded into a BitmapTarget for this holder.
        RequestBuilder request = loadRequest.apply(one.set(DecoderOptions.ALLOW_HARDWARE_BITMAP, Boolean.FALSE));
        request.x(new BitmapTarget(categoryHolder, 1), request);
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CategoryHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(2131558481, viewGroup, false));
    }

    @Override
    public final Filter getFilter() {
        // Returns a new ListFilter on each call; all of them write to this adapter.
        return new ListFilter(this);
    }
}
