/*
 * Handles the three per-video buttons of a VideoHolder, chosen by actionType. 0 toggles a row in
 * the FAVORITE_LIST_VIDEO table of the adapter's database and swaps the bookmark icon. 1 shares
 * the saved video. Any other value checks that one fixed package is installed and shares the video
 * only to it. Both share paths look for Downloads/<app_name>/<videoId>.mp4: when the file exists
 * they send it through an ACTION_SEND chooser, and when it does not they call
 * VideoHolder.downloadVideo with "Share" or "WP" as the type.
 */
package app.gallery;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.google.android.gms.internal.ads.Nv;
import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.R;

import java.io.File;

import model.VideoItem;

public final class FavoriteActionListener implements View.OnClickListener {

    /**
     * 0 is the favourite toggle, 1 the open share, and any other value the share restricted to one
     * package.
     */
    public final int actionType;
    public final VideoHolder owner;
    public final VideoItem video;

    public FavoriteActionListener(VideoHolder videoHolder, VideoItem item, int kind) {
        this.actionType = kind;
        this.video = item;
        this.owner = videoHolder;
    }

    @Override
    public final void onClick(View v) {
        // video is the item given at construction; it is not looked up by position when the click
        // happens.
        final VideoHolder videoHolder = this.owner;
        final VideoItem videoItem = this.video;

        switch (this.actionType) {


            case 0:

                // Favorites are keyed by the video string; isFavorite compares it with each stored
                // favourite video.
                String videoKey = videoItem.video;
                View itemView = v;
                boolean favorite = videoHolder.isFavorite(videoKey);
                VideoHolder holder = videoHolder;
                VideoItem favoriteItem = videoItem;
                if (favorite) {

                    RingVideoAdapter videoAdapter = holder.adapter;
                    SQLiteOpenHelper favoritesDatabase = videoAdapter.database;

                    Context context = itemView.getContext();
                    // Deletes every row whose video column equals the key, so duplicate rows all
                    // go in one tap.
                    favoritesDatabase.getWritableDatabase().delete("FAVORITE_LIST_VIDEO", "video=?", new String[]{videoKey});

                    Toast.makeText(context, "Remove to Favorite", Toast.LENGTH_SHORT).show();
                    holder.favoriteIcon.setImageResource(R.drawable.ic_bookmark_normal);
                } else {
                    int videoId = favoriteItem.videoId;
                    String video = favoriteItem.video;
                    // The video lists carry no title or thumbnail and these columns are NOT NULL,
                    // so a missing value is stored as "" (a null would make the insert fail).
                    String videoTitle = favoriteItem.title == null ? "" : favoriteItem.title;
                    String videoThumb = favoriteItem.thumb == null ? "" : favoriteItem.thumb;
                    // The id is stored as text in the videoid column, e.g. id 42 becomes "42".
                    String videoIdText = String.valueOf(videoId);

                    RingVideoAdapter videoAdapter = holder.adapter;
                    SQLiteOpenHelper favoritesDatabase = videoAdapter.database;

                    Context context = holder.itemView.getContext();
                    SQLiteDatabase writableDb = favoritesDatabase.getWritableDatabase();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("video", video);
                    contentValues.put("title", videoTitle);
                    contentValues.put("thumb", videoThumb);
                    contentValues.put("videoid", videoIdText);
                    // insert returns -1 on failure instead of throwing, and the toast and icon
                    // change below still happen.
                    writableDb.insert("FAVORITE_LIST_VIDEO", null, contentValues);
                    writableDb.close();
                    Log.e("e", "TABLE_NAME_VIDEO Added =  COL_VIDEO - " + video + " COL_TITLE - " + videoTitle + " COL_THUMB - " + videoThumb + " COL_ID_V - " + videoIdText);

                    Toast.makeText(context, "Add to Favorite", Toast.LENGTH_SHORT).show();
                    holder.favoriteIcon.setImageResource(R.drawable.ic_bookmark_selected);
                }
                return;


            case 1:

                // The folder is named after the app_name string inside the public Downloads
                // directory; for videoId 42 the path ends in <app_name>/42.mp4.
                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), videoHolder.adapter.context.getString(R.string.app_name));
                String videoPath = new StringBuilder().append(file).append("/").append(videoItem.videoId).append(".mp4").toString();
                File savedVideo = new File(Nv.l(videoPath, ""));
                if (savedVideo.exists()) {
                    Log.e(videoHolder.adapter.tag, "videoFile exists Share");

                    RingVideoAdapter videoAdapter = videoHolder.adapter;
                    File sharedFile = savedVideo;
                    Context context = videoAdapter.context;
                    Intent intent = new Intent("android.intent.action.SEND");
                    Uri videoUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(context, context.getPackageName() + ".provider", sharedFile) : Uri.fromFile(sharedFile);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                    intent.setType("video/*");
                    intent.putExtra("android.intent.extra.STREAM", videoUri);
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the adapter's context is
                    // not an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // EXTRA_TEXT carries a promotional message whose store link is built from the
                    // app's package name.
                    intent.putExtra("android.intent.extra.TEXT", "Download *" + videoHolder.itemView.getContext().getString(R.string.app_name) + "* App Share \n\ud83d\udc49\ud83c\udffb Mahadev Videos Status\n\ud83d\udc49\ud83c\udffb Mahadev Images, DP, Quotes\n\ud83d\udc49\ud83c\udffb *Download Now* \n http://play.google.com/store/apps/details?id=" + videoHolder.itemView.getContext().getPackageName());
                    videoAdapter.context.startActivity(Intent.createChooser(intent, "Share Video"));
                    return;
                }
                Log.e(videoHolder.adapter.tag, "videoFile not exists Share");

