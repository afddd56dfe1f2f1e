/*
 * Shows or hides a buffering indicator in response to MediaPlayer info events 701 and 702,
 * reaching the view through the target of the MediaPreparedListener it holds. Mode 0 uses
 * bufferingView on a RingFullPlayDownActivity, and any other mode uses the progressBar of a
 * VideoHolder.
 */
package ads;

import android.media.MediaPlayer;
import android.view.View;

import app.gallery.VideoHolder;

import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.RingFullPlayDownActivity;

/**
 * Shows a loading view while the player buffers. The listener must be a MediaPreparedListener
 * whose target matches the mode.
 */
public final class BufferingListener implements MediaPlayer.OnInfoListener {
    public final int mode;
    public final MediaPlayer.OnPreparedListener listener;

    public BufferingListener(MediaPlayer.OnPreparedListener listener, int mode) {
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public final boolean onInfo(MediaPlayer player, int what, int extra) {
        // Every path leaves this false, so onInfo reports each event as not handled.
        boolean handled;
        switch (this.mode) {
            case 0:
                // The cast runs on every info event, so if the listener's target is not a
                // RingFullPlayDownActivity, the first event throws ClassCastException.
                RingFullPlayDownActivity activity = ((RingFullPlayDownActivity) ((MediaPreparedListener) this.listener).target);
                // 701: buffering started, 702: buffering ended
                if (what == 701) {
                    activity.binding.bufferingView.setVisibility(View.VISIBLE);
                }
                handled = false;
                if (what == 702) {
                    activity.binding.bufferingView.setVisibility(View.GONE);
                }
                break;
            default:
                // Other info codes pass through with no change to the progress bar.
                if (what == 701) {
                    ((VideoHolder) ((MediaPreparedListener) this.listener).target).progressBar.setVisibility(View.VISIBLE);
                }

                handled = false;
                if (what == 702) {
                    ((VideoHolder) ((MediaPreparedListener) this.listener).target).progressBar.setVisibility(View.GONE);
                    handled = false;
                }

        }

        return handled;
    }
}
