/*
 * Glide target that shares a received bitmap along with a text invitation that names the
 * activity's title and points to the app's store page. The bitmap is written as a PNG into the
 * app's external Pictures files directory and exposed through FileProvider as a content URI. That
 * URI is attached as EXTRA_STREAM to an ACTION_SEND intent, which is shown through a chooser. A
 * shareTarget of "w" limits the intent to one fixed package; any other value leaves every
 * compatible app in the chooser.
 */
package ads;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.FullImageSlideActivity;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ShareImageTarget extends CustomTarget<Bitmap> {
    public final FullImageSlideActivity activity;
    public final Context context;
    /**
     * Compared with equals, so it must not be null.
     */
    public final String shareTarget;

    public ShareImageTarget(FullImageSlideActivity activity, Context context, String shareTarget) {
        this.context = context;
        this.shareTarget = shareTarget;
        this.activity = activity;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        Bitmap bitmap = resource;
        Log.e(activity.slideLogTag, "Share");

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        String shareText = "Download '" + activity.getTitle() + "' App Now Click this link : " + "\n" + "\n" + " http://play.google.com/store/apps/details?id=" + activity.getPackageName();
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);

        Uri imageUri = null;
        try {
            // The file name depends only on position, so sharing the same position again
            // overwrites the earlier file.
            File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "mahakal_images_" + activity.position + ".png");
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();

            // The authority must match a FileProvider declared for the app, or getUriForFile
            // throws IllegalArgumentException.
            imageUri = FileProvider.getUriForFile(activity, "com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.provider", file);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // If writing the file failed, imageUri is still null here, so the stream extra is null and
        // only the text carries content.
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);

        if (shareTarget.equals("w")) {
            shareIntent.setPackage("com.whatsapp");
            Log.e(activity.slideLogTag, "Images Share Whatsapp");
        }

        // The chooser is started even when the file write failed.
        activity.startActivity(Intent.createChooser(shareIntent, "Share Image"));
    }

    @Override
    public void onLoadCleared(@Nullable Drawable errorDrawable) {
    }
}
