package unnamed

import android.database.ContentObserver
import com.wellatia.blocktube.MainActivity

/** Holds the observer of the system auto-rotate setting while the activity is started (kind 27). */
class RotationObserver(val kind: Int, val activity: MainActivity, val registered: Boolean) {
    var contentObserver: ContentObserver? = null
}
