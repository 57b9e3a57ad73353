package unnamed

import android.webkit.WebView

/**
 * The kinds of the merged ActionRunnable that the app reaches (the rest stays in
 * ActionRunnable.merged.kt, out of the build): kind 1 clears a bridge's ready flag, kind 2 hands
 * a media command to the player page's fnMediaBtn.
 */
class ActionRunnable(val kind: Int, val payload: Any?) : Runnable {

    /**
     * The flag is ignored; kind 1 only clears the bridge's ready flag.
     */
    constructor(bridge: PlayerJsBridge, flag: Boolean) : this(1, bridge)

    override fun run() {
        when (kind) {
            1 -> {
                val bridge = payload as PlayerJsBridge
                bridge.ready = false
            }
            2 -> {
                val fn = payload as String
                (PlayerState.webView.value as WebView?)?.let { webView ->
                    MainHandler.callFunction(webView, "fnMediaBtn", arrayOf<Any>(fn))
                }
            }
        }
    }
}
