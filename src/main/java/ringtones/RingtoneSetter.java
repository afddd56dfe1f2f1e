/*
 * perform either hands an existing local file straight to useFile, or sets up a DownloadTask with
 * this setter as its callback. onDownloadComplete then counts the download and calls useFile. The
 * setter carries the context for toasts and intents, and the category and id that name the counter
 * in the database. useFile builds one FileProvider URI and switches on the kind string, with
 * setDefault wrapping the system-settings write.
 */
package ringtones;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.ads.DownloadTask;
import app.bridge.TaggedDelegate;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.DatabaseReference;

import java.io.File;

/**
 * Downloads a ringtone's mp3 into the app's download folder (Download/&lt;app_name&gt;, the folder the
 * downloads screen lists .mp3 files from) through DownloadTask, then acts on the file by kind:
 * "SHARE" sends it through the chooser, "WP" sends it to WhatsApp, "RING", "NOTIFY" and "ALARM"
 * make it the default sound of that type. Each finished download adds one to the ringtone's
 * DownCount in the database. A url that is already a local file (the downloads screen) is used as
 * it is.
 */
public final class RingtoneSetter implements DownloadTask.Callback {
    public static final String TAG = "RingtoneUtil";

    public final Context context;
    public final String category;
    public final String id;

    public RingtoneSetter(Context context, String category, String id) {
        this.context = context;
        this.category = category;
        this.id = id;
    }

    public static void perform(Context context, String url, String title, String kind, String category, String id) {
        RingtoneSetter setter = new RingtoneSetter(context, category, id);
        // An existing file skips both the download and the DownCount increment.
        File local = new File(url);
        if (local.isFile()) {
            setter.useFile(kind, local);
            return;
        }
        DownloadTask task = new DownloadTask();
        task.url = url;
        // The file is saved under the title: for example, title "Om" gives Om.mp3 in the download
        // folder.
        task.path = title + ".mp3";
        task.type = kind;
        task.context = context;
        task.callback = setter;
        task.dialog = new ProgressDialog(context);
        task.dialog.setMessage("Downloading...");
        // The dialog is not cancelable, so the back button cannot dismiss it.
        task.dialog.setCancelable(false);
        task.execute();
    }

    @Override
    public void onDownloadComplete(String kind, File file) {
        // A null file marks a failed download: the user sees a toast and the counter is left
        // alone.
        if (file == null) {
            Toast.makeText(context, "Download failed", Toast.LENGTH_SHORT).show();
            return;
        }
        incrementDownloadCount(category, id);
        useFile(kind, file);
    }

    private void useFile(String kind, File file) {
        // One URI serves every kind. The authority must match the app's provider and the file must
        // sit under one of its roots, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        switch (kind) {
            case "SHARE": {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("audio/mpeg");
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                context.startActivity(Intent.createChooser(intent, "Share Ringtone"));
                break;
            }
            case "WP": {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("audio/mpeg");
                // Limited to the WhatsApp package. When that app is not installed, startActivity
                // throws ActivityNotFoundException, which is caught below.
                intent.setPackage("com.whatsapp");
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, "WhatsApp is not installed", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case "RING":
                setDefault(RingtoneManager.TYPE_RINGTONE, uri, "Ringtone set");
                break;
            case "NOTIFY":
                setDefault(RingtoneManager.TYPE_NOTIFICATION, uri, "Notification sound set");
                break;
            case "ALARM":
                setDefault(RingtoneManager.TYPE_ALARM, uri, "Alarm sound set");
                break;
            // Any other kind only reports the folder: "Saved to" followed by the
            // Download/<app_name> path.
            default:
                Toast.makeText(context, "Saved to " + file.getParent(), Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Writing a default sound needs the permission to modify system settings. Without it, the
     * SecurityException is logged and turned into a toast instead of a crash.
     */
    private void setDefault(int type, Uri uri, String message) {
        try {
            RingtoneManager.setActualDefaultRingtoneUri(context, type, uri);
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        } catch (SecurityException e) {
            Log.e(TAG, "Cannot write settings: " + e.getMessage());
            Toast.makeText(context, "Permission to modify system settings is required", Toast.LENGTH_SHORT).show();
        }
    }

    /** ZRingtoneListData/&lt;category&gt;/&lt;id&gt;/DownCount goes up by one (TaggedDelegate kind 18). */
    public static void incrementDownloadCount(String category, String id) {
        // Without both keys there is no counter path, so nothing is counted.
        if (category == null || id == null) {
            return;
        }
        DatabaseReference ref = FirebaseDatabase.getInstance().getReference("ZRingtoneListData").child(category).child(id).child("DownCount");
        // One read of the current value, handed to the listener.
        ref.addListenerForSingleValueEvent(new TaggedDelegate(ref, 18));
    }
}
