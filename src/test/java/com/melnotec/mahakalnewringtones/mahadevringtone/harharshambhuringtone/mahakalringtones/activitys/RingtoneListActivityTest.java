/*
 * Robolectric tests start RingtoneListActivity with an Intent that carries a category name and,
 * optionally, a page URL. They then check the rows it builds, each row's widgets, the header
 * controls and the open counter that leads to the interstitial. Each test calls start to build the
 * activity and drain pending work, then list to force a layout pass so that rows exist as children
 * that text and iconOf can read. The @Before method resets the static ad settings on BaseActivity
 * and the stored open counter, because those statics outlive a single test and decide which
 * adapter and ad path the activity takes.
 */
package com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ads.BaseActivity;
import app.AppTestBase;
import app.ads.FavoritesDatabase;
import app.ads.PrefsStore;
import app.gallery.NativeRingAdapter;
import model.RingItem;

import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

public class RingtoneListActivityTest extends AppTestBase {
    /**
     * Base for the local pages and media files used by these tests; page names and media paths are
     * appended to it.
     */
    private static final String PAGES = "http://127.0.0.1:8765/";
    private static final String RING1 = PAGES + "media/ring1.mp3";

    /**
     * Banner and native-in-list ads are off, so the plain adapter is used unless a test turns
     * native ads on. An open limit of 3 with the counter at 0 gives the interstitial test a known
     * starting point.
     */
    @Before
    public void adSettingsLoaded() {
        BaseActivity.interAdId = "inters";
        BaseActivity.bannerAmId = "banner";
        BaseActivity.nativeId = "native";
        BaseActivity.bannerOnOff = "OFF";
        BaseActivity.nativeRecyclerStatus = "OFF";
        BaseActivity.interActivityOpenCount = 3;
        PrefsStore.putInt(0, "COUNT_INTERS_ACTIVITY_OPEN");
    }

