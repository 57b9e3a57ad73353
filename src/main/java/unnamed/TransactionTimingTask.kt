/*
 * Runs one of three suspend jobs picked by type, and each job reads block and startTime in its own
 * way. Type 0 repeats a callback in the receiver scope, waiting startTime between runs. Type 1
 * invokes the N of block with the scope and u26(startTime). Other types send transaction data to a
 * gateway, save it when the response has a payload, and report the elapsed time as a success or
 * failure diagnostic.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.time.TimeSource

internal class TransactionTimingTask(
    private val type: Int,
    private val block: Any,
    private val startTime: Long = 0L
) {
    // Type 0 repeats the block while the scope is active, type 1 forwards the value
    // to the block's handler, any other type reports a transaction event and its timing.
    suspend fun execute(receiver: Any) {
        when (type) {
            // receiver must be a CoroutineScope here, or the cast throws ClassCastException.
            0 -> with(receiver as CoroutineScope) {
                delay(0L)
                while (isActive) {
                    @Suppress("UNCHECKED_CAST")
                    (block as () -> Unit).invoke()
                    // startTime is the pause between runs; delay throws on cancellation, so the
                    // loop can also end while waiting.
                    delay(startTime)
                }
            }

            1 -> {
                (block as lf2).N.invoke(
                    receiver as CoroutineScope,
                    u26(startTime)
                )
            }

            else -> {
                val reporter = block as TransactionEventReporter
                // Marked before the request is built, so the reported time covers building, the
                // gateway call and any save.
                val startMark = TimeSource.Monotonic.markNow()
                try {
                    val eventRequest = TransactionEventRequest.newBuilder()
                        .setTransactionData(receiver as TransactionData)
                        .build()
                    val gatewayRequest = reporter.requestFactory.create(eventRequest)
                    val response = reporter.gatewayClient.request(
                        gatewayRequest,
                        reporter.requestPolicyProvider.get(),
                        OperationType.TRANSACTION_EVENT
                    )
                    // A null payload skips the save, yet the success time is still sent.
                    if (response.payload != null) {
                        reporter.transactionStore.save(
                            gatewayRequest.payload.transactionEventRequest.transactionData.toByteString()
                        )
                    }
                    reporter.diagnosticEventSender.send(
                        DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_TRANSACTION_SUCCESS_TIME,
                        startMark.elapsedNow().toDiagnosticValue()
                    )
                } catch (e: GatewayException) {
                    // Only GatewayException is caught; other exceptions propagate and send no
                    // timing. reason_debug falls back to the class name when the message is null.
                    reporter.diagnosticEventSender.send(
                        DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_TRANSACTION_FAILURE_TIME,
                        startMark.elapsedNow().toDiagnosticValue(),
                        mapOf(
                            "reason" to e.javaClass.simpleName,
                            "reason_debug" to (e.message ?: e.javaClass.simpleName)
                        )
                    )
                }
            }
        }
    }

}
