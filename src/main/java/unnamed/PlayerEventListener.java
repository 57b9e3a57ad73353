/*
 * Listens to a Player on behalf of a PlayerService. The first time playback reaches state 3
 * (Player.STATE_READY), it seeks the current item and starts playing. Any player error is written
 * to the debug log with its code, message, cause and current media URI.
 */
package unnamed;

import android.net.Uri;
import android.util.Log;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

import com.wellatia.blocktube.common.audio.PlayerService;

import java.io.IOException;

public final class PlayerEventListener implements Player.Listener {
    public final PlayerService playerService;
    public final Player player;

    public PlayerEventListener(PlayerService playerService, Player player) {
        this.playerService = playerService;
        this.player = player;
    }
    @Override
    public final void onPlaybackStateChanged(int state) {
        if (state == 3) {
            PlayerService service = playerService;
            // initialSeekDone is set before seeking, so later ready transitions on the same
            // service skip this block.
            if (!service.initialSeekDone) {
                service.initialSeekDone = true;
                AudioModeViewModel value = PlayerState.viewModel.getValue();
                value.getClass();
                // The view model's playback speed float is truncated to a whole number and
                // multiplied by 1000 to give positionMs; for example 1.5 becomes 1 and seeks to
                // 1000 ms.
                long positionMs = (long) ((int) value.getPlaybackSpeed().getFloatValue()) * 1000L;
                Player player = this.player;
                int currentItemIndex = player.getCurrentMediaItemIndex();
                player.seekTo(currentItemIndex, positionMs);
                player.setPlayWhenReady(true);
            }
        }
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        error.getClass();
        String TAG = playerService.logTag;
        String separator = "\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550";
        Log.d(TAG, separator);
        Log.d(TAG, "Player Error!");
        Log.d(TAG, "Error Code: " + error.errorCode);
        Log.d(TAG, "Error Message: " + error.getMessage());
        Throwable cause = error.getCause();
        Log.d(TAG, "Error Cause: " + (cause != null ? cause.getMessage() : null));
        Player player = this.player;
        MediaItem mediaItem = player.getCurrentMediaItem();
        Uri uri = (mediaItem != null && mediaItem.localConfiguration != null) ? mediaItem.localConfiguration.uri : null;
        Log.d(TAG, "Current URL: " + uri);
        // Only an IOException cause gets its full stack trace logged.
        if (error.getCause() instanceof IOException) {
            Throwable cause2 = error.getCause();
            Log.d(TAG, "IOException details: " + (cause2 != null ? Log.getStackTraceString(cause2) : null));
        }
        Log.d(TAG, separator);
        // printStackTrace sends the error's own trace to standard error after the logged summary.
        error.printStackTrace();
    }

    @Override
    public final void onIsLoadingChanged(boolean isLoading) {
    }
}
