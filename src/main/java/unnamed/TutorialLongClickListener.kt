package unnamed

import android.view.View
import android.widget.TextView
import com.wellatia.blocktube.MainActivity

/** A long press on the tutorial overlay dismisses it. */
class TutorialLongClickListener(val activity: MainActivity, val textView: TextView, val overlay: View) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        overlay.visibility = View.GONE
        return true
    }
}
