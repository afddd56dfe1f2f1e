package app.gallery;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.google.android.gms.internal.ads.cv;

import app.bridge.TaggedDelegate;
import ads2.AdsManager;
import ads.BaseActivity;
import app.ads.PrefsStore;

/**
 * Type 0 only toggles playback. Any other type toggles playback, then downloads, possibly behind
 * an interstitial.
 */
public final class DownloadClickListener implements View.OnClickListener {

    public final int actionType;
    public final VideoHolder owner;

    public DownloadClickListener(VideoHolder videoHolder, int i) {
        this.actionType = i;
        this.owner = videoHolder;
    }

    @Override
    public final void onClick(View v) {
        switch (this.actionType) {

            case 0:

                VideoHolder videoHolder = this.owner;
                try {
                    // Paused playback shows the progress bar. An IllegalStateException from the
                    // player is logged and swallowed.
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

                VideoHolder videoHolder2 = this.owner;
                try {
                    if (videoHolder2.videoView.isPlaying()) {
                        videoHolder2.videoView.pause();
                        videoHolder2.progressBar.setVisibility(View.VISIBLE);
                    } else {
                        videoHolder2.videoView.start();
                        videoHolder2.progressBar.setVisibility(View.GONE);
                    }
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }


                final RingVideoAdapter adapter = videoHolder2.adapter;
                int count = PrefsStore.getInt("COUNT_INTERS_DOWN_SHARE");

                int interDownShareCopyCount = BaseActivity.interDownShareCopyCount;


                final View view2 = videoHolder2.itemView;

                // A stored count above the limit is clamped down to it. With limit 3 and a stored
                // 5, the count becomes 3 and this click takes the ad branch.
                if (interDownShareCopyCount < count) {
                    PrefsStore.putInt(interDownShareCopyCount, "COUNT_INTERS_DOWN_SHARE");
                }
                int currentCount = PrefsStore.getInt("COUNT_INTERS_DOWN_SHARE");
                // Only an exact match reaches the ad branch. Below the limit the count is
                // incremented, for example 1 becomes 2, and the download starts directly.
                if (currentCount == BaseActivity.interDownShareCopyCount) {

                    if ("ON".equals(BaseActivity.interAllOnOff)) {

                        if ("ADMB".equals(BaseActivity.interAdType)) {

                            // With an interstitial ready, this returns without calling
                            // downloadVideo; only the task posted 1000 ms later continues.
                            if (AdsManager.mbInterstitial != null) {

                                ((TaggedDelegate) adapter.colorIdArray).showDialog();
                                new Handler().postDelayed(
                                        new cv(20, view2, videoHolder2, false),
                                        1000);
                                return;
                            }

                            final VideoHolder videoHolder3 = videoHolder2;

                            // Every other ad path still downloads, so the click always leads
                            // somewhere.
                            videoHolder3.downloadVideo(view2, "Down");
                            Log.e("CateAdapter", "Am_ads_interstitial_Not_Show");
                            return;
                        }
                        final VideoHolder videoHolder4 = videoHolder2;
                        videoHolder4.downloadVideo(view2, "Down");
                        Log.e("CateAdapter", "Not Show Any type Inter Ads");
                        return;
                    }
                    final VideoHolder videoHolder5 = videoHolder2;
                    videoHolder5.downloadVideo(view2, "Down");
                    Log.e("CateAdapter", "Inter Ads OFF");
                    return;
                }

                final View view3 = videoHolder2.itemView;
                PrefsStore.putInt(currentCount + 1, "COUNT_INTERS_DOWN_SHARE");

                final VideoHolder videoHolder6 = videoHolder2;
                videoHolder6.downloadVideo(view3, "Down");
                return;
        }
    }
}
