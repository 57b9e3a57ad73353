/*
 * A suspend task that runs the owner synchronously: variant 0 uses Default mode, any other variant
 * uses UserInput.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class DispatchTask4(private val owner: FlowController, private val variant: Int) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    when (variant) {
      0 -> owner.runSync(ExecutionMode.Default)
      else -> owner.runSync(ExecutionMode.UserInput)
    }
  }
}
