package ringtones;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.bridge.TaggedDelegate;

import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.R;

import database.AdManager;
import database.AdRequest2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a ringtone's mp3 into the app's download folder (Download/&lt;app_name&gt;, the folder the
 * downloads screen lists .mp3 files from), then acts on the file by kind: "SHARE" sends it through
 * the chooser, "WP" sends it to WhatsApp, "RING", "NOTIFY" and "ALARM" make it the default sound of
 * that type. Each finished download adds one to the ringtone's DownCount in the database. A url
 * that is already a local file (the downloads screen) is used as it is.
 */
public final class RingtoneSetter extends AsyncTask<Void, Integer, File> {
    public static final String TAG = "RingtoneUtil";

    public final Context context;
    public final String url;
    public final String title;
    public final String kind;
    public final String category;
    public final String id;
    public ProgressDialog progressDialog;
    /** False when url was already a local file (a ringtone opened from the downloads screen). */
    public boolean downloaded;

    public RingtoneSetter(Context context, String url, String title, String kind, String category, String id) {
        this.context = context;
        this.url = url;
        this.title = title;
        this.kind = kind;
        this.category = category;
        this.id = id;
    }

    public static void perform(Context context, String url, String title, String kind, String category, String id) {
        new RingtoneSetter(context, url, title, kind, category, id).execute();
    }

    /** Download/&lt;app_name&gt; under the public storage. */
    public static File downloadFolder(Context context) {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                context.getString(R.string.app_name));
    }

    @Override
    protected void onPreExecute() {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Downloading...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /** Returns the saved file, or null when the download failed. */
    @Override
    protected File doInBackground(Void... voids) {
        File local = new File(url);
        if (local.isFile()) {
            return local;
        }
        File folder = downloadFolder(context);
        File file = new File(folder, title + ".mp3");
        try {
            folder.mkdirs();
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.connect();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                Log.e(TAG, "Download failed: HTTP " + connection.getResponseCode());
                connection.disconnect();
                return null;
            }
            try (InputStream input = connection.getInputStream();
                 OutputStream output = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = input.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                }
            }
            connection.disconnect();
            downloaded = true;
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            file.delete();
            return null;
        }
    }

    @Override
    protected void onPostExecute(File file) {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (file == null) {
            Toast.makeText(context, "Download failed", Toast.LENGTH_SHORT).show();
            return;
        }
        if (downloaded) {
            incrementDownloadCount(category, id);
        }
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
            default:
                Toast.makeText(context, "Saved to " + file.getParent(), Toast.LENGTH_SHORT).show();
                break;
        }
    }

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
        if (category == null || id == null) {
            return;
        }
        AdRequest2 ref = AdManager.getInstance().getReference("ZRingtoneListData").child(category).child(id).child("DownCount");
        ref.addSingleListener(new TaggedDelegate(ref, 18));
    }
}
