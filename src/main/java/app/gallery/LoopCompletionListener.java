/*
 * Restarts the MediaPlayer whenever playback completes, so the media loops from the beginning.
 */
package app.gallery;

import android.media.MediaPlayer;

public final class LoopCompletionListener implements MediaPlayer.OnCompletionListener {
    @Override
    public final void onCompletion(MediaPlayer player) {
        player.start();
    }
}
