/*
 * Dialog button handler whose action is chosen by actionType, with owner cast to the type that
 * action needs. Type 0 loads the slide activity's imageUrl as a bitmap into a type 0 BitmapTarget,
 * which sets the wallpaper. Type 1 opens the system screen for granting this app permission to
 * modify system settings. Type 2 stores the clicked button in an AtomicInteger, 3 calls proceed on
 * a ConsentSession, and any other value opens a help page through LinkLauncher with a
 * ConsentInfo's context.
 */
package ads;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;

import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.FullImageSlideActivity;
import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.RingFullPlayDownActivity;

import inspector.ConsentInfo;
import inspector.ConsentSession;
import inspector.LinkLauncher;

import java.util.concurrent.atomic.AtomicInteger;

public class DialogActionListener implements DialogInterface.OnClickListener {
    public final Object owner;
    public final int actionType;

    public DialogActionListener(Object owner, int actionType) {
        this.actionType = actionType;
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (actionType) {
            case 0: {
                FullImageSlideActivity activity = (FullImageSlideActivity) owner;
                Log.e(activity.slideLogTag, "SetWallpaper");
                com.bumptech.glide.RequestBuilder<android.graphics.Bitmap> requestBuilder = com.bumptech.glide.Glide.with(activity).asBitmap().load(activity.imageUrl);
                // The load is asynchronous, so the dialog closes right away and the wallpaper is
                // set later, when BitmapTarget receives the bitmap.
                requestBuilder.into(new BitmapTarget(activity, 0));
                dialog.dismiss();
                break;
            }
            case 1: {
                RingFullPlayDownActivity activity = (RingFullPlayDownActivity) owner;
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                // NEW_TASK lets the Settings screen start in its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                break;
            }
            case 2: {
                AtomicInteger atomicFlag = (AtomicInteger) owner;
                // which is a button constant (negative for positive, negative and neutral) or a
                // list item index, so whoever reads the flag can tell which choice was made.
                atomicFlag.set(which);
                break;
            }
            case 3: {
                ConsentSession consentSession = (ConsentSession) owner;
                consentSession.proceed();
                break;
            }
            default: {
                ConsentInfo consentInfo = (ConsentInfo) owner;
                LinkLauncher.openUri(consentInfo.context, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
                break;
            }
        }
    }
}
