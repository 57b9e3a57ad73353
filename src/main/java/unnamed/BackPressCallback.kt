package unnamed

import androidx.activity.OnBackPressedCallback
import com.wellatia.blocktube.MainActivity

/**
 * MainActivity's back handling (kind 2), added disabled. While enabled, back goes back in the
 * main web view's history; with no history left it stands aside and back does what it would
 * without it.
 */
class BackPressCallback(val kind: Int, val activity: MainActivity, enabled: Boolean) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
        val webView = activity.mainWebView.blockWebView
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            isEnabled = false
            activity.onBackPressedDispatcher.onBackPressed()
        }
    }
}
