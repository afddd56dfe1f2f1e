/*
 * Calls RingFullPlayDownActivity.pausePlayback when playback reaches its end. MediaErrorListener
 * returns true, so errors it handles do not lead here.
 */
package ads;

import android.media.MediaPlayer;

import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.RingFullPlayDownActivity;

public final class RingFullPlayCompletionListener implements MediaPlayer.OnCompletionListener {

    public final RingFullPlayDownActivity activity;

    public RingFullPlayCompletionListener(RingFullPlayDownActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        RingFullPlayDownActivity.pausePlayback(activity);
    }
}
