/*
 * Drives the downloads screen with real files. Download/<app_name> holds ringtones and videos, and
 * Pictures/Mahadev Wallpaper holds images. Each of the three tabs is checked for what it lists,
 * what a tap opens, and what its card menu shares or deletes. Files are created empty before the
 * activity opens, since the tabs read the folders when they are shown. The helpers open the
 * activity, switch the ViewPager to a tab and return that tab's RecyclerView, and fire a card menu
 * item straight through the popup's listener.
 */
package com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import ads.BaseActivity;
import app.AppTestBase;
import app.ads.PrefsStore;
import app.gallery.TabPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.R;

import java.io.File;
import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

public class DownFileActivityTest extends AppTestBase {
    @Before
    public void deviceStorageAndCounter() {
        // This is the limit that assertOpenCounterShowsTheInterstitialAtItsLimit expects.
        BaseActivity.interActivityOpenCount = 3;
    }

    private static File file(String type, String folder, String name) throws IOException {
        // Public directories lie under the external storage root as AppTestBase sets it. The
        // folders are made first, then the file is created empty.
        File file = new File(new File(Environment.getExternalStoragePublicDirectory(type), folder), name);
        file.getParentFile().mkdirs();
        file.createNewFile();
        return file;
    }

    private static File download(String name) throws IOException {
        return file(Environment.DIRECTORY_DOWNLOADS,
                RuntimeEnvironment.getApplication().getString(R.string.app_name), name);
    }

    private static File picture(String name) throws IOException {
        return file(Environment.DIRECTORY_PICTURES, "Mahadev Wallpaper", name);
    }

    private static DownFileActivity open() {
        DownFileActivity activity = Robolectric.buildActivity(DownFileActivity.class).setup().get();
        idle();
        return activity;
    }

    /**
     * Selecting the page makes the ViewPager create that fragment. Idling lets its views and
     * adapter be set up before its root view, a RecyclerView, is read.
     */
    private static RecyclerView tab(DownFileActivity activity, int position) {
        ViewPager pager = activity.findViewById(R.id.viewpager);
        pager.setCurrentItem(position);
        idle();
        return (RecyclerView) ((TabPagerAdapter) pager.getAdapter()).getItem(position).getView();
    }

    /**
     * A click on the card opens the PopupMenu, and the menu item is then fired through the popup's
     * own listener. In the Video tab, for example, id 1 is Share and id 2 is Delete.
     */
    private static void menu(View row, int itemId) {
        row.findViewById(R.id.card_view).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(itemId));
        idle();
    }

    @Test
    public void eachTabListsTheFilesOfItsKind() throws IOException {
        download("Om.mp3");
        download("7.mp4");
        picture("wall.jpg");
        DownFileActivity activity = open();
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        String[] titles = {"Ringtone", "Images", "Video"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
            // One file per tab: Om.mp3 on Ringtone, wall.jpg on Images, 7.mp4 on Video.
            assertEquals(1, tab(activity, i).getAdapter().getItemCount());
        }
        // The ringtone title shows the file name without .mp3.
        assertEquals("Om", ((TextView) tab(activity, 0).getChildAt(0).findViewById(R.id.tv_ring_title)).getText().toString());
    }

    @Test
    public void emptyFoldersGiveEmptyTabs() {
        DownFileActivity activity = open();
        for (int i = 0; i < 3; i++) {
            assertEquals(0, tab(activity, i).getAdapter().getItemCount());
        }
    }

    @Test
    public void filesOfAnotherTypeAreLeftOut() throws IOException {
        // A .txt in Download and an .mp4 in Pictures match no tab, so each tab checks both folder
        // and extension.
        download("notes.txt");
        picture("clip.mp4");
        DownFileActivity activity = open();
        for (int i = 0; i < 3; i++) {
            assertEquals(0, tab(activity, i).getAdapter().getItemCount());
        }
    }

    @Test
    public void aTapOpensTheFileInItsViewer() throws IOException {
        File ring = download("Om.mp3");
        File video = download("7.mp4");
        File image = picture("wall.jpg");
        DownFileActivity activity = open();

        tab(activity, 0).getChildAt(0).performClick();
        Intent player = shadowOf(activity).getNextStartedActivity();
        // A ringtone tap starts the in-app player with the file's absolute path as Url.
        assertEquals(RingFullPlayDownActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(ring.getAbsolutePath(), player.getStringExtra("Url"));

        // On Images, menu item 0 starts the full-image pager with DOWN and the image path.
        menu(tab(activity, 1).getChildAt(0), 0);
        Intent pager = shadowOf(activity).getNextStartedActivity();
        assertEquals("DOWN", pager.getStringExtra("DOWN"));
        assertEquals(image.getAbsolutePath(), pager.getStringExtra("img_url"));
        // The pager built from that intent finds one downloaded image to show.
        FullImageSlideActivity slide = Robolectric.buildActivity(FullImageSlideActivity.class, pager).setup().get();
        assertEquals(1, ((ViewPager) slide.findViewById(R.id.viewpager_slider)).getAdapter().getCount());

        tab(activity, 2).getChildAt(0).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The data is a content URI whose path ends with the file name.
        assertTrue(view.getData().toString().endsWith(video.getName()));
    }

    @Test
    public void itemMenuSharesAndDeletesTheFile() throws IOException {
        File image = picture("wall.jpg");
        File video = download("7.mp4");
        DownFileActivity activity = open();

        menu(tab(activity, 2).getChildAt(0), 1);
        // Share goes through a chooser, which carries the actual send intent in EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("video/*", share.getType());
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith(video.getName()));

        menu(tab(activity, 1).getChildAt(0), 2);
        // Delete removes both the file and its row.
        assertFalse(image.exists());
        assertEquals(0, tab(activity, 1).getAdapter().getItemCount());
    }

    @Test
    public void openCounterCountsUpThenShowsTheInterstitialAtItsLimit() {
        assertOpenCounterShowsTheInterstitialAtItsLimit(() -> open());
    }

    @Test
    public void backLeavesTheScreen() {
        DownFileActivity activity = open();
        activity.findViewById(R.id.img_back).performClick();
        // The back image finishes the activity.
        assertTrue(activity.isFinishing());
    }
}
