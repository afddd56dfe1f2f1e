/*
 * Robolectric tests for VerticalVideoActivity, a ViewPager2 of full-screen video pages backed by
 * RingVideoAdapter and VideoHolder. Each test opens the activity, reaches a bound holder through
 * the pager's inner RecyclerView, and checks one behaviour: loading from the Videos database node
 * or a scraped page, playback control, favourites, downloading to the public Downloads folder
 * under the app's name, or sharing. The @Before step registers a clip length for both media URLs
 * so MediaPlayer shadows can prepare them, and sets the share and download counter limit to 3 with
 * interstitials off. downloaded rebuilds the path the tests expect a download to have, named
 * videoId plus .mp4.
 */
package com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.media.MediaPlayer;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import ads.BaseActivity;
import app.AppTestBase;
import app.ads.FavoritesDatabase;
import app.ads.PrefsStore;
import app.gallery.RingVideoAdapter;
import app.gallery.VideoHolder;
import com.google.firebase.database.FirebaseDatabase;
import model.VideoItem;

import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

public class VerticalVideoActivityTest extends AppTestBase {
    /**
     * These two URLs appear as the pager's two items whether the data comes from the Videos node
     * or the scraped page.
     */
    private static final String V1 = "http://127.0.0.1:8765/media/video1.mp4";
    private static final String V2 = "http://127.0.0.1:8765/media/video2.mp4";

    @Before
    public void deviceStorageAndCounters() {
        BaseActivity.interDownShareCopyCount = 3;
        BaseActivity.interAllOnOff = "OFF";
        // ShadowMediaPlayer only accepts data sources that have registered media info; 1000 ms
        // gives each clip a one-second length.
        for (String url : new String[]{V1, V2}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
    }

    private VerticalVideoActivity open() {
        VerticalVideoActivity activity = Robolectric.buildActivity(VerticalVideoActivity.class).setup().get();
        idle();
        return activity;
    }

    private static ViewPager2 pager(VerticalVideoActivity activity) {
        return activity.findViewById(R.id.viewPager2);
    }

    private static VideoHolder page(VerticalVideoActivity activity, int position) {
        idle();
        // ViewPager2 keeps its pages in a RecyclerView as its first child, so holders are found
        // there. idle() runs first so pending binds have happened.
        return (VideoHolder) ((RecyclerView) pager(activity).getChildAt(0)).findViewHolderForAdapterPosition(position);
    }

    private static VideoItem item(VideoHolder holder) {
        // Uses the holder's binding position to index its adapter's items, so it reads the item
        // the page actually shows, even after the list grows.
        return (VideoItem) holder.adapter.items.get(holder.getBindingAdapterPosition());
    }

    private static File downloaded(VerticalVideoActivity activity, VideoItem item) {
        return new File(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                activity.getString(R.string.app_name)), item.videoId + ".mp4");
    }

    private static HashSet<String> entries(RingVideoAdapter adapter) {
        HashSet<String> entries = new HashSet<>();
        for (Object item : adapter.items) {
            // Each entry pairs id and URL in a set, so comparisons ignore the order in which items
            // were loaded.
            entries.add(((VideoItem) item).videoId + " " + ((VideoItem) item).video);
        }
        return entries;
    }

    @Test
    public void videosNodeFillsThePagerAndTheLastPageDoublesIt() {
        VerticalVideoActivity activity = open();
        RingVideoAdapter adapter = (RingVideoAdapter) pager(activity).getAdapter();
        assertEquals(2, adapter.getItemCount());
        assertEquals(new HashSet<>(Arrays.asList("1 " + V1, "2 " + V2)), entries(adapter));

        // Settling on the last page is expected to append the list again, so 2 items become 4.
        pager(activity).setCurrentItem(1);
        idle();
        assertEquals(4, adapter.getItemCount());
    }

