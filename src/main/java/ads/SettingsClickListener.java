package ads;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Dialog buttons that leave the dialog for somewhere else. Mode 0 opens the app's store page
 * (Rate Us), 1 leaves the app (Exit), 2 opens the app's system settings (storage permission).
 */
public final class SettingsClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final int mode;

    public SettingsClickListener(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                // The web store URL is tried first. The market: URI is tried only if no app can
                // open it, and a failure there is not caught.
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                } catch (ActivityNotFoundException e) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
                }
                return;
            case 1:
                // Closes this activity and every activity below it in the task with the same
                // affinity.
                activity.finishAffinity();
                return;
            // Any mode other than 0 or 1 lands here.
            default:
                activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null)));
        }
    }
}
