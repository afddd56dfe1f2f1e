/*
 * Shows image items in a grid with a native ad row after every adInterval - 1 images. A row is an
 * ad when its position plus one is a multiple of adInterval; any other row maps back to an item
 * index by subtracting the ads before it. Image rows load with Glide and report clicks with that
 * item index to itemClickListener; ad rows start a new native ad load each time they are bound.
 */
package app.gallery;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.R;

import java.util.ArrayList;

import ads.AdMobBannerListener;
import app.bridge.TaggedDelegate;
import bindings.ItemImageBinding;
import model.ImageItem;

public final class AdMixedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * Must be at least 2: getItemCount divides by adInterval - 1.
     */
    public final int adInterval;
    public final ArrayList items;
    public final int adViewType;
    public final String adUnitId;
    public final Context context;
    /**
     * Clicks are ignored while this is null.
     */
    public OnItemClickListener itemClickListener;

    public AdMixedAdapter(Context context, ArrayList<ImageItem> imageItems, int interval, String unitId) {
        this.adViewType = 1;
        this.context = context;
        this.items = imageItems;
        this.adInterval = interval;
        this.adUnitId = unitId;
    }

    @Override // RecyclerView.Adapter
    public final int getItemCount() {
        ArrayList itemList = this.items;
        // One ad per adInterval - 1 items after the first, in integer division. Example: 10 items,
        // interval 5: 10 + 9 / 4 = 12 rows, ads at positions 4 and 9.
        return itemList.size() > 0 ? itemList.size() + Math.round((itemList.size() - 1) / (this.adInterval - 1)) : itemList.size();
    }

    @Override // RecyclerView.Adapter
    public final int getItemViewType(int rowPosition) {
        // With interval 5, positions 4, 9, 14 and so on are ads.
        return (rowPosition + 1) % this.adInterval == 0 ? this.adViewType : 0;
    }

    @Override // RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int rowPosition) {
        if (viewHolder.getItemViewType() != 0) {
            if (viewHolder.getItemViewType() == this.adViewType) {
                AdViewHolder adViewHolder = (AdViewHolder) viewHolder;
                // The adapter's context must be an Activity, or this cast throws.
                Activity activity = (Activity) adViewHolder.adapter.context;
                String unitId = adViewHolder.adapter.adUnitId;
                AdLoader.Builder loaderBuilder = new AdLoader.Builder(activity, unitId);
                loaderBuilder.forNativeAd(new TaggedDelegate(adViewHolder, 24));
                loaderBuilder.withAdListener(new AdMobBannerListener(1));
                loaderBuilder.build().loadAd(new AdRequest.Builder().build());
                return;
            }
            return;
        }
        // Example, interval 5: position 11 has 11 / 5 = 2 ads before it, so it shows item 9.
        int itemIndex = rowPosition - Math.round(rowPosition / this.adInterval);
        ThumbViewHolder thumbViewHolder = (ThumbViewHolder) viewHolder;
        ImageItem imageItem = (ImageItem) this.items.get(itemIndex);
        // The thumbnail loads with the adapter's context. The click listener gets the item index
        // itemIndex, not the adapter position.
        String imageUrl = imageItem.image;
        Glide.with(thumbViewHolder.adapter.context).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(R.color.image_placeholder).into(thumbViewHolder.binding.image);
        thumbViewHolder.binding.image.setOnClickListener(new PositionClickListener(itemIndex, 1, thumbViewHolder));
    }

    @Override // RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        if (viewType == 0) {
            return new ThumbViewHolder(this, ItemImageBinding.inflate(from, viewGroup));
        }
        if (viewType == this.adViewType) {
            return new AdViewHolder(this, from.inflate(R.layout.item_ad_small_native, viewGroup, false));
        }
        // getItemViewType returns only 0 or adViewType, so this adapter never reaches here.
        return null;
    }
}
