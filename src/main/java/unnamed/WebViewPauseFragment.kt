/*
 * Pauses the shared player WebView and its timers and sets PlayerState.isRepeat to true, then
 * returns a compose container whose content is a FragmentContentLambda bound to this fragment.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

class WebViewPauseFragment : ComposeFragment() {

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        (PlayerState.webView.value as WebView?)?.onPause()
        (PlayerState.webView.value as WebView?)?.pauseTimers()
        PlayerState.isRepeat.updateState(null, true)

        return ComposeContainerView(requireHostContext()).apply {
            val content = FragmentContentLambda(26, this@WebViewPauseFragment)
            setContent(ComposableContent(1087405758, content, true))
        }
    }

}
