package ads;

import android.media.MediaPlayer;

import app.gallery.VideoHolder;

import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.RingFullPlayDownActivity;

import java.util.TimerTask;

/**
 * Run on a Timer thread to copy the player position onto a seek bar. Mode 0 updates
 * RingFullPlayDownActivity (on its UI thread, as the time label needs) and other modes a
 * VideoHolder, both reached by casting the listener to MediaPreparedListener.
 */
public final class ProgressTimerTask extends TimerTask {
    public final int mode;
    public final MediaPlayer player;
    public final MediaPlayer.OnPreparedListener listener;

    public ProgressTimerTask(MediaPlayer.OnPreparedListener listener, MediaPlayer player, int mode) {
        this.mode = mode;
        this.player = player;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                MediaPlayer player = this.player;
                MediaPreparedListener preparedListener = (MediaPreparedListener) this.listener;
                ((RingFullPlayDownActivity) preparedListener.target).runOnUiThread(() -> {
                // Exceptions are swallowed because one uncaught here would stop all later
                // updates, for example after the player is released.
                try {
                    ((RingFullPlayDownActivity) preparedListener.target).binding.seekBar.setProgress(player.getCurrentPosition());
                    ((RingFullPlayDownActivity) preparedListener.target).binding.currentTimeText.setText(RingFullPlayDownActivity.formatDuration((RingFullPlayDownActivity) preparedListener.target, player.getCurrentPosition()));

                } catch (Exception e) {
                    e.printStackTrace();
                }
                });
                break;
            }
            default:
                try {
                    ((VideoHolder) ((MediaPreparedListener) this.listener).target).seekBar.setProgress(player.getCurrentPosition());
                } catch (Exception ignored) {
                }
                break;
        }
    }
}
