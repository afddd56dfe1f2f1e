/*
 * Round-trips a favourite ringtone through FavoritesDatabase (add, list, remove by URL) and lists
 * a favourite image.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import model.ImageItem;
import model.RingItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FavoritesDatabaseTest {
    @Test
    public void addsListsAndRemovesAFavouriteRingtoneAndImage() {
        Context context = RuntimeEnvironment.getApplication();
        FavoritesDatabase db = new FavoritesDatabase(context, 0);

        // The arguments are URL, title and download count; the count comes back as the RingItem's
        // downCount.
        db.addFavorite("http://127.0.0.1/a.mp3", "Om", 12, context);
        ArrayList rings = db.getFavoriteRings();
        assertEquals(1, rings.size());
        RingItem ring = (RingItem) rings.get(0);
        assertEquals("Om", ring.title);
        assertEquals("http://127.0.0.1/a.mp3", ring.url);
        assertEquals(12, ring.downCount);
        // Removal is keyed by URL and leaves the list empty.
        db.removeFavorite(context, "http://127.0.0.1/a.mp3");
        assertTrue(db.getFavoriteRings().isEmpty());

        // The image row goes in with plain SQL, so only the read side, getFavoriteImages, is
        // tested.
        db.getWritableDatabase().execSQL("INSERT INTO FAVORITE_LIST_IMAGE(image) VALUES (?)", new Object[]{"http://127.0.0.1/1.jpg"});
        ArrayList images = db.getFavoriteImages();
        assertEquals("http://127.0.0.1/1.jpg", ((ImageItem) images.get(0)).image);
    }
}
