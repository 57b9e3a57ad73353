package unnamed;

import android.net.Uri;

import com.wellatia.blocktube.common.audio.PlayerService;

import java.io.IOException;

public final class PlayerEventListener implements PlayerListener {
    public final PlayerService playerService;
    public final PlayerControl player;

    public PlayerEventListener(PlayerService playerService, PlayerControl player) {
        this.playerService = playerService;
        this.player = player;
    }
    @Override
    public final void onPlaybackStateChanged(int state) {
        // initialSeekDone makes the seek and play happen only the first time state 3 is reported
        // for this service.
        if (state == 3) {
            PlayerService service = playerService;
            if (!service.initialSeekDone) {
                service.initialSeekDone = true;
                Object value = PlayerState.loadingState.getValue();
                value.getClass();
                // The value is converted to milliseconds, so 90 gives 90000.
                long positionMs = (long) ((AudioModeViewModel) value).playbackSpeed.getIntValue() * 1000L;
                PlayerControl player = this.player;
                int currentItemIndex = player.getCurrentIndex();
                player.seekTo(positionMs, currentItemIndex, false);
                player.setPlayWhenReady(true);
            }
        }
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        error.getClass();
        String TAG = playerService.logTag;
        String separator = "\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550";
        JsonUtils.log(TAG, separator);
        JsonUtils.log(TAG, "Player Error!");
        JsonUtils.log(TAG, "Error Code: " + error.errorCode);
        JsonUtils.log(TAG, "Error Message: " + error.getMessage());
        Throwable cause = error.getCause();
        // A missing cause is logged as "null" rather than failing.
        JsonUtils.log(TAG, "Error Cause: " + (cause != null ? cause.getMessage() : null));
        PlayerControl player = this.player;
        PlaybackItem currentItem = player.getCurrentItem();
        MediaItem mediaItem = (currentItem != null) ? currentItem.mediaItem : null;
        Uri uri = (mediaItem != null) ? mediaItem.uri : null;
        JsonUtils.log(TAG, "Current URL: " + uri);
        // The full stack trace of the cause is logged only for IOException causes.
        if (error.getCause() instanceof IOException) {
            Throwable cause2 = error.getCause();
            JsonUtils.log(TAG, "IOException details: " + (cause2 != null ? MathUtils.getStackTraceString(cause2) : null));
        }
        JsonUtils.log(TAG, separator);
        error.printStackTrace();
    }

    @Override
    public final void onIsLoadingChanged(boolean isLoading) {
    }
}
