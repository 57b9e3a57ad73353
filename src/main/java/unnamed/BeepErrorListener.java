package unnamed;

import android.media.MediaPlayer;
import android.util.Log;

public final class BeepErrorListener implements MediaPlayer.OnErrorListener {
    /**
     * Logs the error and releases the player.
     *
     * @return always true, the error is handled here
     */
    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        Log.w("uj0", "Failed to beep " + what + ", " + extra);

        // The player is stopped and reset before release; it must not be used after release.
        mp.stop();
        mp.reset();
        mp.release();
        // Returning true keeps MediaPlayer from calling the OnCompletionListener.
        return true;
    }
}