    @Test
    public void webSourceScrapesTheVideoListPage() {
        // Setting ShowDataWebFire to Web switches the source to the scraped page. Its items get
        // ids counted from 0, not the node keys 1 and 2.
        FirebaseDatabase.getInstance().getReference("AllURLData/ShowDataWebFire").setValue("Web");
        RingVideoAdapter adapter = (RingVideoAdapter) pager(open()).getAdapter();
        assertEquals(new HashSet<>(Arrays.asList("0 " + V1, "1 " + V2)), entries(adapter));
    }

    @Test
    public void emptyVideosNodeShowsNoPages() {
        // An empty Videos node means no adapter is ever set on the pager.
        FirebaseDatabase.getInstance().getReference("Videos").setValue(null);
        assertNull(pager(open()).getAdapter());
    }

    @Test
    public void pagePlaysItsVideoTapTogglesAndPlaybackLoops() throws Exception {
        VideoHolder holder = page(open(), 0);
        VideoView video = holder.videoView;
        assertEquals(item(holder).video, shadowOf(video).getVideoPath());

        // A MediaPlayer that reports a 720 by 1280 portrait size, so the prepared listener
        // receives real video dimensions.
        MediaPlayer player = new MediaPlayer() {
            @Override
            public int getVideoWidth() {
                return 720;
            }

            @Override
            public int getVideoHeight() {
                return 1280;
            }
        };
        player.setDataSource(item(holder).video);
        player.prepare();
        // Calls the holder's prepared listener by hand with this player. Afterwards the player
        // must be playing and the progress bar hidden.
        shadowOf(video).getOnPreparedListener().onPrepared(player);
        video.start();
        assertTrue(player.isPlaying());
        assertEquals(View.GONE, holder.progressBar.getVisibility());

        // Each tap on the page toggles the VideoView between paused and playing.
        holder.itemView.performClick();
        assertFalse(video.isPlaying());
        holder.itemView.performClick();
        assertTrue(video.isPlaying());

        // Pausing first proves that onCompletion itself restarts playback, which makes the video
        // loop.
        player.pause();
        shadowOf(video).getOnCompletionListener().onCompletion(player);
        assertTrue(player.isPlaying());
    }

