package app.ads;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.R;

/**
 * Downloads url into Download/<app_name>/path, showing dialog with the progress from 0 to 100, then
 * hands type and the file to callback; a failed download hands it no file.
 */
public final class DownloadTask extends AsyncTask<String, Integer, String> {
    /** Told when the download ends; type is what the caller passed, file is null when it failed. */
    public interface Callback {
        void onDownloadComplete(String type, File file);
    }

    public String url;
    public String path;
    public String type;
    public Context context;
    public Callback callback;
    public ProgressDialog dialog;

    /** The app's download folder, Download/&lt;app_name&gt;, where downloads go and the tabs list them. */
    public static File folder(Context context) {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                context.getString(R.string.app_name));
    }

    @Override
    protected void onPreExecute() {
        dialog.show();
    }

    @Override
    protected String doInBackground(String... params) {
        File folder = folder(context);
        // The result is not checked. If the folder cannot be made, the FileOutputStream below
        // throws and the task reports failure.
        folder.mkdirs();
        // path is a name under the folder. An existing file of that name is overwritten.
        File file = new File(folder, path);
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.connect();
            // This is -1 when the server sends no length. Then no progress is published and the
            // dialog stays where it was.
            int length = connection.getContentLength();
            InputStream input = connection.getInputStream();
            OutputStream output = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            long total = 0;
            int count;
            while ((count = input.read(buffer)) != -1) {
                total += count;
                if (length > 0) {
                    // long arithmetic keeps total * 100 from overflowing. For example, 4096 of
                    // 8192 bytes gives 50.
                    publishProgress((int) (total * 100 / length));
                }
                output.write(buffer, 0, count);
            }
            output.close();
            input.close();
            connection.disconnect();
            return file.getAbsolutePath();
        } catch (Exception e) {
            Log.e("DownloadTask", "Download failed - " + e.getMessage());
            // The partial file is removed, so a failed download leaves nothing in the folder.
            file.delete();
            return null;
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        dialog.setProgress(values[0]);
    }

    @Override
    protected void onPostExecute(String result) {
        // Runs on the main thread. The dialog is gone before the callback runs.
        dialog.dismiss();
        callback.onDownloadComplete(type, result == null ? null : new File(result));
    }
}
