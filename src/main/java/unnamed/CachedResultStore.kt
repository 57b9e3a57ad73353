/*
 * Builds an InitRequest through repository and keeps the latest one in cachedResult for reads from
 * any thread.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference

class CachedResultStore(val repository: InitRequestBuilder) {
    val cachedResult = AtomicReference<InitRequest?>(null)

    suspend fun loadAndCache(): InitRequest {
        val state = repository.createInitRequest()
        cachedResult.set(state)
        return state
    }
}
