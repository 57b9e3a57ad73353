/*
 * A suspended request tied to a DensitySource, with geometry helpers and timeout wrappers. When it
 * resumes, it removes itself from the source's pending set under the source's lock and then
 * resumes the wrapped continuation.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class DensityContinuation(
    val source: DensitySource,
    val continuation: CancellableContinuation<Any?>
) : TintSpec by source, DensityConstraintListener<Any?> {
    var pendingContinuation: CancellableContinuation<Any?>? = null
    var dispatchMode: DispatchMode = DispatchMode.Main
        private set

    /**
     * Only records the mode and the continuation; resuming it is left to whoever reads
     * pendingContinuation.
     */
    suspend fun awaitMode(mode: DispatchMode) = suspendCancellableCoroutine { c: CancellableContinuation<Any?> ->
        dispatchMode = mode
        pendingContinuation = c
    }

    /**
     * Both sizes pack width in the high 32 bits and height in the low 32 bits: float bits for the
     * total, integers for the content. Each padding is half the leftover space and is never
     * negative. Example: a total width of 100f and a content width of 60 give a horizontal padding
     * of 20f.
     */
    fun computeCenterOffset(): Long {
        val totalPx = source.toPxSize(config.bounds)
        val contentPx = source.contentSize
        val peekTotalWidth = Float.fromBits((totalPx shr 32).toInt())
        val peekWidth = (contentPx shr 32).toInt()
        val horizontalPadding = ((maxOf(0f, peekTotalWidth - peekWidth)) / 2f)
        val peekTotalHeight = Float.fromBits((totalPx and 0xffffffffL).toInt())
        val peekHeight = (contentPx and 0xffffffffL).toInt()
        val verticalPadding = ((maxOf(0f, peekTotalHeight - peekHeight)) / 2f)
        // horizontal padding in the high 32 bits, vertical padding in the low 32 bits
        return (horizontalPadding.toRawBits().toLong() shl 32) or
            (verticalPadding.toRawBits().toLong() and 0xffffffffL)
    }

    val config: LayoutConfig get() = ColumnLayouts.of(source).config

    override val context: CoroutineContext get() = EmptyCoroutineContext

    suspend fun invokeAfterDelay(timeMillis: Long, block: suspend DensityContinuation.() -> Any?): Any? {
        // A zero or negative time fails any stored pending continuation at once with
        // TimeoutCancellation.
        if (timeMillis <= 0L) {
            pendingContinuation?.resumeWith(Result.failure(TimeoutCancellation(timeMillis)))
        }

        val coroutine = source.coroutineScope.launch {
            timeoutAfter(timeMillis, this@DensityContinuation)
        }
        return try {
            block()
        } finally {
            // Cancelling in finally stops the timeout job whether the block returns or throws.
            coroutine.cancel(CancellationCauses.timeoutFinished)
        }
    }

    suspend fun invokeWithTimeout(timeMillis: Long, block: suspend DensityContinuation.() -> Any?): Any? {
        return try {
            invokeAfterDelay(timeMillis, block)
        } catch (e: TimeoutCancellation) {
            null
        }
    }

    override fun resumeWith(result: Result<Any?>) {
        synchronized(source.lock) { source.pending.remove(this) }
        continuation.resumeWith(result)
    }
}
