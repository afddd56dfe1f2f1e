/*
 * Feeds a RecyclerView that mixes ring rows with native ad slots. getItemViewType marks ad
 * positions, getItemCount adds those slots to the ring count, and onBindViewHolder maps each ring
 * position back to its index in items. Ad slots request a fresh native ad on every bind. Ring rows
 * get a random card color, a favorite icon read from the database, a bottom margin and click
 * listeners. Clicks go through RingActionListener, which reads this adapter's items, title,
 * listener and database.
 */
package app.gallery;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.R;

import java.util.ArrayList;
import java.util.Random;

import model.RingItem;
import bindings.RingItemBinding;
import library.version.TypedHolder;
import app.ads.FavoritesDatabase;
import ads.AdMobBannerListener;
import ads.ContentLoaderTask;

public final class NativeRingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Raw list whose entries are cast to RingItem; its order is the index that click listeners and
     * the position mapping use.
     */
    public final ArrayList items;
    public final Context context;
    /**
     * Used by RingActionListener to add and remove favorites; the favorite check opens its own
     * database in the holder.
     */
    public final FavoritesDatabase database;

    /**
     * Passed unchanged to the listener with every click.
     */
    public final String title;
    public final String downMarker;

    // ad unit id
    public final String adUnitId;

    // an ad takes every adInterval-th position
    public final int adInterval;
    /**
     * Together with colorIds, picks one of the ten colors on each bind, so a row's color can
     * change when it is rebound.
     */
    public final Random random;
    public final ItemClickListener listener;
    public final int[] colorIds;
    /**
     * Fixed at 1, the view type that onCreateViewHolder inflates as an ad.
     */
    public final int adViewType;


    /**
     * The context must be an Activity, because ad binding casts it to one.
     */
    public NativeRingAdapter(Context context, ArrayList items, String listTitle,
            int adInterval, String adId,ItemClickListener listener) {
        this.adViewType = 1;
        this.context = context;
        this.items = items;
        // downMarker is always "". The title handed to the listener comes from listTitle.
        this.downMarker = "";
        this.title = listTitle;
        this.adInterval = adInterval;
        this.adUnitId = adId;
        this.listener = listener;
        random = new Random();
        database = new FavoritesDatabase(context, 0);
        colorIds = new int[]{ R.color.color1,R.color.color2, R.color.color3, R.color.color4,
                R.color.color5, R.color.color6, R.color.color7,R.color.color8,R.color.color9,R.color.color10};

    }




    /**
     * getItemViewType only returns 0 or 1, so the default branch is not reached through it.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NativeRingHolder nativeRingHolder;
        NativeAdHolder nativeAdHolder;
        RingItemBinding binding;
        RecyclerView.ViewHolder itemHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
             case 0: {
                 // The holder keeps the binding so bind can reach each view of the row.
                 binding = RingItemBinding.inflate(inflater,parent);
                 nativeRingHolder = new NativeRingHolder(this,binding);
                 return nativeRingHolder;
             }

             case 1: {
                 // Inflated with attachToRoot false, because RecyclerView attaches the view
                 // itself.
                 View inflate = inflater.inflate(R.layout.hl_admob_media_small, parent, false);
                 nativeAdHolder = new NativeAdHolder(this,inflate);
                 return nativeAdHolder;
             }

             default: {
                 return itemHolder;
             }
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case 1: {
                NativeAdHolder adHolder = (NativeAdHolder) holder;
                // A new AdLoader is built for every bind, so an ad slot scrolled back into view
                // requests another ad.
                AdLoader.Builder builder = new AdLoader.Builder((Activity) adHolder.adapter.context,
                        adHolder.adapter.adUnitId);
                builder.forNativeAd(new TypedHolder(adHolder,27));

                builder.withAdListener(new AdMobBannerListener(2));

                AdLoader adLoader = builder.build();
                AdRequest adRequest = new AdRequest.Builder().build();
                adLoader.loadAd(adRequest);
                break;
            }

            case 0: {
                // Subtracts the ad slots before this position. With adInterval 4, position 4 gives
                // 4 - 4/4 = 3 and position 8 gives 8 - 2 = 6, skipping the ads at 3 and 7. The
                // division is integer, so round changes nothing.
                int itemIndex = position - Math.round(position/adInterval);
                NativeRingHolder ringHolder = (NativeRingHolder) holder;
                RingItem item = (RingItem) items.get(itemIndex);
                String title = item.title;
                int downCount = item.downCount;
                String url = item.url;

                Log.e("RingWithAd","Title-"+title+", DownCount - "+downCount+", Url - "+url);
                NativeRingAdapter ringAdapter = ringHolder.adapter;
                RingItemBinding binding = ringHolder.binding;

                if ("DOWN".equals(ringAdapter.downMarker)) {
                    ((TextView) binding.title).setText(item.title);
                    ((TextView) binding.title).setMaxLines(1);
                } else {
                    ((TextView) binding.title).setText(item.title);
                }
                ((TextView) binding.countText).setText(downCount+"");
                // A missing color resource is printed and skipped, so the row still binds, just
                // without a color.
                try {
                    int randomColor = ringAdapter.colorIds[ringAdapter.random.nextInt(ringAdapter.colorIds.length)];
                    int colorVal = ContextCompat.getColor(ringAdapter.context,randomColor);
                    ((CardView) binding.colorCard).setCardBackgroundColor(colorVal);
                    ((ImageView) binding.tintIcon).setColorFilter(colorVal);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Reads the whole favorites table to check this row's url on every bind.
                if (ringHolder.isFavorite(url)) {
                    ((ImageView) binding.favoriteIcon).setImageResource(R.drawable.ic_bookmark_selected);
                } else {
                    ((ImageView) binding.favoriteIcon).setImageResource(R.drawable.ic_bookmark_normal);
                }


                // Compares the ring index, not the adapter position, so the last ring gets 60dp of
                // bottom room even when ad slots follow it. Both branches set the margin because
                // holders are recycled; at density 2.0 that is 120 px and 10 px.
                int lastIndex = ringAdapter.items.size() - 1;
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) ringHolder.itemView.getLayoutParams();
                if (itemIndex == ringAdapter.items.size() - 1) {
                    Log.e("RingNativeAdapter", "Position == lastPosi : " + itemIndex + " == " + lastIndex);
                    layoutParams.bottomMargin = Math.round(((float) 60) * ringAdapter.context.getResources().getDisplayMetrics().density);
                } else {
                    layoutParams.bottomMargin = Math.round(((float) 5) * ringAdapter.context.getResources().getDisplayMetrics().density);
                }
                ringHolder.itemView.setLayoutParams(layoutParams);


                // A new loader task per bind, fed the ring's url, with the holder's adCallback as
                // its target.
                ContentLoaderTask loader = new ContentLoaderTask(5);
                loader.target = ringHolder.adCallback;
                loader.execute(new String[]{url});
                if ("DOWN".equals(ringAdapter.downMarker)) {
                    ((ImageView) binding.primaryIcon).setVisibility(View.VISIBLE);
                    ((LinearLayout) binding.extraRow).setVisibility(View.INVISIBLE);
                    ((ImageView) binding.primaryIcon).setOnClickListener(new RingActionListener(ringHolder,itemIndex,0));
                } else {
                    ((ImageView) binding.optionsButton).setOnClickListener(new RingActionListener(ringHolder,itemIndex,1));
                }
                // Listeners carry itemIndex, the items index, so a click reaches the right ring
                // even with ad slots in between.
                ringHolder.itemView.setOnClickListener(new RingActionListener(ringHolder,itemIndex,2));
                ((ImageView) binding.favoriteIcon).setOnClickListener(new RingActionListener(ringHolder,itemIndex,3));
                break;
            }
        }
    }


    @Override
    public int getItemCount() {
        // An empty list gives zero rows and no ad slots.
        if (items.size() > 0) {
            // n rings plus one ad after every adInterval - 1 rings but the last, e.g. 10 rings with
            // adInterval 4 give 10 + 3 = 13. The division is integer, so round changes nothing.
            return items.size() + Math.round((items.size() - 1)/(adInterval - 1));
        } else {
            return items.size();
        }
    }

    /**
     * With adInterval 4, positions 3, 7 and 11 are ads and every other position is a ring row of
     * type 0.
     */
    @Override
    public int getItemViewType(int position) {
        // every adInterval-th position shows an ad
        if ((position+1)%adInterval == 0) {
            return adViewType;
        } else {
            return 0;
        }
    }
}
