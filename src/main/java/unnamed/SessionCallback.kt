package unnamed

import android.support.v4.media.session.MediaSessionCompat

/** Media-button commands of the session, turned into the page player's togglePlay. */
class SessionCallback(val manager: MediaSessionManager) : MediaSessionCompat.Callback() {
    override fun onPlay() {
        PlayerState.webView.value?.let { MainHandler.callFunction(it, "togglePlay", arrayOf<Any>(true)) }
    }

    override fun onPause() {
        PlayerState.webView.value?.let { MainHandler.callFunction(it, "togglePlay", arrayOf<Any>(false)) }
    }
}
