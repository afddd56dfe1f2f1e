/*
 * Glide target that receives a full-size bitmap and, depending on targetType, either sets it as
 * the device wallpaper or shows it as a thumbnail. Type 0 casts target to FullImageSlideActivity
 * and hands the bitmap to WallpaperManager, showing a toast on success and logging any
 * IOException. Any other type casts target to CategoryHolder and puts the bitmap into its
 * thumbnail view. getSize answers at once and removeCallback does nothing, so the target keeps no
 * size state between calls.
 */
package ads;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.gallery.CategoryHolder;

import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.FullImageSlideActivity;

import com.bumptech.glide.request.target.BaseTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.util.Util;

import java.io.IOException;

public class BitmapTarget extends BaseTarget<Bitmap> {
    public final Object target;
    /**
     * Decides how target is cast in onResourceReady; a mismatched pair throws ClassCastException
     * when the image arrives.
     */
    public final int targetType;

    public BitmapTarget(Object target, int targetType) {
        this.targetType = targetType;
        this.target = target;
    }

    @Override
    public void getSize(@NonNull SizeReadyCallback cb) {
        // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, which isValidDimensions accepts. The
        // size request is therefore answered at once, and Glide decodes the image at its original
        // size.
        if (!Util.isValidDimensions(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
            throw new IllegalArgumentException(
                    "Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given"
                            + " width: "
                            + Integer.MIN_VALUE
                            + " and height: "
                            + Integer.MIN_VALUE
                            + ", either provide dimensions in the constructor or call override()");
        }
        cb.onSizeReady(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        switch (targetType) {
            case 0:
                Bitmap wallBitMap = resource;
                FullImageSlideActivity activity = (FullImageSlideActivity) target;

                Context appContext = activity.getApplicationContext();
                String logTag = activity.slideLogTag;
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(appContext);
                try {
                    // Runs on the thread that delivers the resource, which for Glide is the main
                    // thread.
                    wallpaperManager.setBitmap(wallBitMap);
                    Toast.makeText(activity, "Wallpaper Set Successfully", Toast.LENGTH_SHORT).show();
                    Log.e(logTag, "Set Wallpaper Success");
                } catch (IOException e) {
                    e.printStackTrace();
                    Log.e(logTag, "onResourceReady - IOException - " + e.getMessage());
                }
                break;
            default:
                final Bitmap thumbnailBitmap = resource;
                // Reached for every targetType other than 0.
                CategoryHolder categoryHolder = (CategoryHolder) target;
                categoryHolder.thumbnail.setImageBitmap(thumbnailBitmap);
                break;
        }
    }

    @Override
    public void removeCallback(@NonNull SizeReadyCallback cb) {
    }
}
