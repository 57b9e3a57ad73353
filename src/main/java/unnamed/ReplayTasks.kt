package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * The replay sheet's effects: ReplayDurationTask asks the page for the video's duration while the
 * sheet is open and the player ready; SuspendEffect (kind 5) puts the range on the first free gap
 * when the duration changes.
 */
object ReplayTasks {
    @JvmStatic
    fun durationTask(showSheet: MutableState<Boolean>, playerReady: State<Boolean>, totalDuration: MutableFloatState): suspend CoroutineScope.() -> Unit = {
        if (showSheet.value && playerReady.value) {
            totalDuration.floatValue = getVideoDuration()
        }
    }

    @JvmStatic
    fun gapEffect(totalDuration: MutableFloatState, sections: MutableState<*>, gapStart: MutableFloatState, gapEnd: MutableFloatState): suspend CoroutineScope.() -> Unit = {
        ReplayUtil.updateReplaySection(sections, totalDuration, gapStart, gapEnd)
    }

    /** The playing video's duration in seconds, as the page's video element gives it; 0 without a page. */
    suspend fun getVideoDuration(): Float = suspendCancellableCoroutine { task ->
        val webView = PlayerState.webView.value
        if (webView == null) {
            task.resume(0.0f)
        } else {
            webView.evaluateJavascript("document.querySelector('.html5-video-player video').duration") { task.resume(it?.toFloatOrNull() ?: 0.0f) }
        }
    }
}
