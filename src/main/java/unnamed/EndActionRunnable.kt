package unnamed

import android.view.View
import com.wellatia.blocktube.MainActivity

/**
 * MainActivity's posted steps. Kind 2 ends the skeleton's fade: the placeholder is hidden.
 * Kind 0 (each resume) lets the web views run again after onPause paused their timers.
 */
class EndActionRunnable(val activity: MainActivity, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            2 -> activity.placeholderView.visibility = View.GONE
            else -> PlayerState.webView.value?.let {
                it.onResume()
                it.resumeTimers()
            }
        }
    }
}
