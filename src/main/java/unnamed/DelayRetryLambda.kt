/*
 * Suspend function object that wraps config.delay in a new RetryDelay and passes it with source to
 * collector.dispatch; kind 0 and every other kind take the same steps.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class DelayRetryLambda(
    val collector: LambdaFunction,
    val source: RetrySource,
    val config: RetrySettings,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val delay = RetryDelay(config.delay)
                collector.dispatch(source, delay)
            }
            else -> {
                val delay = RetryDelay(config.delay)
                collector.dispatch(source, delay)
            }
        }
    }
}
