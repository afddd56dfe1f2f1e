/*
 * Drives a RecyclerView in one of two fixed modes chosen by the constructor: a ring list with
 * random card colors and favorite icons, or full-screen video pages inside a ViewPager2. The
 * shared Object fields change meaning with the mode, and each bind casts them to that mode's type.
 * Video binds set up playback and button listeners, then rescan the app's folder under public
 * Downloads. When a file's base name equals the clip's videoId, the page's download button is
 * marked as done. Ring rows get their listeners from RingItemHolder and their data here.
 */
package app.gallery;

import android.content.Context;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.R;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.Random;

import model.RingItem;
import model.VideoItem;
import app.bridge.TaggedDelegate;
import ads.BaseActivity;
import bindings.RingItemBinding;
import app.ads.FavoritesDatabase;
import app.ads.PrefsStore;
import ads.ContentLoaderTask;
import ads.MediaErrorListener;
import ads.MediaPreparedListener;

public final class RingVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // 0: ring list layout, 1: full screen video layout
    public final int layoutType;
    /**
     * Raw list of RingItem in list mode or VideoItem in video mode; each bind casts entries by
     * mode.
     */
    public final ArrayList items;
    public final Context context;
    public final FavoritesDatabase database;
    // log tag in the video layout
    public final String tag;

    // "DOWN" marker for the ring list, downloaded videos for the video layout
    public final Serializable downloadedItems;
    /**
     * OnItemActionListener in list mode, the PrefsStore instance in video mode.
     */
    public final Object helper;
    // Random for the ring list, ViewPager2 for the video layout
    public final Object randomOrPager;
    // color ids for the ring list, the loading dialog (TaggedDelegate) for the video layout
    public final Object colorIdArray;


    /**
     * List-mode constructor. The downloadedItems parameter is the marker string, stored in the
     * Serializable field that video mode uses for its list.
     */
    public RingVideoAdapter(Context context, ArrayList items,
            String tag, String downloadedItems, OnItemActionListener helper) {
        layoutType = 0;
        this.context = context;
        this.items = items;
        this.downloadedItems = downloadedItems;
        this.tag = tag;
        this.helper = helper;
        randomOrPager = new Random();
        database = new FavoritesDatabase(context, 0);
        colorIdArray = new int[]{ R.color.color1,R.color.color2, R.color.color3, R.color.color4,
                R.color.color5, R.color.color6, R.color.color7,R.color.color8,R.color.color9,R.color.color10};
    }

    /**
     * Video-mode constructor. Collections.shuffle reorders the caller's list in place, so the
     * caller sees the new order too. The cast requires context to be a BaseActivity.
     */
    public RingVideoAdapter(Context context, ArrayList items, ViewPager2 viewPager) {
        layoutType = 1;
        tag = "VVAdapter";
        this.context = context;
        Collections.shuffle(items);
        this.items = items;
        this.randomOrPager = viewPager;
        database = new FavoritesDatabase(context, 0);
        downloadedItems = new ArrayList<VideoItem>();
        helper = PrefsStore.getInstance(context);
        colorIdArray = new TaggedDelegate((BaseActivity) context);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Switches on layoutType, not viewType: every row in one adapter has the same layout, and
        // the default branch serves video mode.
        switch (layoutType) {
            // Adaptor for video full screen layout
            default: {
                View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_item_container,
                        parent,
                        false);
                return new VideoHolder(this,inflate);
            }
            // Adaptor for ring three item layout
            case 0: {
                RingItemBinding binding = RingItemBinding.inflate(LayoutInflater.from(parent.getContext()),parent);
                return new RingItemHolder(this,binding);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (layoutType) {
            // Adaptor for video full screen layout
            default: {
                VideoHolder videoHolder = (VideoHolder) holder;
                final RingVideoAdapter adapter = videoHolder.adapter;
                VideoItem item = (VideoItem) items.get(position);

                // Shown on every bind, before playback is set up.
                videoHolder.progressBar.setVisibility(View.VISIBLE);
                try {
                    // A null path skips this page: the pager moves to the next page, or wraps to
                    // page 0 when this is the last one.
                    if (item.video != null) {
                        videoHolder.videoView.setVideoPath(item.video);
                        videoHolder.videoView.setOnPreparedListener(new MediaPreparedListener(videoHolder,1));
                        videoHolder.itemView.setOnClickListener(new DownloadClickListener(videoHolder,0));
                        videoHolder.videoView.setOnCompletionListener(new LoopCompletionListener());
                        videoHolder.videoView.setOnErrorListener(new MediaErrorListener(videoHolder,1));
                    } else {
                        Log.e("VVAdapter","Video URL is Null = "+item.video);
                        if (videoHolder.getBindingAdapterPosition() == adapter.items.size() - 1) {
                            ((ViewPager2) adapter.randomOrPager).setCurrentItem(0);
                        } else {
                            ViewPager2 pagerView = (ViewPager2) adapter.randomOrPager;
                            pagerView.setCurrentItem(pagerView.getCurrentItem() + 1);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("VVAdapter","Video Exception = "+e.getMessage());
                }

                // Favorite state is drawn on favoriteIcon.
                if (videoHolder.isFavorite(item.video)) {
                    videoHolder.favoriteIcon.setImageResource(R.drawable.ic_bookmark_selected);
                } else {
                    videoHolder.favoriteIcon.setImageResource(R.drawable.ic_bookmark_normal);
                }
                // Listeners are rebuilt on every bind with this item, so a recycled page acts on
                // the clip it now shows.
                videoHolder.favoriteButton.setOnClickListener(new FavoriteActionListener(videoHolder,item,0));
                videoHolder.shareButton.setOnClickListener(new FavoriteActionListener(videoHolder,item,1));
                videoHolder.whatsappButton.setOnClickListener(new FavoriteActionListener(videoHolder,item,2));
                videoHolder.downloadButton.setOnClickListener(new DownloadClickListener(videoHolder,1));
                ((ArrayList)adapter.downloadedItems).clear();
                // Download scan: the list is cleared and rebuilt from this folder under public
                // Downloads on every bind. It is the folder DownloadTask saves into.
                String folderName = adapter.context.getString(R.string.app_name);
                // The folder is named after the app_name string resource.
                File downloadDir = new File(Environment
                        .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), folderName);
                if (downloadDir.exists()) {
                    int fileIndex = 0;
                    FileExtensionFilter fileFilter = new FileExtensionFilter(0);
                    File[] files = downloadDir.listFiles(fileFilter);
                    while (true) {
                        // listFiles returns null when the folder cannot be listed, and this then
                        // ends the scan with no downloads.
                        if (files == null) {
                            break;
                        }
                        Objects.requireNonNull(files);
                        if (fileIndex >= files.length) {
                            break;
                        }
                        String fileName = files[fileIndex].getName();
                        String baseName;
                        // The base name drops only the last extension: "123.mp4" gives "123",
                        // "a.b.mp4" gives "a.b", and a name without a dot is kept whole.
                        if (!fileName.contains(".")) {
                            baseName = fileName;
                            Log.e(adapter.tag, "if File Name="+baseName);
                        } else {
                            baseName = fileName.substring(0, fileName.lastIndexOf("."));
                            Log.e(adapter.tag, "else File Name = " + baseName);
                        }
                        String path = files[fileIndex].getAbsolutePath().toString();
                        VideoItem model = new VideoItem();
                        // videoId is the file's index in this listing, not a video id; title holds
                        // the base name.
                        model.videoId = fileIndex;
                        model.video = path;
                        model.title = baseName;
                        ((ArrayList) adapter.downloadedItems).add(model);
                        Log.e(adapter.tag, "File Name is - " + baseName);
                        fileIndex++;
                    }
                } else {
                    Log.e(adapter.tag, "File Name is Not Exists - " + downloadDir);
                }


                // A recycled page may still show another clip's downloaded state.
                videoHolder.downloadIcon.setImageResource(R.drawable.ic_download);
                videoHolder.downloadButton.setEnabled(true);
                // videoId is compared as text with each downloaded base name, so a clip with id 42
                // counts as downloaded when a file such as 42.mp4 is listed.
                String videoId = String.valueOf(item.videoId);
                if (((ArrayList)adapter.downloadedItems).size() != 0) {
                    int downloadIndex = 0;
                    while (true) {
                        // Stops at the first match; with no match, the icon and button keep the
                        // reset state set above.
                        if (downloadIndex >= ((ArrayList)adapter.downloadedItems).size()) {
                            break;
                        } else if (videoId.equals(((VideoItem) ((ArrayList)adapter.downloadedItems).get(downloadIndex)).title)) {
                            videoHolder.downloadIcon.setImageDrawable(adapter.context.getResources().getDrawable(R.drawable.ic_download_download));
                            videoHolder.downloadButton.setEnabled(false);
                            Log.e(adapter.tag, "Matched - Already Download -- " + videoId + " == " + ((VideoItem) ((ArrayList)adapter.downloadedItems).get(downloadIndex)).title);
                            break;
                        } else {
                            Log.e(adapter.tag, "Not Match - Not Download -- " + videoId + " == " + ((VideoItem) ((ArrayList)adapter.downloadedItems).get(downloadIndex)).title);
                        }
                        downloadIndex++;
                    }
                } else {
                    Log.e(adapter.tag, "Download Video Model List is = 0");
                }
                break;
            }

            // Adaptor for ring three item layout
            case 0: {
                // List mode binds like NativeRingAdapter's ring rows but with no ad slots, so
                // position indexes items directly.
                RingItemHolder ringHolder = (RingItemHolder) holder;
                RingItem item = (RingItem) items.get(position);
                ringHolder.getPosition();
                String name = item.title;
                int downCount = item.downCount;
                String url = item.url;
                Log.e("RingWithoutAd", "Title-" + name + ", DownCount - " + downCount + ", Url - " + url);
                RingVideoAdapter adapter = ringHolder.adapter;
                if ("DOWN".equals((String) adapter.downloadedItems)) {
                    ((TextView) ringHolder.binding.title).setText(item.title);
                    ((TextView) ringHolder.binding.title).setMaxLines(1);
                } else {
                    ((TextView) ringHolder.binding.title).setText(item.title);
                }
                ((TextView) ringHolder.binding.countText).setText(downCount + "");
                // A new loader per bind, fed the ring's url, with the holder's loadCallback as its
                // target.
                ContentLoaderTask loader = new ContentLoaderTask(4);
                loader.target = ringHolder.loadCallback;
                loader.execute(new String[]{url});
                try {
                    // These casts hold only in list mode, where the fields are the int[] table and
                    // the Random. A missing color is printed, and the row binds without it.
                    int randomColor = ((int[]) adapter.colorIdArray)[((Random) adapter.randomOrPager).nextInt(((int[]) adapter.colorIdArray).length)];
                    int colorVal = ContextCompat.getColor(adapter.context, randomColor);
                    ((CardView) ringHolder.binding.colorCard).setCardBackgroundColor(colorVal);
                    ((ImageView) ringHolder.binding.tintIcon).setColorFilter(colorVal);
                } catch (Exception colorException) {
                    colorException.printStackTrace();
                }
                // A full favorites scan for this url on every bind.
                if (ringHolder.isFavorite(url)) {
                    ((ImageView) ringHolder.binding.favoriteIcon).setImageResource(R.drawable.ic_bookmark_selected);
                } else {
                    ((ImageView) ringHolder.binding.favoriteIcon).setImageResource(R.drawable.ic_bookmark_normal);
                }
                int lastIndex = items.size() - 1;
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) ringHolder.itemView.getLayoutParams();
                // The last row gets 60dp of bottom room and the others 5dp, set in both branches
                // because holders are recycled; density 3.0 gives 180 px and 15 px.
                if (position == items.size() - 1) {
                    Log.e("RINGADAPTER", "Position == lastPosi : " + position + " == " + lastIndex);
                    layoutParams.bottomMargin = Math.round(((float) 60) * context.getResources().getDisplayMetrics().density);
                } else {
                    layoutParams.bottomMargin = Math.round(((float) 5) * context.getResources().getDisplayMetrics().density);
                }
                ringHolder.itemView.setLayoutParams(layoutParams);
                break;
            }

        }
    }

    @Override
    public int getItemCount() {
        // Both modes show exactly one row per item.
        switch (layoutType) {
            // Adaptor for ring three item layout
            case 0: {
                return items.size();
            }
            // Adaptor for video full screen layout
            default: {
                return items.size();
            }
        }
    }

}
