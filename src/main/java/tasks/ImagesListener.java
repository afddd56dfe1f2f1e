package tasks;

import android.util.Log;

import ads.ContentLoaderTask;

import com.google.firebase.database.DataSnapshot;
import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.WallpaperListActivity;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import model.ImageItem;

/**
 * The app's small listeners that the build merged into one class; kind selects which.
 * Kind 18 receives Images / ImagesWithQuotes for the wallpaper list (t): each child's "image"
 * becomes an ImageItem keyed by the child's number, and the grid is built as after a scrape.
 */
public final class ImagesListener implements ValueEventListener {
    public final int kind;
    public final Object t;
    public final Object u;

    /**
     * u is kept but kind 18 never reads it; the boolean is not stored.
     */
    public ImagesListener(int kind, Object t, Object u, boolean unused) {
        this.kind = kind;
        this.t = t;
        this.u = u;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // Any other kind does nothing here.
        switch (kind) {
            case 18: {
                WallpaperListActivity activity = (WallpaperListActivity) t;
                // Cleared first, so a repeated data change replaces the list instead of adding to
                // it.
                activity.imageList.clear();
                for (DataSnapshot child : snapshot.getChildren()) {
                    // Child keys must be whole numbers, or parseInt throws NumberFormatException;
                    // a child without "image" gives a null URL.
                    activity.imageList.add(new ImageItem(Integer.parseInt(child.getKey()), child.child("image").getValue(String.class)));
                }
                // The same grid set-up as after a scraped page (ContentLoaderTask mode 3).
                new ContentLoaderTask(activity, 3).onPostExecute(null);
                break;
            }
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
        switch (kind) {
            case 18: {
                WallpaperListActivity activity = (WallpaperListActivity) t;
                // The dialog is dismissed on failure too, so the screen is not left loading.
                activity.loadingDialog.dismissDialog();
                Log.e("WallpaperListActivity", "Images - " + error.getMessage());
                break;
            }
        }
    }
}
