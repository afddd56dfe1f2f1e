/*
 * Handles a tap on a video page. Kind 0 only toggles between play and pause, showing the progress
 * bar while paused. Any other kind toggles the same way and then starts a download through
 * VideoHolder.downloadVideo. Before that download it advances a click counter stored in PrefsStore
 * under COUNT_INTERS_DOWN_SHARE and compares it with BaseActivity.interDownShareCopyCount; when
 * the two meet and the interstitial settings allow it, a delayed task takes the place of the
 * direct download.
 */
package app.gallery;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.google.android.gms.internal.ads.cv;

import app.bridge.TaggedDelegate;
import ads2.AdsManager;
import ads.BaseActivity;
import app.ads.PrefsStore;

public final class DownloadClickListener implements View.OnClickListener {

    public final int actionType;
    public final VideoHolder owner;

    public DownloadClickListener(VideoHolder videoHolder, int kind) {
        this.actionType = kind;
        this.owner = videoHolder;
    }

    @Override
    public final void onClick(View v) {
        switch (this.actionType) {

            case 0:

                VideoHolder videoHolder = this.owner;
                // An IllegalStateException from the toggle is printed, and the tap ends there.
                try {
                    if (videoHolder.videoView.isPlaying()) {
                        videoHolder.videoView.pause();
                        videoHolder.progressBar.setVisibility(View.VISIBLE);
                        return;
                    }
                    videoHolder.videoView.start();
                    videoHolder.progressBar.setVisibility(View.GONE);
                    return;

                } catch (IllegalStateException e) {
                    e.printStackTrace();
                    return;
                }


            default:

                VideoHolder holder = this.owner;
                try {
                    if (holder.videoView.isPlaying()) {
                        holder.videoView.pause();
                        holder.progressBar.setVisibility(View.VISIBLE);
                    } else {
                        holder.videoView.start();
                        holder.progressBar.setVisibility(View.GONE);
                    }
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }


                final RingVideoAdapter adapter = holder.adapter;
                int count = PrefsStore.getInt("COUNT_INTERS_DOWN_SHARE");

                int interDownShareCopyCount = BaseActivity.interDownShareCopyCount;


                final View rowView = holder.itemView;

                // Clamps a stored count above the threshold down to it: a stored 5 with a
                // threshold of 3 becomes 3 and then takes the equal branch below.
                // PrefsStore.putInt takes the value first and the key second.
                if (interDownShareCopyCount < count) {
                    PrefsStore.putInt(interDownShareCopyCount, "COUNT_INTERS_DOWN_SHARE");
                }
                int currentCount = PrefsStore.getInt("COUNT_INTERS_DOWN_SHARE");
                // Only an exact match reaches the ad branch; otherwise the count rises by one and
                // the download starts at once. With a threshold of 3, stored counts 1 and 2 become
                // 2 and 3 with direct downloads, and the next tap, with 3 stored, takes this
                // branch.
                if (currentCount == BaseActivity.interDownShareCopyCount) {

                    if ("ON".equals(BaseActivity.interAllOnOff)) {

                        if ("ADMB".equals(BaseActivity.interAdType)) {

                            // With a loaded interstitial, the adapter's dialog is shown and a task
                            // holding the row view and holder is posted to run after 1000 ms; no
                            // download starts in this method.
                            if (AdsManager.mbInterstitial != null) {

                                ((TaggedDelegate) adapter.colorIdArray).showDialog();
                                new Handler().postDelayed(
                                        new cv(20, rowView, holder, false),
                                        1000);
                                return;
                            }


                            holder.downloadVideo(rowView, "Down");
                            Log.e("CateAdapter", "Am_ads_interstitial_Not_Show");
                            return;
                        }
                        holder.downloadVideo(rowView, "Down");
                        Log.e("CateAdapter", "Not Show Any type Inter Ads");
                        return;
                    }
                    holder.downloadVideo(rowView, "Down");
                    Log.e("CateAdapter", "Inter Ads OFF");
                    return;
                }

                final View holderView = holder.itemView;
                PrefsStore.putInt(currentCount + 1, "COUNT_INTERS_DOWN_SHARE");

                holder.downloadVideo(holderView, "Down");
                return;
        }
    }
}
