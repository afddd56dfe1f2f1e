/*
 * Handles the buttons of the full-image slide screen, with action chosen at construction: 0 saves
 * the current image, 1 and 2 pass it to loadImage, 3 toggles it in the favourites table, 4 asks
 * before setting a wallpaper, and any other value runs the back-press interstitial logic. Every
 * branch reads the current image from activity fields that ImageSlidePageListener updates on each
 * page change. Actions 0 to 2 do nothing when isNetworkAvailable is false.
 */
package ads;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.ads.PrefsStore;
import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.FullImageSlideActivity;
import com.unity3d.ads.UnityAds;
import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.R;

import model.ImageItem;

public final class ImageSlideClickListener implements View.OnClickListener {
    public final int action;
    public final FullImageSlideActivity activity;

    public ImageSlideClickListener(FullImageSlideActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        final FullImageSlideActivity activity = this.activity;
        switch (action) {
            case 0:
                // Without a network the tap is ignored with no message. With a network but no
                // storage permission, the permission is requested and nothing is saved on this
                // tap, so the user must tap again after granting it.
                if (activity.isNetworkAvailable()) {
                    if (BaseActivity.hasStoragePermission(activity)) {
                        // Glide fetches imageUrl as a Bitmap and hands it to SaveBitmapTarget,
                        // which is built with the activity.
                        com.bumptech.glide.RequestBuilder<android.graphics.Bitmap> requestBuilder = com.bumptech.glide.Glide.with(activity).asBitmap().load(activity.imageUrl);
                        requestBuilder.into(new SaveBitmapTarget(activity));
                        return;
                    }
                    BaseActivity.requestStoragePermission(activity);
                    return;
                }
                return;
            case 1:
                if (activity.isNetworkAvailable()) {
                    // Cases 1 and 2 differ only in the last argument, an empty string here and "w"
                    // below.
                    activity.loadImage(activity, String.valueOf(activity.imageUrl), "");
                    return;
                }
                return;
            case 2:
                if (activity.isNetworkAvailable()) {
                    activity.loadImage(activity, String.valueOf(activity.imageUrl), "w");
                    return;
                }
                return;
            case 3:
                // The URL is read from images at position. The page listener sets this together
                // with imageUrl, so both point to the same image. In "DOWN" mode images holds file
                // paths instead of ImageItems.
                Object item = activity.images.get(activity.position);
                String imageUrl = String.valueOf(item instanceof ImageItem ? ((ImageItem) item).image : item);
                // The favourite state is read from the database at tap time, so each tap flips it:
                // an existing row is deleted by its image column, and a missing one is inserted.
                if (activity.isImageInFav(imageUrl)) {
                    activity.favoritesDatabase.getWritableDatabase().delete("FAVORITE_LIST_IMAGE", "image=?", new String[]{imageUrl});
                    Toast.makeText(activity, "Remove to Favorite", Toast.LENGTH_SHORT).show();
                    activity.binding.favoriteIcon.setImageResource(R.drawable.ic_bookmark_normal);
                } else {
                    SQLiteDatabase favoritesDb = activity.favoritesDatabase.getWritableDatabase();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("image", imageUrl);
                    favoritesDb.insert("FAVORITE_LIST_IMAGE", null, contentValues);
                    favoritesDb.close();
                    Toast.makeText(activity, "Add to Favorite", Toast.LENGTH_SHORT).show();
                    activity.binding.favoriteIcon.setImageResource(R.drawable.ic_bookmark_selected);
                }
                activity.sliderAdapter.notifyDataSetChanged();
                return;
            case 4:
                // Confirmation dialog. Only the positive button, through DialogActionListener,
                // proceeds; "Not Now" just dismisses it.
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
                dialogBuilder.setTitle("Set Wallpaper");
                dialogBuilder.setMessage("Do you want to set this Wallpaper?");
                // Cancelable, so the back key also closes the dialog without setting the
                // wallpaper.
                dialogBuilder.setCancelable(true);
                DialogActionListener setWallpaperListener = new DialogActionListener(activity, 0);
                dialogBuilder.setPositiveButton("Set Wallpaper", setWallpaperListener);
                DialogDismissListener dialogDismissListener = new DialogDismissListener(0);
                dialogBuilder.setNegativeButton("Not Now", dialogDismissListener);
                dialogBuilder.create().show();
                return;
            default:
                // shows the interstitial once the back counter reaches the limit
                activity.prefsManager.getClass();
                // A counter above interBackCount is first clamped back to the limit, so a lowered
                // limit still lets the ad show on this press.
                int storedCount = PrefsStore.getInt("COUNT_INTERS_BACK");
                int backLimit = BaseActivity.interBackCount;
                // Example: with a limit of 3 and 5 stored, 3 is saved, backCount reads 3 and the
                // ad is shown. With 1 stored, 2 is saved and the normal back press runs.
                if (backLimit < storedCount) {
                    activity.prefsManager.getClass();
                    PrefsStore.putInt(backLimit, "COUNT_INTERS_BACK");
                }
                activity.prefsManager.getClass();
                int backCount = PrefsStore.getInt("COUNT_INTERS_BACK");
                // On this path the counter is not changed and callSuperBackPressed is not called
                // here; what follows the ad is left to UnityShowListener.
                if (backCount == BaseActivity.interBackCount) {
                    UnityShowListener unityShowListener = new UnityShowListener(activity);
                    UnityAds.show(activity, activity.interstitialPlacementId, unityShowListener);
                    return;
                }
                activity.prefsManager.getClass();
                // Counts this press before leaving, so the ad appears on the press after the
                // stored count reaches the limit.
                PrefsStore.putInt(backCount + 1, "COUNT_INTERS_BACK");
                FullImageSlideActivity.callSuperBackPressed(activity);
                return;
        }
    }
}
