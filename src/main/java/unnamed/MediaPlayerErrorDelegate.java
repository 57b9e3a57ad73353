/*
 * Handles player errors by posting an ErrorNotifyTask that holds this delegate wrapper, the player
 * and both codes through MainThreadRunner.
 */
package unnamed;

import android.media.MediaPlayer;

public final class MediaPlayerErrorDelegate implements PlayerErrorListener {
    public final PlayerErrorListener delegate;

    public MediaPlayerErrorDelegate(PlayerErrorListener delegate) {
        this.delegate = delegate;
    }

    @Override // unnamed.PlayerErrorListener
    public final boolean onError(PlayerWrapper mediaPlayerWrapper, MediaPlayer mediaPlayer, int i, int i2) {
        MainThreadRunner.post(new ErrorNotifyTask(this, mediaPlayerWrapper, mediaPlayer, i, i2));
        // The result is always false and is fixed before the posted task runs.
        return false;
    }
}