    private static RingtoneListActivity start(String cate, String cateUrl) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RingtoneListActivity.class)
                .putExtra("Cate", cate);
        // Leaving out the CateUrl extra exercises the path where rows come from the database
        // instead of a scraped page.
        if (cateUrl != null) {
            intent.putExtra("CateUrl", cateUrl);
        }
        // setup() drives the activity through create, start and resume and makes it visible, so
        // loading has begun before idle() lets queued work finish.
        RingtoneListActivity activity = Robolectric.buildActivity(RingtoneListActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static RecyclerView list(RingtoneListActivity activity) {
        RecyclerView rv = activity.findViewById(R.id.rv_ringtones);
        // A RecyclerView creates no child rows until it is measured and laid out. A fixed 480 by
        // 2000 box has room for every row these tests read, so with no scrolling getChildAt(n) is
        // the row at adapter position n.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 2000);
        idle();
        return rv;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Loading counts as finished when the empty text has the expected visibility and the most
     * recently shown dialog has been dismissed.
     */
    private static void assertLoaded(RingtoneListActivity activity, int visibility) {
        assertEquals(visibility, activity.findViewById(R.id.txt_empty).getVisibility());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void scrapedPageGivesOneRowPerItem() {
        RingtoneListActivity activity = start("Mahadev", PAGES + "ringtones_mahakal.html");
        RecyclerView rv = list(activity);
        // Three scraped items give three rows; child 2 is the third, titled Mahakal Tone Three on
        // the page.
        assertEquals(3, rv.getAdapter().getItemCount());
        assertEquals("Mahakal Tone Three", text(rv.getChildAt(2), R.id.tv_ring_title));
        assertLoaded(activity, View.GONE);
    }

    @Test
    public void withoutPageUrlRowsComeFromTheDatabase() {
        RecyclerView rv = list(start("Mahadev", null));
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("Mahadev Tone Two", text(rv.getChildAt(1), R.id.tv_ring_title));
    }

    @Test
    public void pageRowWhoseCountIsNotANumberEndsThePageAndTheDatabaseIsRead() {
        // The categories page has rows whose count field is not numeric. The test expects the page
        // to end there and the two database rows for Mahadev to be shown instead.
        RecyclerView rv = list(start("Mahadev", PAGES + "ringtone_categories.html"));
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("Mahadev Tone One", text(rv.getChildAt(0), R.id.tv_ring_title));
    }

    @Test
    public void emptyPageFallsBackToTheDatabase() {
        RecyclerView rv = list(start("Mahadev", PAGES + "privacy.html"));
        assertEquals(2, rv.getAdapter().getItemCount());
    }

    @Test
    public void emptyDatabaseNodeShowsTheEmptyText() {
        // The Shiva category has no database rows, so the empty text becomes visible and no
        // adapter is ever set on the list.
        RingtoneListActivity activity = start("Shiva", null);
        assertLoaded(activity, View.VISIBLE);
        assertEquals(null, ((RecyclerView) activity.findViewById(R.id.rv_ringtones)).getAdapter());
    }

    @Test
    public void rowShowsTitleCountDurationAndBookmark() {
        // The 125000 ms registered as the clip length produces 02:05 below: 125 s is 2 minutes and
        // 5 seconds.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RING1), new ShadowMediaPlayer.MediaInfo(125000, 0));
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Collects the shadow of every MediaPlayer the activity creates, so the loop at the end
        // can require that each one reached END, that is, was released after its duration was
        // read.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // Saving this URL as a favourite before the activity starts should make the first row bind
        // with the selected bookmark icon.
        new FavoritesDatabase(RuntimeEnvironment.getApplication(), 0)
                .addFavorite(RING1, "Mahakal Tone One", 12, RuntimeEnvironment.getApplication());
        View row = list(start("Mahakal", null)).getChildAt(0);
        assertEquals("Mahakal Tone One", text(row, R.id.tv_ring_title));
        assertEquals("12", text(row, R.id.tv_ring_count));
        assertEquals("02:05", text(row, R.id.tv_ring_duration));
        assertEquals(R.drawable.ic_bookmark_selected, iconOf(row.findViewById(R.id.iv_ring_favorite)));
        assertFalse(players.isEmpty());
        for (ShadowMediaPlayer player : players) {
            assertEquals(ShadowMediaPlayer.State.END, player.getState());
        }
    }

    @Test
    public void nativeAdsOnPutAnAdRowAtEveryNthPosition() {
        // With native ads on and nativeShowAfter at 2, the three Mahakal rows grow to five adapter
        // items. Position 3 reports view type 1, which the test takes as an ad row, and the third
        // ringtone moves to position 4.
        BaseActivity.nativeRecyclerStatus = "ON";
        BaseActivity.nativeShowAfter = 2;
        RecyclerView rv = list(start("Mahakal", null));
        assertTrue(rv.getAdapter() instanceof NativeRingAdapter);
        assertEquals(5, rv.getAdapter().getItemCount());
        assertEquals(1, rv.getAdapter().getItemViewType(3));
        assertEquals("Mahakal Tone Three", text(rv.getChildAt(4), R.id.tv_ring_title));
    }

    @Test
    public void bookmarkAddsAndRemovesTheFavourite() {
        // The second row's bookmark is clicked twice. The first click must store that row's URL as
        // the only favourite and select the icon; the second must remove it and restore the normal
        // icon.
        View bookmark = list(start("Mahakal", null)).getChildAt(1).findViewById(R.id.iv_ring_favorite);
        FavoritesDatabase favorites = new FavoritesDatabase(RuntimeEnvironment.getApplication(), 0);
        bookmark.performClick();
        assertEquals(PAGES + "media/ring2.mp3", ((RingItem) favorites.getFavoriteRings().get(0)).url);
        assertEquals(R.drawable.ic_bookmark_selected, iconOf(bookmark));
        bookmark.performClick();
        assertTrue(favorites.getFavoriteRings().isEmpty());
        assertEquals(R.drawable.ic_bookmark_normal, iconOf(bookmark));
    }

    @Test
    public void tappingARowOpensThePlayerWithItsExtras() {
        RingtoneListActivity activity = start("Mahakal", null);
        // Child 1 is the second ringtone. Its extras carry the id as a string, the title, URL and
        // category, and a download count of 7 read back as an int.
        list(activity).getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RingFullPlayDownActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("id"));
        assertEquals("Mahakal Tone Two", next.getStringExtra("Title"));
        assertEquals(PAGES + "media/ring2.mp3", next.getStringExtra("Url"));
        assertEquals("Mahakal", next.getStringExtra("Cate"));
        assertEquals(7, next.getIntExtra("DownCount", 0));
    }

    @Test
    public void headerIconsOpenAndCloseSearchCloseThePanelAndLeave() {
        RingtoneListActivity activity = start("Mahakal", null);
        View search = activity.findViewById(R.id.search_layout);
        View header = activity.findViewById(R.id.header_layout);
        EditText input = activity.findViewById(R.id.et_search);
        // The search icon swaps the header for the search bar. Closing search must then clear the
        // typed text and swap the two back.
        activity.findViewById(R.id.iv_search).performClick();
        assertEquals(View.VISIBLE, search.getVisibility());
        assertEquals(View.GONE, header.getVisibility());
        input.setText("tone");
        activity.findViewById(R.id.iv_close_search).performClick();
        assertEquals("", input.getText().toString());
        assertEquals(View.GONE, search.getVisibility());
        assertEquals(View.VISIBLE, header.getVisibility());
        View panel = activity.findViewById(R.id.search_panel);
        // The panel is made visible by hand because nothing in this test opens it; the close icon
        // only has to hide it.
        panel.setVisibility(View.VISIBLE);
        activity.findViewById(R.id.iv_close_panel).performClick();
        assertEquals(View.GONE, panel.getVisibility());
        activity.findViewById(R.id.iv_back_list).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void openCounterShowsTheInterstitialTwoSecondsAfterReachingItsLimit() {
        // The first start raises the stored counter from 0 to 1.
        start("Mahakal", null);
        assertEquals(1, PrefsStore.getInt("COUNT_INTERS_ACTIVITY_OPEN"));
        PrefsStore.putInt(3, "COUNT_INTERS_ACTIVITY_OPEN");
        // With the counter already at the limit of 3, this start leaves it at 3 and logs nothing
        // at once. Only after 2000 ms of main-looper time does one entry appear under the
        // DelayedNavigationTask tag.
        start("Mahakal", null);
        assertEquals(3, PrefsStore.getInt("COUNT_INTERS_ACTIVITY_OPEN"));
        assertTrue(ShadowLog.getLogsForTag("DelayedNavigationTask").isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(1, ShadowLog.getLogsForTag("DelayedNavigationTask").size());
    }

    /**
     * Returns the resource id that the ImageView's current drawable was created from, so icons are
     * compared by resource rather than by pixels.
     */
    private static int iconOf(View image) {
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }
}
