/*
 * Caches a task's native assets in two tiers. Required ones are cached in parallel and awaited;
 * only if none failed are the rest launched in the task's scope without waiting. Elapsed time is
 * logged as a success or failure metric, and the result tells whether the required tier succeeded.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.time.TimeSource
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

public class AssetCacheLoader(private val repository: AssetRepository, private val analytics: ErrorMapper) {

    suspend fun preloadAssets(d: AdCaptureTask, list: List<NativeAsset>): Boolean {
        val a = TimeSource.Monotonic.markNow()
        val (parallel, sequential) = list.partition { it.isRequired() }
        val result = try {
            Result.success(coroutineScope {
                parallel.map { asset -> async { repository.cacheAsset(asset, d) } }.awaitAll()
            })
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that a cancelled caller is not logged as a cache
            // failure.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

        // Null means success; otherwise this is the first CachedAssetFailure's reason name, or the
        // exception message, falling back to its class name.
        val failureReason = result.fold(
            onSuccess = { results -> results.filterIsInstance<CachedAssetFailure>().firstOrNull()?.reason?.name },
            onFailure = { e -> e.message ?: e.javaClass.simpleName }
        )

        if (failureReason == null) {
            analytics.logTiming("native_asset_cache_success_time", DurationMetrics.toDouble(a.elapsedNow()), type = d)
            // The remaining assets are only cached in the background once the required ones succeeded
            for (asset in sequential) {
                d.scope.launch { repository.cacheAsset(asset, d) }
            }
        } else {
            analytics.logTiming("native_asset_cache_failure_time", DurationMetrics.toDouble(a.elapsedNow()), (mapOf("reason_debug" to failureReason)), type = d)
        }
        return failureReason == null
    }
}
