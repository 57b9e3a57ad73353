/*
 * Checks whether a WebView can run JavaScript: it loads an inline page whose script calls a bridge
 * registered as WVProbe, waits up to five seconds on the shared signal, and reports the elapsed
 * milliseconds or an error message on mainDispatcher. The view is detached and destroyed in
 * finally, including after the early return.
 */
package unnamed

import android.content.Context
import android.webkit.WebView
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference

class WebViewProbe(
    val config: ConfigReader,
    val clock: ErrorMapper,
    val scope: TaskScope,
    val defaultDispatcher: DispatcherQualifier,
    val mainDispatcher: DispatcherQualifier,
    val logger: Logger3
) {
    suspend fun runProbe() {
        var view: WebView? = null
        try {
            val signal: ProbeSignal = Objects2.newSignal()
            val reference: AtomicReference<String?> = AtomicReference(null)
            val startMark: Long = MonotonicClock.mark()
            try {
                val context: Context? = AppContext.context
                if (context == null) {
                    logger.warn("runProbe: ApplicationContext not initialized", null)
                    return
                }
                view = WebView(context)
                view.settings.javaScriptEnabled = true
                view.addJavascriptInterface(ProbeBridge(signal), "WVProbe")
                // The client receives reference, and any text stored there is preferred as the
                // error message below.
                view.webViewClient = ProbeClient(0, reference, signal)
                view.loadData(
                    "<html><script>if(1+1===2){WVProbe.onSuccess();}</script></html>",
                    "text/html",
                    "UTF-8"
                )
                val result = Timeouts.withinMillis(5000L, ProbeAwaitTask(signal, null, 0))
                // -1 marks a probe that did not answer in time
                val elapsed: Double = if (result != null) Durations.toMillis(TimeMarks.elapsedSince(startMark)) else -1.0
                CoroutineUtils.runOn(mainDispatcher, ProbeSuccessTask(this, elapsed, null))
            } catch (e: CancellationException) {
                // Cancellation is rethrown so it is not reported as a probe failure.
                throw e
            } catch (e: Throwable) {
                var message: String? = reference.get()
                if (message == null) {
                    // Without a stored message, this falls back to the exception's message or,
                    // failing that, its class name.
                    message = e.message ?: e.javaClass.simpleName
                }
                CoroutineUtils.runOn(mainDispatcher, ReportTask(this, message, null, 6))
            }
        } finally {
            view?.removeJavascriptInterface("WVProbe")
            view?.destroy()
        }
    }
}
