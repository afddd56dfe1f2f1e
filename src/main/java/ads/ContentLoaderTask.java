/*
 * Runs one of several background jobs chosen by mode, each working on the object held in target.
 * Modes 0 to 3 follow the AsyncTask order. onPreExecute clears a screen's list and shows a loading
 * view, doInBackground fetches a page with Jsoup and fills that list, and onPostExecute attaches
 * an adapter over it. Modes 4 and 5 read a media URL's duration with a short-lived MediaPlayer and
 * write it as mm:ss into a list row. Any other mode builds an ad request URL for an AdLoaderHolder
 * and loads it into that holder's WebView.
 */
package ads;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import callbacks.DeferredAction;
import adloader.AdLoaderHolder;
import adrequest.AdRequestData;
import app.bridge.TaggedDelegate;
import app.gallery.AdMixedAdapter;
import app.gallery.NativeRingAdapter;
import app.gallery.NativeRingHolder;
import app.gallery.NumberedImageAdapter;
import app.gallery.PhotoAdapter;
import app.gallery.RingItemHolder;
import app.gallery.RingVideoAdapter;

import org.jsoup.Jsoup;
import com.google.android.gms.internal.ads.T2_2;
import com.google.android.gms.internal.ads.U2_2;
import com.google.android.gms.internal.ads.f8;
import com.google.android.gms.internal.ads.jj;
import com.google.android.gms.internal.ads.yw;
import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.MainActivity;
import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.RingtoneListActivity;
import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.VerticalVideoActivity;
import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.WallpaperListActivity;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import model.CategoryItem;
import model.ImageItem;
import model.RingItem;
import model.VideoItem;
import org.jsoup.Connection;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import bindings.ContentMainBinding;
import org.jsoup.select.Elements;
import urlutil.AdUrlBuilder;

/**
 * The raw AsyncTask makes params and results plain Objects. Each mode casts them, so the value
 * onPostExecute casts must match what doInBackground returned for the same mode.
 */
public final class ContentLoaderTask extends AsyncTask {

    // Selects which screen or job this task works for
    public final int mode;
    /**
     * The single-argument constructor leaves this null. Only modes 4 and 5 check for null in
     * onPostExecute; every other mode dereferences it.
     */
    public Object target;

    public ContentLoaderTask(int mode) {
        this.mode = mode;
    }