    @Test
    public void playbackErrorMovesToTheNextPage() {
        VerticalVideoActivity activity = open();
        VideoHolder holder = page(activity, 0);
        // An error from the first page's player must move the pager to position 1.
        shadowOf(holder.videoView).getOnErrorListener().onError(new MediaPlayer(), MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        assertEquals(1, pager(activity).getCurrentItem());
    }

    @Test
    public void favouriteStoresTheVideoAndTheIconShowsTheSavedState() {
        VerticalVideoActivity activity = open();
        VideoHolder holder = page(activity, 0);
        holder.itemView.findViewById(R.id.btn_favorite).performClick();
        ArrayList favourites = new FavoritesDatabase(activity, 0).getFavoriteVideos();
        assertEquals(item(holder).video, ((VideoItem) favourites.get(0)).video);

        // notifyItemChanged rebinds position 0 so that the icon shows the stored favourite. The
        // holder is fetched again because the rebind may use a different one.
        holder.adapter.notifyItemChanged(0);
        ImageView icon = page(activity, 0).itemView.findViewById(R.id.img_fav);
        assertEquals(R.drawable.ic_bookmark_selected, shadowOf(icon.getDrawable()).getCreatedFromResId());

        page(activity, 0).itemView.findViewById(R.id.btn_favorite).performClick();
        assertTrue(new FavoritesDatabase(activity, 0).getFavoriteVideos().isEmpty());
        assertEquals(R.drawable.ic_bookmark_normal, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void downloadSavesTheVideoAndMarksThePage() {
        VerticalVideoActivity activity = open();
        VideoHolder holder = page(activity, 0);
        // After the download finishes, the file must be non-empty, the share and download counter
        // must read 1, a toast must confirm, and the button must be disabled with the downloaded
        // icon.
        holder.downloadButton.performClick();
        idle();
        assertTrue(downloaded(activity, item(holder)).length() > 0);
        assertEquals(1, PrefsStore.getInt("COUNT_INTERS_DOWN_SHARE"));
        assertEquals("Video Downloaded", ShadowToast.getTextOfLatestToast());
        ImageView icon = holder.itemView.findViewById(R.id.img_download);
        assertEquals(R.drawable.ic_download_download, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertFalse(holder.downloadButton.isEnabled());
    }

    @Test
    public void aVideoAlreadyInTheDownloadFolderShowsAsDownloaded() throws Exception {
        VerticalVideoActivity first = open();
        // Empty files are created under the expected names for every item before a second open, so
        // an existing file with that name is enough to mark a page as downloaded.
        for (Object item : ((RingVideoAdapter) pager(first).getAdapter()).items) {
            File file = downloaded(first, (VideoItem) item);
            file.getParentFile().mkdirs();
            file.createNewFile();
        }
        VideoHolder holder = page(open(), 0);
        assertFalse(holder.downloadButton.isEnabled());
    }

    @Test
    public void aPageReboundToAClipNotDownloadedOffersTheDownloadAgain() {
        VideoHolder holder = page(open(), 0);
        holder.downloadButton.performClick();
        idle();
        // Rebinding the same holder to position 1, whose clip was not downloaded, must re-enable
        // the button and reset the icon. Binding therefore has to clear the state left by the
        // previous item.
        holder.adapter.onBindViewHolder(holder, 1);
        assertTrue(holder.downloadButton.isEnabled());
        ImageView icon = holder.itemView.findViewById(R.id.img_download);
        assertEquals(R.drawable.ic_download, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aDownloadFolderThatCannotBeListedShowsNothingAsDownloaded() throws Exception {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                RuntimeEnvironment.getApplication().getString(R.string.app_name));
        folder.getParentFile().mkdirs();
        // A plain file in place of the app's folder means the folder cannot be listed, and the
        // page must then treat its clip as not downloaded.
        assertTrue(folder.createNewFile());
        assertTrue(page(open(), 0).downloadButton.isEnabled());
    }

    @Test
    public void failedDownloadSavesNothingAndKeepsTheButton() {
        // Both items are repointed at a media path the test expects to fail, so page 0 fails
        // whichever item it shows.
        FirebaseDatabase.getInstance().getReference("Videos/1/video").setValue("http://127.0.0.1:8765/media/missing.mp4");
        FirebaseDatabase.getInstance().getReference("Videos/2/video").setValue("http://127.0.0.1:8765/media/missing.mp4");
        VerticalVideoActivity activity = open();
        VideoHolder holder = page(activity, 0);
        holder.downloadButton.performClick();
        idle();
        assertFalse(downloaded(activity, item(holder)).exists());
        assertTrue(holder.downloadButton.isEnabled());
        // No toast may appear, neither success nor error.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareDownloadsFirstThenSendsTheVideo() {
        VerticalVideoActivity activity = open();
        VideoHolder holder = page(activity, 0);
        holder.itemView.findViewById(R.id.btn_share).performClick();
        idle();
        assertTrue(downloaded(activity, item(holder)).exists());
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("video/*", send.getType());
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith(item(holder).videoId + ".mp4"));
    }

    @Test
    public void whatsAppShareGoesToWhatsAppOnlyWhenInstalled() {
        VerticalVideoActivity activity = open();
        VideoHolder holder = page(activity, 0);
        holder.whatsappButton.performClick();
        // Before the package is installed the button only shows this toast. Once the package
        // manager knows the package, the inner intent targets it.
        assertEquals("WhatsApp is Not Installed in Your Device", ShadowToast.getTextOfLatestToast());

        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        shadowOf(activity.getPackageManager()).installPackage(whatsApp);
        holder.whatsappButton.performClick();
        idle();
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals("video/*", send.getType());
    }
}
