/*
 * Drains a node's event channel into sessions: the kind-1 lambda loops while its scope is active
 * and waits for a StartEvent, then runs a kind-0 lambda that forwards ProgressEvents until an
 * EndEvent or CancelEvent is held. Both lambdas share one EventHolder, so the outer loop reads the
 * final event after runCollecting returns.
 */
package unnamed

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class FlowCollectorLambda private constructor(
    val kind: Int,
    var holder: EventHolder?,
    val node: EventSessionNode,
) : suspend (Any?) -> Unit {

    constructor(node: EventSessionNode) : this(1, null, node)

    constructor(holder: EventHolder, node: EventSessionNode) : this(0, holder, node)

    override suspend fun invoke(arg: Any?) {
        when (kind) {
            0 -> collectFirst(arg as EventCallback, holder!!)
            else -> collectAll(arg as CoroutineScope)
        }
    }

    // Forwards progress events until an end or cancel event is held
    suspend fun collectFirst(onProgress: EventCallback, eventRef: EventHolder) {
        // The holder starts on the StartEvent, which fails the ProgressEvent check, so the first
        // pass only fetches the next event.
        while (eventRef.value !is EndEvent && eventRef.value !is CancelEvent) {
            if (eventRef.value is ProgressEvent) {
                onProgress.invoke(eventRef.value as ProgressEvent)
            }
            eventRef.value = node.events?.receive()
        }
    }

    suspend fun collectAll(scope: CoroutineScope) {
        while (scope.isActive) {
            val eventRef = EventHolder()
            eventRef.value = node.events?.receive()
            val firstItem = eventRef.value
            if (firstItem is StartEvent) {
                node.onStart(firstItem)
                try {
                    // Passing eventRef lets the inner lambda advance it, so lastItem below is the
                    // event that ended that loop.
                    node.runCollecting(FlowCollectorLambda(eventRef, node))
                    val lastItem = eventRef.value
                    if (lastItem is EndEvent) {
                        node.onEnd(lastItem)
                    } else if (lastItem is CancelEvent) {
                        node.onCancel()
                    }
                } catch (ignored: CancellationException) {
                    node.onCancel()
                }
            }
        }
    }
}
