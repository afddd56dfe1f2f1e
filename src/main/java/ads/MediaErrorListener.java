/*
 * Handles MediaPlayer errors for two kinds of target chosen by mode. Mode 0 hides a
 * RingFullPlayDownActivity's progress bar and stops the player, and any other mode treats target
 * as a VideoHolder. For a VideoHolder, each of seven listed error codes in what is logged under
 * its constant name; then the spinner is hidden, the player stopped and VideoHolder.playNext
 * called. Both paths return true, which tells MediaPlayer the error was handled, so it does not go
 * on to call the player's OnCompletionListener.
 */
package ads;

import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import app.gallery.VideoHolder;

import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.RingFullPlayDownActivity;

public final class MediaErrorListener implements MediaPlayer.OnErrorListener {

    public final int mode;
    public final Object target;

    public MediaErrorListener(Object target, int mode) {
        this.mode   = mode;
        this.target = target;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        switch (mode) {

            case 0:
                ((RingFullPlayDownActivity) target).binding.progressBar.setVisibility(View.GONE);
                mp.stop();
                return true;

            default: {
                VideoHolder videoHolder = (VideoHolder) target;
                // Only what is inspected; extra is ignored. An unlisted what value changes
                // nothing, so the progress bar stays visible and the next item is not started, yet
                // true is still returned.
                if (what == MediaPlayer.MEDIA_ERROR_UNKNOWN) {
                    Log.e("VVAdapter", "MEDIA_ERROR_UNKNOWN");
                    videoHolder.progressBar.setVisibility(View.GONE);
                    mp.stop();
                    // stop comes before playNext, so the failed player is halted before the holder
                    // moves on.
                    VideoHolder.playNext(videoHolder);
                } else if (what == MediaPlayer.MEDIA_ERROR_TIMED_OUT) {
                    Log.e("VVAdapter", "MEDIA_ERROR_TIMED_OUT");
                    videoHolder.progressBar.setVisibility(View.GONE);
                    mp.stop();
                    VideoHolder.playNext(videoHolder);
                } else if (what == MediaPlayer.MEDIA_ERROR_UNSUPPORTED) {
                    Log.e("VVAdapter", "MEDIA_ERROR_UNSUPPORTED");
                    videoHolder.progressBar.setVisibility(View.GONE);
                    mp.stop();
                    VideoHolder.playNext(videoHolder);
                } else if (what == MediaPlayer.MEDIA_ERROR_SERVER_DIED) {
                    Log.e("VVAdapter", "MEDIA_ERROR_SERVER_DIED");
                    videoHolder.progressBar.setVisibility(View.GONE);
                    mp.stop();
                    VideoHolder.playNext(videoHolder);
                } else if (what == MediaPlayer.MEDIA_ERROR_MALFORMED) {
                    Log.e("VVAdapter", "MEDIA_ERROR_MALFORMED");
                    videoHolder.progressBar.setVisibility(View.GONE);
                    mp.stop();
                    VideoHolder.playNext(videoHolder);
                } else if (what == MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK) {
                    videoHolder.progressBar.setVisibility(View.GONE);
                    Log.e("VVAdapter", "MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK");
                    mp.stop();
                    VideoHolder.playNext(videoHolder);
                } else if (what == MediaPlayer.MEDIA_ERROR_IO) {
                    Log.e("VVAdapter", "MEDIA_ERROR_IO");
                    videoHolder.progressBar.setVisibility(View.GONE);
                    mp.stop();
                    VideoHolder.playNext(videoHolder);
                }
                return true;
            }
        }
    }
}
