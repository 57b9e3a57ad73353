package unnamed

import android.support.v4.media.session.MediaSessionCompat

/**
 * The media session's commands (headset and Bluetooth buttons) turned into the player page's
 * commands, with the names the web view's media keys use.
 */
class SessionCallback(val manager: MediaSessionManager) : MediaSessionCompat.Callback() {
    override fun onPlay() = MainHandler.sendCommand("play")

    override fun onPause() = MainHandler.sendCommand("stop")

    override fun onStop() = MainHandler.sendCommand("stop")

    override fun onSkipToNext() = MainHandler.sendCommand("next")

    override fun onSkipToPrevious() = MainHandler.sendCommand("previous")
}
