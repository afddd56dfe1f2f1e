/*
 * Robolectric tests of the home screen. Each test resets two BaseActivity statics, then builds
 * MainActivity and advances the looper 100 ms. Some tests first write to Firebase Realtime
 * Database paths under ZAdS or AllURLData to switch the banner network, turn the banner off, or
 * source categories from web pages. Those writes must come before home() so startup reads them.
 * The checks read the BaseActivity statics loaded from ZAdS, the banner container's child, the
 * category adapter, intents taken one at a time from the shadow queue, PrefsStore counters, and
 * ShadowLog lines.
 */
package com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.recyclerview.widget.RecyclerView;

import ads.BaseActivity;
import app.AppTestBase;
import app.ads.PrefsStore;
import app.gallery.NumberedImageAdapter;
import com.google.firebase.database.FirebaseDatabase;
import model.CategoryItem;

import com.google.android.material.navigation.NavigationView;
import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.R;
import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.Utils.MyApplication;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

public class MainActivityTest extends AppTestBase {
    private static final String STORE = "http://play.google.com/store/apps/details?id=";

    /** BaseActivity's statics outlive a test; cleared ids make each home screen read ZAdS again. */
    @Before
    public void forgetAdSettings() {
        // These values differ from what ZAdS supplies (3 and 4), so the later assertions show the
        // numbers were read again rather than left over from another test.
        BaseActivity.interCateCount = 4;
        BaseActivity.nativeShowAfter = 15;
    }

