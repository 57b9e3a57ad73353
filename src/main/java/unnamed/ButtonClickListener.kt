package unnamed

import android.view.View

/** The mini player's buttons: kind 0 plays or pauses the video, kind 1 closes the player. */
class ButtonClickListener(val fragment: MiniPlayerFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> MainHandler.sendCommand(if (Flows.updates.value) "stop" else "play")
            else -> PlayerState.resetPlayerState()
        }
    }
}