                // A missing file is downloaded first; the type string "Share" is stored on the
                // DownloadTask that downloadVideo builds.
                videoHolder.downloadVideo(videoHolder.itemView, "Share");
                return;


            default:

                VideoHolder whatsAppHolder = videoHolder;

                View rowView = whatsAppHolder.itemView;
                Context mContext = rowView.getContext();


                final RingVideoAdapter videoAdapter = whatsAppHolder.adapter;
                PackageManager packageManager = mContext.getPackageManager();
                try {
                    // getPackageInfo throws NameNotFoundException when the package is absent; that
                    // case only shows a toast and neither downloads nor shares.
                    packageManager.getPackageInfo("com.whatsapp", 1);
                } catch (PackageManager.NameNotFoundException unused) {
                    Toast.makeText(rowView.getContext(), "WhatsApp is Not Installed in Your Device", Toast.LENGTH_SHORT).show();
                    return;
                }
                File whatsAppDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), videoAdapter.context.getString(R.string.app_name));
                // Same path as the share branch, so a file saved through either branch is reused
                // by the other.
                String whatsAppPath = new StringBuilder().append(whatsAppDir).append("/").append(videoItem.videoId).append(".mp4").toString();
                File whatsAppFile = new File(Nv.l(whatsAppPath, ""));

                if (whatsAppFile.exists()) {
                    Log.e(videoAdapter.tag, "videoFile exists WP");

                    final RingVideoAdapter shareAdapter = videoAdapter;
                    File sharedVideo = whatsAppFile;
                    Context shareContext = shareAdapter.context;
                    Intent whatsAppIntent = new Intent("android.intent.action.SEND");


                    Uri whatsAppUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(shareContext, shareContext.getPackageName() + ".provider", sharedVideo) : Uri.fromFile(sharedVideo);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        whatsAppIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                    whatsAppIntent.setType("video/*");
                    whatsAppIntent.putExtra("android.intent.extra.STREAM", whatsAppUri);
                    whatsAppIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    whatsAppIntent.putExtra("android.intent.extra.TEXT", "Download *" + rowView.getContext().getString(R.string.app_name) + "* App Share \n\ud83d\udc49\ud83c\udffb Mahadev Videos Status\n\ud83d\udc49\ud83c\udffb Mahadev Images, DP, Quotes\n\ud83d\udc49\ud83c\udffb *Download Now* \n http://play.google.com/store/apps/details?id=" + rowView.getContext().getPackageName());
                    // setPackage limits the send to the package checked above, so the chooser
                    // lists only its targets.
                    whatsAppIntent.setPackage("com.whatsapp");
                    shareAdapter.context.startActivity(Intent.createChooser(whatsAppIntent, "Share Video"));
                    return;
                }
                Log.e(videoAdapter.tag, "videoFile Not exists WP");

                // Without the file, the download runs with type "WP" and no share is sent from
                // here.
                whatsAppHolder.downloadVideo(rowView, "WP");
        }
    }
}
