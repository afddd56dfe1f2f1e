/*
 * Robolectric tests of the full-screen image pager. Before each test Glide is set up to run its
 * source, disk-cache and animation work on the thread that submits it, and after each test Glide
 * is torn down. openImages opens the screen on the first of three images. The tests then move the
 * pager and press favourite, save, share, wallpaper and back, and check the favourites table,
 * toasts, MediaStore inserts, started intents, the wallpaper bitmap and the back counter in
 * PrefsStore. One more test covers a list of plain file paths sent with a DOWN extra.
 */
package com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import ads.BaseActivity;
import app.AppTestBase;
import app.ads.FavoritesDatabase;
import app.ads.PrefsStore;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.google.common.util.concurrent.MoreExecutors;
import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.R;
import model.ImageItem;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class FullImageSlideActivityTest extends AppTestBase {
    static final String MEDIA = "http://127.0.0.1:8765/media/";

    @Before
    public void glideInPlaceAndFreshAdSettings() throws Exception {
        // The GlideExecutor constructor that takes an ExecutorService is reached by reflection and
        // made accessible before it is called.
        Constructor<GlideExecutor> executor = GlideExecutor.class.getDeclaredConstructor(ExecutorService.class);
        executor.setAccessible(true);
        // A direct executor service runs each task on the calling thread, so image loads end
        // before performClick or idle returns.
        GlideExecutor inPlace = executor.newInstance(MoreExecutors.newDirectExecutorService());
        Glide.init(RuntimeEnvironment.getApplication(),
                new GlideBuilder().setSourceExecutor(inPlace).setDiskCacheExecutor(inPlace).setAnimationExecutor(inPlace));
    }

    @After
    public void glideBack() {
        // Clears the Glide singleton so the next test's Glide.init starts without the executors
        // from this test.
        Glide.tearDown();
    }

    /**
     * These helpers are static and package-visible, so other test classes in this package can call
     * them.
     */
    static FullImageSlideActivity open(Intent intent) {
        FullImageSlideActivity slide = Robolectric.buildActivity(FullImageSlideActivity.class, intent).setup().get();
        idle();
        return slide;
    }

    static FullImageSlideActivity openImages() {
        ArrayList<ImageItem> images = new ArrayList<>();
        // Ids 1 to 3 with urls image1 to image3. The extras give start index 0 and the first url,
        // so the screen opens on image1.
        for (int i = 1; i <= 3; i++) {
            images.add(new ImageItem(i, MEDIA + "image" + i + ".jpg"));
        }
        return open(new Intent().putExtra("position", 0).putExtra("img_url", images.get(0).image)
                .putParcelableArrayListExtra("imagesList", images));
    }

    /**
     * Returns the resource id the favourite icon's drawable was made from, so tests compare
     * R.drawable ids rather than pixels.
     */
    static int icon(FullImageSlideActivity slide) {
        return shadowOf(((ImageView) slide.findViewById(R.id.img_fav)).getDrawable()).getCreatedFromResId();
    }

    static void click(FullImageSlideActivity slide, int id) {
        slide.findViewById(id).performClick();
        idle();
    }

    @Test
    public void swipingMovesTheCurrentImageAndItsFavouriteState() {
        FavoritesDatabase favourites = new FavoritesDatabase(RuntimeEnvironment.getApplication(), 0);
        // Only image2 is stored. The icon should be normal on page 0 and selected after moving to
        // page 1, which shows the icon follows the current page.
        favourites.getWritableDatabase().execSQL("INSERT INTO FAVORITE_LIST_IMAGE(image) VALUES (?)", new Object[]{MEDIA + "image2.jpg"});
        FullImageSlideActivity slide = openImages();
        assertEquals(R.drawable.ic_bookmark_normal, icon(slide));

        ((ViewPager) slide.findViewById(R.id.viewpager_slider)).setCurrentItem(1);
        assertEquals(MEDIA + "image2.jpg", slide.imageUrl);
        assertEquals(1, slide.position);
        assertEquals(R.drawable.ic_bookmark_selected, icon(slide));
    }

    @Test
    public void favouriteAddsTheImageAndAgainRemovesIt() {
        FullImageSlideActivity slide = openImages();
        // The first press stores the current url and shows the toast. The second press finds that
        // url stored and deletes it, so the button toggles.
        click(slide, R.id.btn_favorite);
        assertEquals(MEDIA + "image1.jpg", ((ImageItem) slide.favoritesDatabase.getFavoriteImages().get(0)).image);
        assertEquals(R.drawable.ic_bookmark_selected, icon(slide));
        assertEquals("Add to Favorite", ShadowToast.getTextOfLatestToast());

        click(slide, R.id.btn_favorite);
        assertTrue(slide.favoritesDatabase.getFavoriteImages().isEmpty());
        assertEquals(R.drawable.ic_bookmark_normal, icon(slide));
    }

    @Test
    public void saveWritesTheImageToThePicturesFolderThroughMediaStore() {
        FullImageSlideActivity slide = openImages();
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // The bytes only reach jpeg if the activity writes to the row the shadow resolver returns,
        // and this expects its first image insert to come back as row 1.
        shadowOf(slide.getContentResolver()).registerOutputStream(
                Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), jpeg);
        click(slide, R.id.btn_download);
        assertEquals("Image Saved in Pictures", ShadowToast.getTextOfLatestToast());
        assertTrue(jpeg.size() > 0);
        // The first recorded insert is the MediaStore row; its relative path and MIME type must
        // match.
        ContentValues row = shadowOf(slide.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals("Pictures/Mahadev Wallpaper", row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        assertEquals("image/jpeg", row.getAsString(MediaStore.MediaColumns.MIME_TYPE));
    }

    @Test
    public void shareAndWhatsAppSendTheImageThroughTheFileProvider() {
        FullImageSlideActivity slide = openImages();
        click(slide, R.id.btn_share);
        // The started activity is a chooser; the actual send intent is carried in its
        // EXTRA_INTENT.
        Intent send = shadowOf(slide).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // An authority of the package name plus ".provider" means the image is shared through the
        // app's FileProvider.
        assertEquals(slide.getPackageName() + ".provider", image.getAuthority());
        // Plain share leaves the package unset, so any app can take it; the second button names a
        // single target package.
        assertNull(send.getPackage());

        click(slide, R.id.btn_whatsapp);
        send = shadowOf(slide).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp", send.getPackage());
    }

    @Test
    public void setWallpaperAsksThenSetsTheBitmap() {
        FullImageSlideActivity slide = openImages();
        // The tap only opens a confirm dialog; the wallpaper is set when its positive button is
        // pressed.
        click(slide, R.id.btn_wallpaper);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertNotNull(shadowOf(WallpaperManager.getInstance(slide)).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertEquals("Wallpaper Set Successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backCountsUpBelowTheLimitAndAtTheLimitGoesThroughTheUnityStandIn() {
        FullImageSlideActivity slide = openImages();
        // The limit is read from BaseActivity. At limit minus 2 one back press raises the counter
        // by one, so with a limit of 3 a stored 1 becomes 2. At the limit the counter stays as it
        // is, and the screen finishes in both cases.
        int limit = BaseActivity.interBackCount;
        PrefsStore.putInt(limit - 2, "COUNT_INTERS_BACK");
        click(slide, R.id.img_back);
        assertEquals(limit - 1, PrefsStore.getInt("COUNT_INTERS_BACK"));
        assertTrue(slide.isFinishing());

        slide = openImages();
        PrefsStore.putInt(limit, "COUNT_INTERS_BACK");
        click(slide, R.id.img_back);
        assertEquals(limit, PrefsStore.getInt("COUNT_INTERS_BACK"));
        assertTrue(slide.isFinishing());
    }

    @Test
    public void withoutNetworkSaveShowsTheMessageAndSavesNothing() {
        FullImageSlideActivity slide = openImages();
        ConnectivityManager connectivity = (ConnectivityManager) slide.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the save path should stop at its connectivity check: a toast, and
        // no MediaStore insert.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        click(slide, R.id.btn_download);
        assertEquals("No Internet connection!", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(slide.getContentResolver()).getInsertStatements().isEmpty());
    }

    @Test
    public void downloadedListOfFilePathsPagesAndFavouritesThePath() {
        ArrayList<String> paths = new ArrayList<>();
        paths.add("/sdcard/Pictures/Mahadev Wallpaper/a.jpg");
        paths.add("/sdcard/Pictures/Mahadev Wallpaper/b.jpg");
        // Here imagesList holds plain path strings, not ImageItems, and the DOWN extra marks that
        // variant. The favourite stores the path itself, and the screen stays open.
        FullImageSlideActivity slide = open(new Intent().putExtra("position", 0).putExtra("img_url", paths.get(0))
                .putStringArrayListExtra("imagesList", paths).putExtra("DOWN", "DOWN"));

        ((ViewPager) slide.findViewById(R.id.viewpager_slider)).setCurrentItem(1);
        assertEquals(paths.get(1), slide.imageUrl);
        click(slide, R.id.btn_favorite);
        assertEquals(paths.get(1), ((ImageItem) slide.favoritesDatabase.getFavoriteImages().get(0)).image);
        assertFalse(slide.isFinishing());
    }
}
