/*
 * A callback contract that carries a coroutine context and receives a result.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

interface DensityConstraintListener<T> {
    val context: CoroutineContext

    fun resumeWith(result: Result<T>)
}
