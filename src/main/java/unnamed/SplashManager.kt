package unnamed

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.wellatia.blocktube.MainActivity

/**
 * The launch splash with its app-open ad. It ends when the ad is done or, at the latest, after
 * timeoutMillis; ending records the time in metaAdTime (the next splash comes 2 hours later at
 * the earliest), removes the splash and loads the main page.
 */
class SplashManager(val activity: MainActivity) {
    var splashView: View? = null
    var skipped = false
    val timeoutMillis = 3000L
    var active = true
    var handler: Handler? = Handler(Looper.getMainLooper())
    var adLoader: Any? = null

    fun finish() {
        if (skipped) return
        skipped = true
        active = false
        handler?.removeCallbacksAndMessages(null)
        Preferences.settings().put("metaAdTime", System.currentTimeMillis())
        splashView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        activity.loadMainPage()
    }
}
