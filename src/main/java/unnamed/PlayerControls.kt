package unnamed

import android.os.Handler
import android.os.Looper
import android.view.View

/** The player's controls over the video; PiP hides their buttons. */
class PlayerControls {
    var buttonManager: ButtonManager? = null
}

/** The player's control buttons, which hide after a delay (hideTask) or at once. */
class ButtonManager(val buttons: List<View>) {
    val handler = Handler(Looper.getMainLooper())
    var hideTask: Runnable? = null

    fun hideButtons() {
        buttons.forEach { it.visibility = View.GONE }
    }
}