    private static MainActivity home() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame lays out the list
        return home;
    }

    private static Intent next(MainActivity home) {
        // getNextStartedActivity removes the intent it returns, so successive calls check
        // successive taps in order.
        return shadowOf(home).getNextStartedActivity();
    }

    /**
     * True when any captured log line under the tag starts with the prefix; a failed ad load or
     * token fetch is seen this way.
     */
    private static boolean logged(String tag, String start) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.startsWith(start));
    }

    private static ViewGroup banner(MainActivity home) {
        return home.findViewById(R.id.banner_container);
    }

    @Test
    public void adSettingsAreReadFromZAdSAndTheAdMobBannerShows() {
        MainActivity home = home();
        // Each expected value is what ZAdS in the test database holds, copied into BaseActivity's
        // static fields.
        assertEquals("ca-app-pub-3940256099942544/1033173712", BaseActivity.interAdId);
        assertEquals(3, BaseActivity.interCateCount);
        assertEquals("ca-app-pub-3940256099942544/6300978111", BaseActivity.bannerAmId);
        assertEquals("ca-app-pub-3940256099942544/2247696110", BaseActivity.nativeId);
        assertEquals(4, BaseActivity.nativeShowAfter);
        assertEquals(View.VISIBLE, banner(home).getVisibility());
        assertTrue(banner(home).getChildAt(0) instanceof com.google.android.gms.ads.AdView);
    }

    @Test
    public void facebookNetworkShowsTheFacebookBanner() {
        // "FB" is written before home() is built, so the banner setup picks the Facebook AdView
        // rather than the Google one.
        FirebaseDatabase.getInstance().getReference("ZAdS/Banner/AdType").setValue("FB");
        assertTrue(banner(home()).getChildAt(0) instanceof com.facebook.ads.AdView);
    }

    @Test
    public void bannerOffHidesItsContainer() {
        FirebaseDatabase.getInstance().getReference("ZAdS/Banner/BannerONOFF").setValue("OFF");
        assertEquals(View.GONE, banner(home()).getVisibility());
    }

    @Test
    public void databaseCategoriesShowAndATapOpensTheRingtoneListThroughTheGate() {
        MainActivity home = home();
        RecyclerView list = home.findViewById(R.id.rv_categories);
        // Two categories come from the database by default.
        assertEquals(2, list.getAdapter().getItemCount());
        TextView title = list.getChildAt(0).findViewById(R.id.tv_item_name);
        assertEquals("Mahakal", title.getText().toString());
        // The counter starts at 0, below the limit, so the tap only counts up to 1. A loading
        // dialog shows and is gone within one second of looper time.
        PrefsStore.putInt(0, "COUNT_INTERS_CATE");
        list.getChildAt(0).performClick();
        Intent open = next(home);
        assertEquals(RingtoneListActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("Mahakal", open.getStringExtra("Cate"));
        // Database categories carry no page url, so no CateUrl extra is sent.
        assertNull(open.getStringExtra("CateUrl"));
        assertEquals(1, PrefsStore.getInt("COUNT_INTERS_CATE"));
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(loading.isShowing());
    }

    @Test
    public void webSettingShowsTheScrapedCategoriesWithTheirPageUrls() {
        FirebaseDatabase.getInstance().getReference("AllURLData/ShowDataWebFire").setValue("Web");
        MainActivity home = home();
        RecyclerView list = home.findViewById(R.id.rv_categories);
        assertEquals(2, list.getAdapter().getItemCount());
        list.getChildAt(0).performClick();
        Intent open = next(home);
        assertEquals("Mahakal", open.getStringExtra("Cate"));
        assertEquals("http://127.0.0.1:8765/ringtones_mahakal.html", open.getStringExtra("CateUrl"));
    }

    @Test
    public void webSettingWithoutAPageUrlFallsBackToTheDatabase() {
        FirebaseDatabase db = FirebaseDatabase.getInstance();
        db.getReference("AllURLData/ShowDataWebFire").setValue("Web");
        // With the Web setting on but no page-url list, the categories are taken from the
        // database: name and thumbnail are set and url is null.
        db.getReference("AllURLData/RingCateList/CateUrlList").setValue(null);
        RecyclerView list = home().findViewById(R.id.rv_categories);
        CategoryItem first = ((NumberedImageAdapter) list.getAdapter()).items.get(0);
        assertEquals("Mahakal", first.name);
        assertEquals("http://127.0.0.1:8765/media/category1.png", first.thumbnail);
        assertNull(first.url);
    }

    @Test
    public void theFiveTilesOpenTheirScreens() {
        MainActivity home = home();
        int[] tiles = {R.id.tile_wallpaper, R.id.tile_status, R.id.tile_wishes, R.id.tile_favorite, R.id.tile_video};
        Class<?>[] screens = {WallpaperListActivity.class, StatusListActivity.class, WallpaperListActivity.class,
                FavoriteActivity.class, VerticalVideoActivity.class};
        // Wallpaper and Wishes open the same WallpaperListActivity and differ only by ImageType.
        // Tiles that set no ImageType expect null.
        String[] imageTypes = {"Wallpaper", null, "Wishes", null, null};
        for (int i = 0; i < tiles.length; i++) {
            home.findViewById(tiles[i]).performClick();
            Intent open = next(home);
            assertEquals(screens[i].getName(), open.getComponent().getClassName());
            assertEquals(imageTypes[i], open.getStringExtra("ImageType"));
        }
    }

    @Test
    public void interstitialGateClampsShowsUnityAtTheLimitAndCountsUpBelowIt() {
        MainActivity home = home();
        View wallpapers = home.findViewById(R.id.tile_wallpaper);
        // 7 is above the limit of 3 that ZAdS gives, so the count is brought back to 3 and an
        // interstitial is tried. Its failure is logged, and the screen still opens.
        PrefsStore.putInt(7, "COUNT_INTERS_CATE");
        wallpapers.performClick();
        assertEquals(3, PrefsStore.getInt("COUNT_INTERS_CATE"));
        assertTrue(logged("MainActivity", "onUnityAdsShowFailure Inters"));
        assertNotNull(next(home));
        // Below the limit a tap only counts up, 1 to 2, and still opens the screen.
        PrefsStore.putInt(1, "COUNT_INTERS_CATE");
        wallpapers.performClick();
        assertEquals(2, PrefsStore.getInt("COUNT_INTERS_CATE"));
        assertNotNull(next(home));
    }

    @Test
    public void drawerItemsActAndCloseTheDrawerAndTheOptionsItemOpensDownloads() {
        MainActivity home = home();
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        Menu menu = ((NavigationView) home.findViewById(R.id.nav_view)).getMenu();
        // false opens the drawer at once, without animation, so it is fully open before the item
        // acts.
        drawer.openDrawer(GravityCompat.START, false);
        menu.performIdentifierAction(R.id.nav_download, 0);
        assertEquals(DownFileActivity.class.getName(), next(home).getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll(); // the frame draw that Robolectric skips moves the closing drawer
        idle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        menu.performIdentifierAction(R.id.nav_favorite, 0);
        assertEquals(FavoriteActivity.class.getName(), next(home).getComponent().getClassName());
        menu.performIdentifierAction(R.id.nav_share, 0);
        Intent share = next(home).getParcelableExtra(Intent.EXTRA_INTENT);
        // The share intent is a chooser; the text with the store link sits in its EXTRA_INTENT.
        assertEquals("Download this app for Mahakal and Mahadev ringtones, wallpapers, status and videos:\n\n "
                + STORE + home.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));
        menu.performIdentifierAction(R.id.nav_privacy, 0);
        assertEquals("http://127.0.0.1:8765/privacy.html", next(home).getDataString());
        menu.performIdentifierAction(R.id.nav_rate, 0);
        assertEquals(STORE + home.getPackageName(), next(home).getDataString());
        // The toolbar options item is a second route to downloads, apart from the drawer.
        shadowOf(home).clickMenuItem(R.id.action_download);
        assertEquals(DownFileActivity.class.getName(), next(home).getComponent().getClassName());
    }

    private static AlertDialog rateDialogAfterBack(MainActivity home) {
        // Back shows the rate dialog rather than leaving, so each call here makes a new dialog.
        home.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void backShowsTheRateDialogWithCancelRateUsAndExit() {
        MainActivity home = home();
        // Cancel (neutral) only closes the dialog, Rate us (positive) opens the store page, and
        // Exit (negative) finishes the activity.
        Button cancel = rateDialogAfterBack(home).getButton(DialogInterface.BUTTON_NEUTRAL);
        assertEquals("Cancel", cancel.getText().toString());
        cancel.performClick();
        idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        rateDialogAfterBack(home).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(STORE + home.getPackageName(), next(home).getDataString());
        rateDialogAfterBack(home).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(home.isFinishing());
    }

    @Test
    public void updateConsentTokenAndAppOpenAdRunToTheirEnds() {
        // The merged manifest's lifecycle-process provider, which Robolectric does not install.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        MainActivity home = home();
        // The app-open unit id is read during startup and kept on the application object.
        assertEquals("ca-app-pub-3940256099942544/9257395921", ((MyApplication) home.getApplication()).appOpenId);
        assertTrue(logged("AppOpen", "onAdFailedToLoad"));
        assertTrue(logged("MainActivity", "FCM Token - FCM registration token: "));
        // Null means startup started no activity for result.
        assertNull(shadowOf(home).getNextStartedActivityForResult());
    }

    @Test
    public void fourSecondsAfterHomeOpensTheFacebookNativeAdLoads() {
        MainActivity home = home();
        // The native ad object does not exist right after startup. After 4 s of looper time it has
        // been created, and its failed load is logged.
        assertNull(home.nativeAd);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNotNull(home.nativeAd);
        assertTrue(logged("MainActivity", "Native ad failed to load"));
    }
}
