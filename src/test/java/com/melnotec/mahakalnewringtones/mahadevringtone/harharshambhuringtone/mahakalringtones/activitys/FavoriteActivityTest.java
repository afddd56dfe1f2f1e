/*
 * Robolectric tests for the favourites screen. Some tests first store one favourite in each of the
 * four tables, then build FavoriteActivity and reach each tab's list by switching the ViewPager to
 * that page. The checks cover tab titles, item counts, row texts, the intent each tap starts, a
 * removal made in FullImageSlideActivity showing once the list resumes, the open-counter
 * interstitial, and the back button.
 */
package com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import ads.BaseActivity;
import app.AppTestBase;
import app.ads.FavoritesDatabase;
import app.ads.PrefsStore;
import app.gallery.TabPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.R;


import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class FavoriteActivityTest extends AppTestBase {
    private static final String RING = "http://127.0.0.1:8765/media/ring1.mp3";
    private static final String IMAGE = "http://127.0.0.1:8765/media/image1.jpg";
    private static final String VIDEO = "http://127.0.0.1:8765/media/video1.mp4";

    private ActivityController<FavoriteActivity> controller;

    /**
     * interActivityOpenCount is a static field, so it keeps its value from one test to the next in
     * the same JVM; setting it before each test makes the interstitial timing the same in every
     * test.
     */
    @Before
    public void freshCounter() {
        BaseActivity.interActivityOpenCount = 3;
    }

    /**
     * Writes exactly one favourite into each table a tab reads. The ringtone goes in through
     * addFavorite, and the image, status and video rows go in by direct INSERTs, so every tab then
     * holds one item.
     */
    private void seed() {
        FavoritesDatabase db = new FavoritesDatabase(RuntimeEnvironment.getApplication(), 0);
        db.addFavorite(RING, "Om Namah Shivay", 7, RuntimeEnvironment.getApplication());
        SQLiteDatabase sql = db.getWritableDatabase();
        sql.execSQL("INSERT INTO FAVORITE_LIST_IMAGE(image) VALUES (?)", new Object[]{IMAGE});
        sql.execSQL("INSERT INTO FAVORITE_LIST(status) VALUES (?)", new Object[]{"Har Har Mahadev"});
        sql.execSQL("INSERT INTO FAVORITE_LIST_VIDEO(video, title, thumb, videoid) VALUES (?, ?, ?, ?)",
                new Object[]{VIDEO, "Aarti", "", "1"});
    }

    private FavoriteActivity open() {
        // setup() runs the activity through create, start and resume. The controller is kept in a
        // field so a test can later pause and resume this same instance.
        controller = Robolectric.buildActivity(FavoriteActivity.class).setup();
        idle();
        return controller.get();
    }

    /**
     * The page is selected first because a ViewPager only creates fragments at and next to the
     * current item. The fragment's root view is cast to RecyclerView, so each tab's fragment view
     * must itself be the list.
     */
    private static RecyclerView tab(FavoriteActivity activity, int position) {
        ViewPager pager = activity.findViewById(R.id.viewpager);
        pager.setCurrentItem(position);
        idle();
        return (RecyclerView) ((TabPagerAdapter) pager.getAdapter()).getItem(position).getView();
    }

    @Test
    public void eachTabListsItsStoredFavourites() {
        seed();
        FavoriteActivity activity = open();
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        String[] titles = {"Ringtone", "Images", "Status", "Videos"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
            // One item per tab, because seed() inserted exactly one row per table.
            assertEquals(1, tab(activity, i).getAdapter().getItemCount());
        }
        // getChildAt(0) depends on layout having already created the first row view for the tab
        // just selected.
        assertEquals("Om Namah Shivay", ((TextView) tab(activity, 0).getChildAt(0).findViewById(R.id.tv_ring_title)).getText().toString());
        assertEquals("Har Har Mahadev", ((TextView) tab(activity, 2).getChildAt(0).findViewById(R.id.text_seting_font)).getText().toString());
        assertEquals("Aarti", ((TextView) tab(activity, 3).getChildAt(0).findViewById(R.id.txt_video_title)).getText().toString());
    }

    @Test
    public void emptyStoreGivesEmptyTabs() {
        FavoriteActivity activity = open();
        for (int i = 0; i < 4; i++) {
            assertEquals(0, tab(activity, i).getAdapter().getItemCount());
        }
    }

    @Test
    public void aTapOpensTheRingtonePlayerTheImagePagerAndTheVideoScreen() {
        seed();
        FavoriteActivity activity = open();
        // On the ringtone tab the row itself takes the click; on the image tab the click goes to
        // iv_image inside the row.
        tab(activity, 0).getChildAt(0).performClick();
        Intent ring = shadowOf(activity).getNextStartedActivity();
        assertEquals(RingFullPlayDownActivity.class.getName(), ring.getComponent().getClassName());
        assertEquals(RING, ring.getStringExtra("Url"));

        tab(activity, 1).getChildAt(0).findViewById(R.id.iv_image).performClick();
        Intent image = shadowOf(activity).getNextStartedActivity();
        assertEquals(FullImageSlideActivity.class.getName(), image.getComponent().getClassName());
        assertEquals(IMAGE, image.getStringExtra("img_url"));

        tab(activity, 3).getChildAt(0).performClick();
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals(VerticalVideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(VIDEO, video.getStringExtra("video"));
    }

    @Test
    public void removingAFavouriteInThePagerEmptiesTheListOnReturn() {
        seed();
        FavoriteActivity activity = open();
        tab(activity, 1).getChildAt(0).findViewById(R.id.iv_image).performClick();
        Intent image = shadowOf(activity).getNextStartedActivity();
        // Pausing before the pager opens means the later resume() calls FavoriteActivity's
        // onResume again. The final count expects the image list to be reloaded at that point.
        controller.pause();
        // The pager is built from the exact intent the tap started, so it opens on the same image
        // url that was stored.
        FullImageSlideActivity pager = Robolectric.buildActivity(FullImageSlideActivity.class, image).setup().get();
        pager.findViewById(R.id.btn_favorite).performClick();
        controller.resume();
        idle();
        assertEquals(0, tab(activity, 1).getAdapter().getItemCount());
    }

    @Test
    public void openCounterCountsUpThenShowsTheInterstitialAtItsLimit() {
        // The shared helper gets a lambda that opens this screen, so it can open it once per step
        // and watch the counter.
        assertOpenCounterShowsTheInterstitialAtItsLimit(() -> open());
    }

    @Test
    public void backLeavesTheScreen() {
        FavoriteActivity activity = open();
        // img_back should finish the activity; isFinishing becomes true as soon as finish() is
        // called.
        activity.findViewById(R.id.img_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
