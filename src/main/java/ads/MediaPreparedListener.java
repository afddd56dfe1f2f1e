/*
 * Sets up playback UI once a MediaPlayer is prepared, for a RingFullPlayDownActivity in mode 0 or
 * a VideoHolder otherwise. Each path hides the progress bar and seeks to the current position, or
 * to 1 ms when that is 0. When the duration is non-zero, it also sets the seek bar maximum to the
 * duration and starts a ProgressTimerTask each second; a duration of 0 skips both. Each path ends
 * by installing a BufferingListener with the matching mode. Only the VideoHolder path calls
 * start(); mode 0 does not start playback here.
 */
package ads;

import android.media.MediaPlayer;
import android.view.View;

import app.gallery.VideoHolder;

import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.RingFullPlayDownActivity;

import java.util.Timer;

public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {

    public final int mode;
    public final Object target;

    public MediaPreparedListener(Object target, int mode) {
        this.mode   = mode;
        this.target = target;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        switch (mode) {

            case 0: {
                RingFullPlayDownActivity a = (RingFullPlayDownActivity) target;
                a.binding.progressBar.setVisibility(View.GONE);
                // Both labels are filled before any seek, the current time from getCurrentPosition
                // and the total from getDuration, each formatted by formatDuration.
                a.binding.currentTimeText.setText(RingFullPlayDownActivity.formatDuration(a, mp.getCurrentPosition()));
                int duration = mp.getDuration();
                a.binding.totalTimeText.setText(RingFullPlayDownActivity.formatDuration(a, duration));
                int currentPos = mp.getCurrentPosition();
                if (currentPos > 0) a.mediaPlayer.seekTo(currentPos);
                else                a.mediaPlayer.seekTo(1);
                if (mp.getDuration() != 0) {
                    a.binding.seekBar.setMax(mp.getDuration());
                    // Kept on the activity so releasing the player also cancels it.
                    a.progressTimer = new Timer();
                    // With delay 0 and period 1000 ms, the task runs at once and then every
                    // second.
                    a.progressTimer.schedule(
                            new ProgressTimerTask(this, mp, 0), 0, 1_000);
                }
                mp.setOnInfoListener(
                        new BufferingListener(this, 0));
                break;
            }

            default: {
                mp.start();
                VideoHolder videoHolder = (VideoHolder) target;
                videoHolder.progressBar.setVisibility(View.GONE);
                // Scales the view on one axis so the video fills it. A 1080x1920 video (ratio
                // 0.5625) in a 1080x2160 view (0.5) gives scale 1.125, so the width is stretched
                // 1.125x. In a 1080x1800 view (0.6) the scale is 0.9375, and the height is
                // stretched by 1/0.9375, about 1.067.
                float videoRatio = mp.getVideoWidth() / (float) mp.getVideoHeight();
                float screenRatio = videoHolder.videoView.getWidth() / (float) videoHolder.videoView.getHeight();
                float scale = videoRatio / screenRatio;
                if (scale >= 1f) videoHolder.videoView.setScaleX(scale);
                else              videoHolder.videoView.setScaleY(1f / scale);
                int currentPos = mp.getCurrentPosition();
                if (currentPos > 0) videoHolder.videoView.seekTo(currentPos);
                else                videoHolder.videoView.seekTo(1);
                // This path reads the duration from videoView, where mode 0 reads it from mp.
                if (videoHolder.videoView.getDuration() != 0) {
                    videoHolder.seekBar.setMax(videoHolder.videoView.getDuration());
                    new Timer().schedule(
                            new ProgressTimerTask(this, mp, 1), 0, 1_000);
                }
                mp.setOnInfoListener(
                        new BufferingListener(this, 1));
                break;
            }
        }
    }
}
