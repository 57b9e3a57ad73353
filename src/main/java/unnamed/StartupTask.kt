/*
 * A suspend task that returns the owner's token fetch for variant 0, otherwise the loaded SDK
 * config.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class StartupTask(private val owner: InitRequest2, private val variant: Int) : suspend (CoroutineScope) -> Any? {
  override suspend fun invoke(scope: CoroutineScope): Any? = when (variant) {
    0 -> owner.tokenSource.fetch()
    else -> owner.sdkConfig.load()
  }
}