    public ContentLoaderTask(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Runs on the UI thread before doInBackground, so each list is empty before the background
     * fill starts and a repeated load does not append duplicates.
     */
    @Override
    public void onPreExecute() {
        switch (mode) {
            case 0: {
                super.onPreExecute();
                MainActivity mainActivity = (MainActivity) target;
                mainActivity.dataList.clear();
                mainActivity.loadingDialog.showDialog();
                break;
            }
            case 1: {
                super.onPreExecute();
                RingtoneListActivity ringtoneActivity = (RingtoneListActivity) target;
                ringtoneActivity.loadingDialog.showDialog();
                ringtoneActivity.ringtoneList.clear();
                break;
            }
            case 2: {
                super.onPreExecute();
                VerticalVideoActivity verticalVideoActivity = (VerticalVideoActivity) target;
                ((ProgressBar) verticalVideoActivity.binding.progressBar).setVisibility(View.VISIBLE);
                verticalVideoActivity.videoList.clear();
                break;
            }
            case 3: {
                super.onPreExecute();
                WallpaperListActivity wallpaperActivity = (WallpaperListActivity) target;
                wallpaperActivity.loadingDialog.showDialog();
                wallpaperActivity.imageList.clear();
                break;
            }
            default:
                super.onPreExecute();
                break;
        }
    }

    /**
     * Runs off the UI thread and writes straight into the activity's list. Nothing shows that list
     * until onPostExecute binds an adapter to it.
     */
    @Override
    public final Object doInBackground(Object[] params) {
        switch (mode) {
            case 0: {
                MainActivity activity = (MainActivity) target;
                try {
                    Connection connection = Jsoup.connect(activity.categoryListUrl);
                    Document body = connection.get();
                    // Each entry is an ol under div.post-body. Name, thumbnail and url come from
                    // its b, i and u text.
                    Elements list = body.select("div.post-body").select("ol");
                    int size = list.size();
                    Log.e("MainActivity", "Image List Size - " + size);
                    for (int i = 0; i < size; i++) {
                        String name = list.get(i).select("li").select("b").text();
                        String thumbnail = list.get(i).select("li").select("i").text();
                        String link = list.get(i).select("li").select("u").text();
                        // A name equal to the literal text "null" is skipped just like an empty
                        // one.
                        if (!name.equals("") && !name.equals("null")) {
                            CategoryItem categoryItem = new CategoryItem();
                            categoryItem.name = name;
                            categoryItem.thumbnail = thumbnail;
                            categoryItem.url = link;
                            activity.dataList.add(categoryItem);
                        }
                    }
                } catch (IOException e) {
                    // A network or parse failure keeps whatever was added so far, possibly
                    // nothing. onPostExecute still runs and binds that list.
                    e.printStackTrace();
                }
                return null;
            }
            case 1: {
                RingtoneListActivity activity = (RingtoneListActivity) target;
                try {
                    Connection connection = Jsoup.connect(activity.categoryUrl);
                    Document body = connection.get();
                    // Unlike mode 0, this selects each li, so every list item becomes one
                    // ringtone.
                    Elements list = body.select("div.post-body").select("ol").select("li");
                    int size = list.size();
                    Log.e(activity.tag, "Image List Size - " + size);
                    for (int i = 0; i < size; i++) {
                        String title = list.get(i).select("li").select("b").text();
                        String downloadCount = list.get(i).select("li").select("i").text();
                        String url = list.get(i).select("li").select("u").text();
                        if (!title.equals("") && !title.equals("null")) {
                            // The id is the item's index on the page, so skipped items leave gaps
                            // in the ids. The i text must be a whole number, or parseInt throws
                            // NumberFormatException.
                            RingItem data = new RingItem(String.valueOf(i), Integer.parseInt(downloadCount), title, url);
                            activity.ringtoneList.add(data);
                        }
                    }
                } catch (Exception e) {
                    // Catching Exception also covers that parse error, which ends the loop early.
                    // For example, if the third count is not a number, only the first two
                    // ringtones are kept.
                    e.printStackTrace();
                }
                return null;
            }
            case 2: {
                VerticalVideoActivity activity = (VerticalVideoActivity) target;
                try {
                    // The URL and log tag come from fields the activity sets before starting this
                    // task.
                    String url = activity.pendingVideoUrl;
                    String tag = activity.videoLogTag;
                    Connection connection = Jsoup.connect(url);
                    Document body = connection.get();
                    Elements list = body.select("div.post-body").select("ol").select("li");
                    int size = list.size();
                    Log.e(tag, "Video List Size - " + size);
                    for (int i = 0; i < size; i++) {
                        // The full text of each li is taken as the video link.
                        String link = list.get(i).text();
                        Log.e(tag, "videoUrl - " + link);
                        if (!link.equals("") && !link.equals("null")) {
                            VideoItem model = new VideoItem(i, link);
                            activity.videoList.add(model);
                        }
                    }
                    Log.e(tag, "Video List Size - " + size + " == videoModelList.size() - " + activity.videoList.size());
                } catch (IOException error) {
                    error.printStackTrace();
                }
                return null;
            }
            case 3: {
                WallpaperListActivity activity = (WallpaperListActivity) target;
                try {
                    Connection connection = Jsoup.connect(activity.pendingImageUrl);
                    Document body = connection.get();
                    // Each div.separator is one wallpaper. Its position i becomes the item id even
                    // when earlier separators had no link.
                    Elements list = body.select("div.post-body").select("div.separator");
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        // Take the first link that carries an href
                        String link = "";
                        Iterator<Element> links = list.get(i).select("a").iterator();
                        while (links.hasNext()) {
                            Element linkEl = links.next();
                            if (linkEl.hasAttr("href")) {
                                link = linkEl.attr("href");
                                break;
                            }
                        }
                        // A separator with no anchor carrying an href adds nothing.
                        if (!link.equals("")) {
                            ImageItem model = new ImageItem(i, link);
                            activity.imageList.add(model);
                        }
                    }
                    Log.e("WallpaperListActivity", "Image List Size - " + size + " == imagesModelList.size() - " + activity.imageList.size());
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            }
            case 4: {
                // Modes 4 and 5 expect the media URL as the first execute argument. A missing or
                // null URL yields 0, which onPostExecute shows as 00:00.
                String[] args = (String[]) params;
                if (args == null || args.length == 0 || args[0] == null) {
                    return 0;
                }
                String url = args[0];
                // The player is released on every path, once the duration is read or lookup fails.
                MediaPlayer mp = new MediaPlayer();
                try {
                    // prepare() blocks while the source is opened, which is why this runs in the
                    // background. Any failure also returns 0.
                    mp.setDataSource(url);
                    mp.prepare();
                    int duration = mp.getDuration();
                    return duration;
                } catch (Exception e) {
                    e.printStackTrace();
                    return 0;
                } finally {
                    mp.release();
                }
            }
            // Same lookup as mode 4; the two modes differ only in which row holder onPostExecute
            // updates.
            case 5: {
                String[] args = (String[]) params;
                if (args == null || args.length == 0 || args[0] == null) {
                    return 0;
                }
                String url = args[0];
                MediaPlayer mp = new MediaPlayer();
                try {
                    mp.setDataSource(url);
                    mp.prepare();
                    return mp.getDuration();
                } catch (Exception e) {
                    e.printStackTrace();
                    return 0;
                } finally {
                    mp.release();
                }
            }
            default: {
                // In this mode, target must be an AdLoaderHolder with responseFuture, requestData,
                // context and baseUrl available.
                AdLoaderHolder ad = (AdLoaderHolder) target;

                try {
                    // Waits at most one second. On interruption, failure or timeout, adResponse
                    // keeps its earlier value, and the URL is built without a new response.
                    ad.adResponse = (T2_2) ad.responseFuture.get(1000, TimeUnit.MILLISECONDS);
                } catch (InterruptedException | ExecutionException e) {
                    yw.a0("", e);
                } catch (TimeoutException e) {
                    yw.a0("", e);
                }

                // Build query parameters
                Uri.Builder builder = new Uri.Builder();
                builder.scheme("https://").appendEncodedPath((String) f8.d.u());
                AdRequestData request = ad.requestData;
                // The query, pubId and mappver parameters come first, followed by the extras.
                builder.appendQueryParameter("query", (String) request.query);
                builder.appendQueryParameter("pubId", (String) request.publisherId);
                builder.appendQueryParameter("mappver", (String) request.appVersion);

                // Extras come from a TreeMap, so they are appended in sorted key order: keys b and
                // a yield a=…&b=….
                TreeMap extras = (TreeMap) request.extraParams;
                for (String key : (Set<String>) extras.keySet()) {
                    builder.appendQueryParameter(key, (String) extras.get(key));
                }

                Uri uri = builder.build();

                // When a response is present, the URI is replaced by what T2_2.c returns. If that
                // throws U2_2, the URI built above is kept.
                if (ad.adResponse != null) {
                    try {
                        Context context = ad.context;
                        T2_2 adResponse = ad.adResponse;
                        uri = T2_2.c(uri, adResponse.b.d(context));
                    } catch (U2_2 e) {
                        yw.a0("Unable to process ad data", e);
                    }
                }

                // Only the encoded query of the URI is passed on, along with ad.baseUrl() and "#";
                // the returned string is what onPostExecute loads.
                String htmlResult = AdUrlBuilder.build(ad.baseUrl(), "#", uri.getEncodedQuery());
                return htmlResult;
            }
        }
    }

    /**
     * Runs on the UI thread with doInBackground's return value: null for modes 0 to 3, an Integer
     * for modes 4 and 5, and a String otherwise.
     */
    @Override
    public final void onPostExecute(Object object) {
        switch (mode) {
            case 0: {
                // The Void cast succeeds because doInBackground returned null in this mode.
                super.onPostExecute((Void) object);
                MainActivity mainActivity = (MainActivity) target;
                try {
                    // Row clicks go to a DeferredAction with code 22 that is bound to this task.
                    NumberedImageAdapter adapter =
                            new NumberedImageAdapter(mainActivity.dataList, new DeferredAction(this, 22));

                    ((RecyclerView) ((ContentMainBinding) ((jj) mainActivity.binding.target).t).recyclerView)
                            .setLayoutManager(new LinearLayoutManager(mainActivity));

                    ((RecyclerView) ((ContentMainBinding) ((jj) mainActivity.binding.target).t).recyclerView)
                            .setAdapter(adapter);

                    // The loading dialog is dismissed only when binding succeeds. If binding
                    // throws, the screen is handed to MainActivity.loadCategories instead.
                    mainActivity.loadingDialog.dismissDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                    MainActivity.loadCategories(mainActivity);
                }
                break;
            }
            case 1: {
                super.onPostExecute((Void) object);
                RingtoneListActivity activity = (RingtoneListActivity) target;
                // An empty page counts as empty, and a single ringtone is listed.
                if (activity.ringtoneList.size() < 1) {
                    // Falls back to the database list of this category.
                    activity.loadRingtones(activity.categoryName);
                } else {
                    // Only the exact string "ON" selects NativeRingAdapter. Any other value,
                    // including null, selects RingVideoAdapter.
                    if ("ON".equals(BaseActivity.nativeRecyclerStatus)) {
                        activity.nativeAdapter = new NativeRingAdapter(
                                activity,
                                activity.ringtoneList,
                                activity.categoryName,
                                BaseActivity.nativeShowAfter,
                                "" + BaseActivity.nativeId,
                                new TaggedDelegate(this, 20)
                        );
                        ((RecyclerView) activity.binding.recyclerView).setHasFixedSize(true);
                        ((RecyclerView) activity.binding.recyclerView).setAdapter(activity.nativeAdapter);
                        activity.nativeAdapter.notifyDataSetChanged();
                    } else {
                        activity.videoAdapter = new RingVideoAdapter(
                                activity,
                                activity.ringtoneList,
                                activity.categoryName,
                                "",
                                activity
                        );
                        ((RecyclerView) activity.binding.recyclerView).setHasFixedSize(true);
                        ((RecyclerView) activity.binding.recyclerView).setAdapter(activity.videoAdapter);
                        activity.videoAdapter.notifyDataSetChanged();
                    }
                    activity.layoutManager.requestLayout();
                    ((TextView) activity.binding.emptyText).setVisibility(View.GONE);
                    // The dialog is dismissed only in this non-empty branch. The empty branch does
                    // not dismiss it here.
                    activity.loadingDialog.dismissDialog();
                }
                break;
            }

            case 2:
                super.onPostExecute((Void) object);
                VerticalVideoActivity activity = (VerticalVideoActivity) target;
                // Shuffling before the adapter is built gives a different order on each load, and
                // setCurrentItem(0) starts at the first item of that order.
                Collections.shuffle(activity.videoList);
                activity.pagerAdapter = new RingVideoAdapter(activity, activity.videoList, (ViewPager2) activity.binding.viewPager);
                ((ViewPager2) activity.binding.viewPager).setAdapter(activity.pagerAdapter);
                ((ViewPager2) activity.binding.viewPager).setCurrentItem(0);
                activity.pagerAdapter.notifyDataSetChanged();
                ((ProgressBar) activity.binding.progressBar).setVisibility(View.GONE);
                break;

            case 3:
                super.onPostExecute((Void) object);
                WallpaperListActivity wallpaperActivity = (WallpaperListActivity) target;
                Collections.shuffle(wallpaperActivity.imageList);
                // Two grid columns for the "Wishes" type and three for any other type, including
                // null.
                if ("Wishes".equals(wallpaperActivity.imageType)) {
                    wallpaperActivity.layoutManager = new GridLayoutManager(wallpaperActivity, 2);
                } else {
                    wallpaperActivity.layoutManager = new GridLayoutManager(wallpaperActivity, 3);
                }
                ((RecyclerView) wallpaperActivity.binding.recyclerView).setHasFixedSize(true);
                ((RecyclerView) wallpaperActivity.binding.recyclerView).setLayoutManager(wallpaperActivity.layoutManager);
                if ("ON".equals(BaseActivity.nativeRecyclerStatus)) {
                    AdMixedAdapter adapterWithAd = new AdMixedAdapter(
                            wallpaperActivity, wallpaperActivity.imageList, BaseActivity.nativeShowAfter, "" + BaseActivity.nativeId);
                    ((RecyclerView) wallpaperActivity.binding.recyclerView).setAdapter(adapterWithAd);
                    // Clicks are wired after setAdapter: through a TaggedDelegate with code 22
                    // here, and through a DeferredAction with code 25 in the plain branch.
                    adapterWithAd.itemClickListener = new TaggedDelegate(this, 22);
                    adapterWithAd.notifyDataSetChanged();
                } else {
                    PhotoAdapter simpleAdapter = new PhotoAdapter(wallpaperActivity, wallpaperActivity.imageList);
                    ((RecyclerView) wallpaperActivity.binding.recyclerView).setAdapter(simpleAdapter);
                    simpleAdapter.clickListener = new DeferredAction(this, 25);
                    simpleAdapter.notifyDataSetChanged();
                }
                wallpaperActivity.layoutManager.requestLayout();
                wallpaperActivity.loadingDialog.dismissDialog();
                break;

            case 4: {
                // Unboxing assumes doInBackground returned an Integer. In this mode target is a
                // DeferredAction whose own target is a RingItemHolder.
                Integer durationMs = (Integer) object;
                DeferredAction holder = (DeferredAction) target;
                if (holder != null) {
                    // Integer division drops the milliseconds. For example, 125400 ms gives 125 s,
                    // which is 2 min and 5 s, shown as "02:05". From 100 minutes on, the minutes
                    // field simply grows wider.
                    int sec = durationMs / 1000;
                    int min = sec / 60;
                    int remSec = sec % 60;
                    String durationStr = String.format("%02d:%02d", min, remSec);
                    ((TextView) ((RingItemHolder) holder.target).binding.durationText).setText(durationStr);
                }
                break;
            }
            case 5: {
                // Same formatting as mode 4, but the row is a NativeRingHolder reached through a
                // TaggedDelegate.
                Integer durationMs = (Integer) object;
                TaggedDelegate holder = (TaggedDelegate) target;
                if (holder != null) {
                    int sec = durationMs / 1000;
                    int min = sec / 60;
                    int remSec = sec % 60;
                    String durationStr = String.format("%02d:%02d", min, remSec);
                    ((TextView) ((NativeRingHolder) holder.target).binding.durationText).setText(durationStr);
                }
                break;
            }
            default: {
                String htmlResult = (String) object;
                WebView webView = ((AdLoaderHolder) target).webView;

                // If either the holder's WebView or the built URL is null, nothing is loaded.
                if (webView != null && htmlResult != null) {
                    webView.loadUrl(htmlResult);
                }

                break;
            }
        }
    }
}
