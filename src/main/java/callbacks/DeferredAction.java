package callbacks;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import ads.ContentLoaderTask;
import app.gallery.ItemSelectListener;
import app.gallery.MediaAdapter;
import app.gallery.OnPhotoClickListener;
import com.google.firebase.database.DataSnapshot;
import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.MainActivity;
import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.StatusListActivity;
import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.WallpaperListActivity;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import model.CategoryItem;
import model.FavoriteItem;

/**
 * The app's small callbacks that the build merged into one class; kind selects which.
 * Kind 23 receives the Status node for the status list (target the screen): each child's "status"
 * becomes a FavoriteItem shown as a card. Kind 25 opens a tapped wallpaper cell (target the
 * ContentLoaderTask whose target is the wallpaper list). Kind 22 opens a tapped scraped category
 * (target the ContentLoaderTask whose target is the home screen).
 */
public final class DeferredAction implements ValueEventListener, OnPhotoClickListener,
        ItemSelectListener {
    /**
     * Public so other handlers can read which screen or task this callback serves.
     */
    public final Object target;
    public final int kind;

    public DeferredAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        switch (kind) {
            // Target must be a StatusListActivity, or the cast throws.
            case 23: {
                StatusListActivity activity =
                        (StatusListActivity) target;
                // Cleared first so a repeated delivery replaces the list instead of appending to
                // it.
                activity.statusList.clear();
                for (DataSnapshot child : snapshot.getChildren()) {
                    // Child keys must be decimal integers; any other key makes parseInt throw
                    // before the list is shown.
                    activity.statusList.add(new FavoriteItem(Integer.parseInt(child.getKey()), child.child("status").getValue(String.class)));
                }
                // A new layout manager and adapter are built on every delivery.
                activity.binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                activity.binding.recyclerView.setAdapter(new MediaAdapter(activity, activity.statusList));
                activity.loadingDialog.dismissDialog();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
        switch (kind) {
            case 23: {
                StatusListActivity activity =
                        (StatusListActivity) target;
                // The dialog closes on failure too, so the screen is never left waiting.
                activity.loadingDialog.dismissDialog();
                Log.e("StatusListActivity", "Status - " + error.getMessage());
                break;
            }
            default:
                break;
        }
    }

    /**
     * Ignores kind; target must be a ContentLoaderTask whose own target is a
     * WallpaperListActivity.
     */
    @Override
    public void onPhotoClick(View view, int photoPosition) {
        WallpaperListActivity.openFullImage(
                (WallpaperListActivity) ((ContentLoaderTask) target).target, view, photoPosition);
    }

    /**
     * Ignores kind; the ContentLoaderTask's target must be the MainActivity, which shows the
     * interstitial before opening the category.
     */
    @Override
    public void onItemSelected(CategoryItem item) {
        ((MainActivity)
                ((ContentLoaderTask) target).target).showInterstitialAd("Cate", item);
    }
}
