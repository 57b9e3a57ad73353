/*
 * Copies the provider's current counter into counterHolder, runs scope.handle(key) on the scope's
 * context, and, if reporting is on, posts an event with the key, its hash (0 for null) and that
 * counter.
 */
package unnamed

import kotlinx.coroutines.withContext

suspend fun scopedRetryCall(counterHolder: IntHolder, provider: KeyedStore, scope: ClosableScope, key: Any?, reportEnabled: Boolean) {
    val source = provider.counterSource()
    counterHolder.value = (source.current() as Number).toInt()
    // counterHolder is already updated even when this throws.
    if (scope.closed.get()) {
        error("This scope has already been closed.")
    }
    withContext(scope.context) {
        scope.handle(key)
    }
    if (reportEnabled) {
        provider.events.post(KeyedEvent(key, key?.hashCode() ?: 0, counterHolder.value))
    }
}
