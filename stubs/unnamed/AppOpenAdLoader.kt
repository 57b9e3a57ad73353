package unnamed

import android.content.Context

/**
 * Stand-in for the app-open ad SDK's loader (not rebuilt): no ad is ever filled, so the caller's
 * splash ends on its own timeout and onDismissed is not called.
 */
object AppOpenAdLoader {
    fun load(context: Context, onDismissed: () -> Unit): Any? = null
}
