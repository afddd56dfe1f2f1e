/*
 * Holds one full-page video item for RingVideoAdapter: the playback view, progress bar and seek
 * bar, plus the download, share, favourite and whatsappButton rows. downloadVideo pauses or
 * resumes playback, then builds a DownloadTask and progress dialog for the item at the holder's
 * current position. isFavorite checks a URL against the adapter's favourite videos. playNext moves
 * the adapter's ViewPager2 on by one page, wrapping to the first page after the last.
 */
package app.gallery;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.internal.measurement.M1;
import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.R;

import java.util.ArrayList;

import model.VideoItem;
import app.ads.DownloadTask;

public final class VideoHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_POSITION;
    public final RingVideoAdapter adapter;
    public final LinearLayout downloadButton;
    public final LinearLayout favoriteButton;
    public final ImageView favoriteIcon;
    public final ProgressBar progressBar;
    public final SeekBar seekBar;
    public final LinearLayout shareButton;
    public final ImageView downloadIcon;
    public final VideoView videoView;
    public final LinearLayout whatsappButton;
    static {
        DEFAULT_POSITION = 0;
    }

    public VideoHolder(RingVideoAdapter videoAdapter, View view) {
        super(view);
        this.adapter = videoAdapter;
        this.videoView = view.findViewById(R.id.videoView);
        this.progressBar = view.findViewById(R.id.progress_video);
        this.downloadButton = view.findViewById(R.id.btn_download);
        this.shareButton = view.findViewById(R.id.btn_share);
        this.whatsappButton = view.findViewById(R.id.btn_whatsapp);
        this.favoriteButton = view.findViewById(R.id.btn_favorite);
        this.favoriteIcon = view.findViewById(R.id.img_fav);
        this.downloadIcon = view.findViewById(R.id.img_download);
        this.seekBar = view.findViewById(R.id.seekBar);
    }

    /**
     * view supplies the Context for the task and the dialog and is passed into the task's
     * callback; type is stored on the task unchanged.
     */
    public final void downloadVideo(View view, String type) {
        StringBuilder sb;
        RingVideoAdapter ringVideoAdapter;
        try {
            // Toggles playback the same way the click listeners do; an IllegalStateException is
            // printed and the download still goes ahead.
            if (this.videoView.isPlaying()) {
                this.videoView.pause();
                this.progressBar.setVisibility(View.VISIBLE);
            } else {
                this.videoView.start();
                this.progressBar.setVisibility(View.GONE);
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        sb = new StringBuilder();
        ringVideoAdapter = this.adapter;
        // The position is read twice; both lookups must hit the same item for the path and URL to
        // match.
        String fileName = sb.append(((VideoItem) ringVideoAdapter.items.get(getBindingAdapterPosition())).videoId).append(".mp4").toString();
        String videoUrl = ((VideoItem) ringVideoAdapter.items.get(getBindingAdapterPosition())).video;
        Context viewContext = view.getContext();
        M1 downloadCallback = new M1(9, this, view, false);
        DownloadTask downloadTask = new DownloadTask();
        downloadTask.url = videoUrl;
        // path gets only the file name, e.g. "42.mp4"; this method adds no folder.
        downloadTask.path = fileName;
        downloadTask.type = type;
        downloadTask.context = viewContext;
        downloadTask.callback = downloadCallback;
        // Style 1 is ProgressDialog.STYLE_HORIZONTAL, a bar whose maximum is set to 100, and
        // setCancelable(false) stops the back key from dismissing it. The dialog is handed to the
        // task but not shown here.
        ProgressDialog dialog = new ProgressDialog(viewContext);
        downloadTask.dialog = dialog;
        dialog.setMessage("Downloading...");
        dialog.setProgressStyle(1);
        dialog.setCancelable(false);
        dialog.setMax(100);
        // All inputs travel in the fields set above, so the argument array is empty.
        downloadTask.execute(new String[0]);
    }

    /**
     * Scans every favourite video on each call and matches its URL exactly, case-sensitive. A null
     * videoUrl throws NullPointerException.
     */
    public final boolean isFavorite(String videoUrl) {
        new ArrayList();
        // getFavoriteVideos is called on the adapter's database; the list is only read, and the
        // first exact match ends the scan.
        ArrayList list = this.adapter.database.getFavoriteVideos();
        for (int favoriteIndex = 0; favoriteIndex < list.size(); favoriteIndex++) {
            if (videoUrl.equals(((VideoItem) list.get(favoriteIndex)).video)) {
                return true;
            }
        }
        return false;
    }

    public static void playNext(VideoHolder pageHolder) {
        final RingVideoAdapter adapter = pageHolder.adapter;
        // The log runs before the bounds check, so an unbound holder's position of -1 makes
        // items.get throw here.
        Log.e("VVAdapter", "Video URL is Null = " + ((VideoItem) adapter.items.get(pageHolder.getBindingAdapterPosition())).videoId);
        int position = pageHolder.getBindingAdapterPosition();
        // On the last page it jumps to page 0: with 5 items, position 4 goes to 0.
        if (adapter.items.size() - 1 == position) {
            ViewPager2 videoPager = (ViewPager2) adapter.randomOrPager;
            videoPager.setCurrentItem(0);
            return;
        }
        ViewPager2 videoPager = (ViewPager2) adapter.randomOrPager;
        // The next page comes from the pager's current item, not the holder's position; for
        // example, current item 2 moves to 3.
        final int currentItem = videoPager.getCurrentItem() + 1;
        videoPager.setCurrentItem(currentItem);
    }
}
