/*
 * Glide target that saves a received bitmap as a JPEG in a Mahadev Wallpaper folder under Pictures
 * and shows a toast when done. On API 29 and up it inserts a MediaStore row and writes through the
 * returned URI. Below that it writes a file in the public Pictures directory and then asks the
 * media scanner to index it. Both paths share the compress, flush and close steps, and an
 * IOException anywhere along the way is logged with no toast.
 */
package ads;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.FullImageSlideActivity;

import android.media.MediaScannerConnection;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class SaveBitmapTarget extends CustomTarget<Bitmap> {
    public final FullImageSlideActivity activity;

    public SaveBitmapTarget(FullImageSlideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        final Bitmap saveBitMap = resource;
        final String TAG = "h";
        Log.e(TAG, "saveBitMap = " + saveBitMap);

        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
        // Names come from the current local time to the second, so two saves within the same
        // second get the same name.
        String formattedDate = sdf.format(cal.getTime());

        final String filename = formattedDate + "_mahadev_images.jpg";
        // The MediaStore path uses this name without an extension and gives the type through
        // MIME_TYPE; the file path uses filename instead.
        final String displayName = formattedDate + "_mahadev_images";

        try {
            OutputStream fos;
            String savedImagePath = null;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver resolver = activity.getContentResolver();

                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                // RELATIVE_PATH puts the new row under Pictures/Mahadev Wallpaper.
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/Mahadev Wallpaper");

                Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

                fos = resolver.openOutputStream(imageUri);
                Log.e(TAG, "savedImagePath = " + imageUri);
            } else {
                String imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + File.separator + "Mahadev Wallpaper";

                File galleryFolder = new File(imagesDir);
                if (!galleryFolder.exists()) {
                    // mkdir creates only the last directory level and its result is not checked;
                    // if the folder is still missing, FileOutputStream below throws an IOException
                    // that the outer catch logs.
                    galleryFolder.mkdir();
                }

                File image = new File(imagesDir, filename);
                fos = new FileOutputStream(image);

                savedImagePath = image.getAbsolutePath();
                Log.e(TAG, "savedImagePath = " + savedImagePath);
            }

            // Quality 100 is the highest JPEG quality. The stream is flushed and closed before the
            // scan so that the indexed file is complete.
            saveBitMap.compress(Bitmap.CompressFormat.JPEG, 100, fos);

            fos.flush();
            fos.close();

            try {
                // On API 29+ savedImagePath is still null when scanFile is called. A
                // NullPointerException from it is caught so the toast still shows.
                MediaScannerConnection.scanFile(activity, new String[]{new File(savedImagePath).getPath()}, null, null);
            } catch (NullPointerException np) {
                np.printStackTrace();
                Log.e(TAG, "scanFile is not ScanGallery - error - " + np.getMessage());
            }

            // Reached after any successful write, whether or not the scan succeeded.
            Toast.makeText(activity, "Image Saved in Pictures", Toast.LENGTH_SHORT).show();

        } catch (IOException e) {
            e.printStackTrace();
            Log.e(TAG, "Save Exception - " + e.getMessage());
        }
    }

    @Override
    public void onLoadCleared(@Nullable Drawable errorDrawable) {
    }
}
