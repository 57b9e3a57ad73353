package unnamed

import android.content.pm.ActivityInfo
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import com.wellatia.blocktube.MainActivity

/**
 * Hosts the player area of MainActivity: a frame in the root layout that holds the player
 * fragment (MiniPlayerFragment, whose web view is the one registered as PlayerState.webView and
 * loads PlayerState.currentUrl) while a video is open, and that fills the screen in fullscreen.
 */
class PlayerFragmentManager {
    lateinit var activity: MainActivity
    lateinit var rootLayout: FrameLayout
    lateinit var layoutManager: LayoutController
    var tag: String = ""

    /** The player frame while a player is attached to it, else null. */
    @JvmField
    var placeholder: FrameLayout? = null

    @JvmField
    var miniPlayerFragment: Fragment? = null

    @JvmField
    var miniPlayerView: View? = null

    @JvmField
    var miniPlayerState: Any? = null

    val container: ViewGroup
        get() = rootLayout

    val playerLayout: FrameLayout by lazy {
        FrameLayout(activity).also {
            it.visibility = View.GONE
            rootLayout.addView(it, FrameLayout.LayoutParams(-1, -1))
        }
    }

    /** Shows the player frame with the player fragment (MiniPlayerFragment) in it, once. */
    fun attachPlayer() {
        if (placeholder != null) return
        val frame = playerLayout
        if (frame.parent == null) container.addView(frame)
        if (frame.id == View.NO_ID) frame.id = View.generateViewId()
        frame.visibility = View.VISIBLE
        placeholder = frame
        val fragment = MiniPlayerFragment()
        activity.supportFragmentManager.beginTransaction().add(frame.id, fragment, tag).commitNow()
        miniPlayerFragment = fragment
    }

    /** Fullscreen turns the device sideways and hides the system bars; leaving it undoes both. */
    fun setFullScreen(fullScreen: Boolean) {
        val controller = WindowCompat.getInsetsController(activity.window, activity.window.decorView)
        if (fullScreen) {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            controller.hide(WindowInsetsCompat.Type.systemBars())
        } else {
            PlayerState.setOrientationLock(AppSettings.landscapeMode.value)
            controller.show(WindowInsetsCompat.Type.systemBars())
        }
    }
}
