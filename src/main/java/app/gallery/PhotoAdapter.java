package app.gallery;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

import binding.ContextTask;
import cache.CacheMode;
import model.ImageItem;
import recycler.RecyclerAdapter;
import recycler.RecyclerHolder;

/**
 * Photo grid adapter. listener is set by the caller and may stay null. Glide uses the adapter's
 * context, not the row's.
 */
public final class PhotoAdapter extends RecyclerAdapter
{
    public final Context context;
    public final ArrayList photos;
    public OnPhotoClickListener listener;

    public PhotoAdapter(Context context, ArrayList<ImageItem> arrayList) {
        this.context = context;
        this.photos = arrayList;
    }

    @Override // RecyclerAdapter
    public final int getItemCount() {
        return this.photos.size();
    }

    @Override // RecyclerAdapter
    public final void onBindViewHolder(RecyclerHolder viewHolder, int i) {
        PhotoViewHolder photoViewHolder = (PhotoViewHolder) viewHolder;
        // The list is held by reference, so its contents must match what getItemCount reported
        // when the row binds.
        ImageItem category = (ImageItem) this.photos.get(i);
        com.bumptech.glide.l_2 requests = com.bumptech.glide.b_2.e(this.context);
        String thumbnail = category.url;
        ((com.bumptech.glide.j_2) ((com.bumptech.glide.j_2) new com.bumptech.glide.j_2(requests.s, requests, Drawable.class, requests.t).y(thumbnail).d(CacheMode.DEFAULT)).i(2131100465)).w((ImageView) photoViewHolder.binding.image);
    }

    @Override // RecyclerAdapter
    public final RecyclerHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new PhotoViewHolder(this, ContextTask.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }
}
