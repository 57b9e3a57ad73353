package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The player states that MainActivity follows while it is started. */
object Flows {
    /** A video page is open in the player (loadVideo sets it, resetPlayerState clears it). */
    @JvmField
    val requests: StateFlow<Boolean> = PlayerState.isPageLoading

    /** The player is shrunk to the mini player. */
    @JvmField
    val commands = MutableStateFlow(false)

    /** The player is in fullscreen. */
    @JvmField
    val signals: StateFlow<Boolean> = PlayerState.isFullscreen

    /** The video is playing (the page's play and pause reports set it): the screen stays on. */
    @JvmField
    val updates: StateFlow<Boolean> = PlayerState.isSeeking
}
