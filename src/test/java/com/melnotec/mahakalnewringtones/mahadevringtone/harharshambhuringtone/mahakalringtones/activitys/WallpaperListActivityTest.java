/*
 * Robolectric tests for WallpaperListActivity. Each test writes settings into FirebaseDatabase and
 * then opens the activity with an "ImageType" extra through open. It checks the grid's span count
 * and adapter, then uses tapCell to click one cell and inspect the intent that click starts. The
 * database writes come before open, so they are already in place when the activity is created.
 */
package com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.AppTestBase;
import app.gallery.AdMixedAdapter;
import app.gallery.PhotoAdapter;
import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.R;
import com.google.firebase.database.FirebaseDatabase;
import model.ImageItem;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;

public class WallpaperListActivityTest extends AppTestBase {
    /**
     * Drives the activity through setup(), which takes it to the resumed, visible state, and calls
     * idle before returning it.
     */
    static WallpaperListActivity open(String type) {
        Intent intent = new Intent().putExtra("ImageType", type);
        WallpaperListActivity list = Robolectric.buildActivity(WallpaperListActivity.class, intent).setup().get();
        idle();
        return list;
    }

    /**
     * The grid is measured and laid out at a fixed 1080 by 1920 size first, because RecyclerView
     * only has view holders for laid-out positions and findViewHolderForAdapterPosition returns
     * null otherwise. A position that does not fit on that screen would still give null and fail
     * with a NullPointerException.
     */
    static Intent tapCell(WallpaperListActivity list, int position) {
        RecyclerView grid = list.findViewById(R.id.recyclerView);
        int exactly = View.MeasureSpec.EXACTLY;
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, exactly), View.MeasureSpec.makeMeasureSpec(1920, exactly));
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_image).performClick();
        return shadowOf(list).getNextStartedActivity();
    }

    @Test
    public void wallpaperGridShowsTheDatabaseImagesInThreeColumnsWithNativeCellsAndOpensATappedImage() {
        // A native setting of 2 is written before open. With the three images the test expects
        // five cells, with the cell at position 3 having view type 1.
        FirebaseDatabase.getInstance().getReference("ZAdS/Native/NativeShowAfterNumber").setValue(2);
        WallpaperListActivity list = open("Wallpaper");

        RecyclerView grid = list.findViewById(R.id.recyclerView);
        assertEquals("Wallpaper", ((TextView) list.findViewById(R.id.txt_title)).getText().toString());
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        AdMixedAdapter adapter = (AdMixedAdapter) grid.getAdapter();
        assertEquals(5, adapter.getItemCount());
        assertEquals(1, adapter.getItemViewType(3));
        // Checks that the loading dialog is no longer showing once open returns.
        assertFalse(((Dialog) list.loadingDialog.target).isShowing());

        // Adapter position 4 comes after both non-image cells, so the intent carries image index 2
        // (4 minus 2), all three images, and that third image's URL.
        Intent full = tapCell(list, 4);
        assertEquals(FullImageSlideActivity.class.getName(), full.getComponent().getClassName());
        assertEquals(2, full.getIntExtra("position", -1));
        ArrayList<ImageItem> images = full.getParcelableArrayListExtra("imagesList");
        assertEquals(3, images.size());
        assertEquals(images.get(2).image, full.getStringExtra("img_url"));
    }

    @Test
    public void wishesFromTheScrapedPageShowInTwoColumnsAndATapOpensThatImage() {
        // Selects the "Web" source and turns native cells off. The test then expects a plain
        // PhotoAdapter with no ad cells mixed in.
        FirebaseDatabase.getInstance().getReference("AllURLData/ShowDataWebFire").setValue("Web");
        FirebaseDatabase.getInstance().getReference("ZAdS/Native/NativeRecyclerONOFF").setValue("OFF");
        WallpaperListActivity list = open("Wishes");

        RecyclerView grid = list.findViewById(R.id.recyclerView);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(2, ((PhotoAdapter) grid.getAdapter()).getItemCount());
        assertEquals("Wishes", ((TextView) list.findViewById(R.id.txt_title)).getText().toString());

        // With no ad cells, adapter position 1 and the intent's image index are equal, and img_url
        // matches imageList entry 1.
        Intent full = tapCell(list, 1);
        assertEquals(1, full.getIntExtra("position", -1));
        assertEquals(((ImageItem) list.imageList.get(1)).image, full.getStringExtra("img_url"));
    }
}
