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

/**
 * Type 0 toggles the favorite, 1 shares the downloaded file, and any other type shares it to
 * WhatsApp. A missing file starts a download instead.
 */
public final class FavoriteActionListener implements View.OnClickListener {

    public final int actionType;
    public final VideoHolder owner;
    public final VideoItem video;

    public FavoriteActionListener(VideoHolder videoHolder, VideoItem categoryItem, int i) {
        this.actionType = i;
        this.video = categoryItem;
        this.owner = videoHolder;
    }

    @Override
    public final void onClick(View v) {
        final VideoHolder videoHolder = this.owner;
        final VideoItem videoItem = this.video;

        switch (this.actionType) {


            case 0:

                // Favorites are keyed by the video string; isFavorite compares it with each stored
                // favourite video.
                String str3 = videoItem.video;
                View itemView = v;
                boolean favorite = videoHolder.isFavorite(str3);
                VideoHolder videoholder = videoHolder;
                VideoItem categoryItem = videoItem;
                if (favorite) {

                    RingVideoAdapter videoAdapter = videoholder.adapter;
                    SQLiteOpenHelper favoritesDatabase = videoAdapter.database;

                    Context context = itemView.getContext();
                    // The key is passed as a bound argument, so its characters are not parsed as
                    // SQL.
                    favoritesDatabase.getWritableDatabase().delete("FAVORITE_LIST_VIDEO", "video=?", new String[]{str3});

                    Toast.makeText(context, "Remove to Favorite", Toast.LENGTH_SHORT).show();
                    // These two drawables mirror the add branch below and must stay paired with
                    // it.
                    videoholder.playButton.setImageResource(R.drawable.ic_bookmark_normal);
                } else {
                    int videoId = categoryItem.videoId;
                    String video = categoryItem.video;
                    // The video lists carry no title or thumbnail and these columns are NOT NULL,
                    // so a missing value is stored as "" (a null would make the insert fail).
                    String str = categoryItem.title == null ? "" : categoryItem.title;
                    String str2 = categoryItem.thumb == null ? "" : categoryItem.thumb;
                    // videoid is stored as text, so 42 becomes "42".
                    String valueOf = String.valueOf(videoId);

                    RingVideoAdapter videoAdapter = videoholder.adapter;
                    SQLiteOpenHelper favoritesDatabase = videoAdapter.database;

                    Context context = videoholder.itemView.getContext();
                    SQLiteDatabase compileStatement = favoritesDatabase.getWritableDatabase();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("video", video);
                    contentValues.put("title", str);
                    contentValues.put("thumb", str2);
                    contentValues.put("videoid", valueOf);
                    compileStatement.insert("FAVORITE_LIST_VIDEO", null, contentValues);
                    compileStatement.close();
                    Log.e("e", "TABLE_NAME_VIDEO Added =  COL_VIDEO - " + video + " COL_TITLE - " + str + " COL_THUMB - " + str2 + " COL_ID_V - " + valueOf);

                    Toast.makeText(context, "Add to Favorite", Toast.LENGTH_SHORT).show();
                    videoholder.playButton.setImageResource(R.drawable.ic_bookmark_selected);
                }
                return;


            case 1:

                // Only a file that already exists here is shared; otherwise downloadVideo runs
                // with "Share".
                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), videoHolder.adapter.context.getString(R.string.app_name));
                String build = new StringBuilder().append(file).append("/").append(videoItem.videoId).append(".mp4").toString();
                File file2 = new File(Nv.l(build, ""));
                if (file2.exists()) {
                    Log.e(videoHolder.adapter.tag, "videoFile exists Share");

                    RingVideoAdapter videoAdapter = videoHolder.adapter;
                    File file3 = file2;
                    Context context = videoAdapter.context;
                    Intent intent = new Intent("android.intent.action.SEND");
                    // From API 24 the file goes out as a FileProvider content URI whose authority
                    // is the package name plus ".provider". That authority must match the provider
                    // the app declares. Older releases get a plain file URI.
                    Uri fromFile = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file3) : Uri.fromFile(file3);
                    // The flag added only on 24 and above goes with the content URI so the
                    // receiving app can open it.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                    intent.setType("video/*");
                    intent.putExtra("android.intent.extra.STREAM", fromFile);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("android.intent.extra.TEXT", "Download *" + videoHolder.itemView.getContext().getString(R.string.app_name) + "* App Share \n\ud83d\udc49\ud83c\udffb Mahadev Videos Status\n\ud83d\udc49\ud83c\udffb Mahadev Images, DP, Quotes\n\ud83d\udc49\ud83c\udffb *Download Now* \n http://play.google.com/store/apps/details?id=" + videoHolder.itemView.getContext().getPackageName());
                    videoAdapter.context.startActivity(Intent.createChooser(intent, "Share Video"));
                    return;
                }
                Log.e(videoHolder.adapter.tag, "videoFile not exists Share");

                videoHolder.downloadVideo(videoHolder.itemView, "Share");
                return;


            default:

                VideoHolder videoHolder3 = videoHolder;

                View itemView3 = videoHolder3.itemView;
                Context mContext = itemView3.getContext();


                final RingVideoAdapter videoAdapter = videoHolder3.adapter;
                PackageManager packageManager = mContext.getPackageManager();
                try {
                    // Installation is checked before any file work, so a missing app stops here
                    // with a toast and no download.
                    packageManager.getPackageInfo("com.whatsapp", 1);
                } catch (PackageManager.NameNotFoundException unused) {
                    Toast.makeText(itemView3.getContext(), "WhatsApp is Not Installed in Your Device", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Uses the same path rule as the share branch. Changing one without the other
                // makes the two buttons look in different places.
                File file4 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), videoAdapter.context.getString(R.string.app_name));
                String build2 = new StringBuilder().append(file4).append("/").append(videoItem.videoId).append(".mp4").toString();
                File file5 = new File(Nv.l(build2, ""));

                if (file5.exists()) {
                    Log.e(videoAdapter.tag, "videoFile exists WP");

                    final RingVideoAdapter videoAdapter2 = videoAdapter;
                    File file6 = file5;
                    Context context2 = videoAdapter2.context;
                    Intent intent2 = new Intent("android.intent.action.SEND");


                    Uri fromFile2 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(context2, context2.getPackageName() + ".provider", file6) : Uri.fromFile(file6);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        intent2.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                    intent2.setType("video/*");
                    intent2.putExtra("android.intent.extra.STREAM", fromFile2);
                    intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent2.putExtra("android.intent.extra.TEXT", "Download *" + itemView3.getContext().getString(R.string.app_name) + "* App Share \n\ud83d\udc49\ud83c\udffb Mahadev Videos Status\n\ud83d\udc49\ud83c\udffb Mahadev Images, DP, Quotes\n\ud83d\udc49\ud83c\udffb *Download Now* \n http://play.google.com/store/apps/details?id=" + itemView3.getContext().getPackageName());
                    // Pinning the package limits the chooser to WhatsApp, which is why
                    // installation is checked first.
                    intent2.setPackage("com.whatsapp");
                    videoAdapter2.context.startActivity(Intent.createChooser(intent2, "Share Video"));
                    return;
                }
                Log.e(videoAdapter.tag, "videoFile Not exists WP");

                // "WP" is handed to the download task unchanged.
                videoHolder3.downloadVideo(itemView3, "WP");
        }
    }
}
