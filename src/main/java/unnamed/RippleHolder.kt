/*
 * Holds ripple state: an enabled flag fixed at construction, a Compose float state for progress
 * starting at 0, and an atomically swappable pending slot starting as null.
 */
package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.coroutineScope

public class RippleHolder(public val enabled: Boolean) {
    public val progress: MutableFloatState = mutableFloatStateOf(0f)
    public val pending: AtomicReference<Any?> = AtomicReference(null)
    
    public suspend fun awaitRelease() {
        coroutineScope {
        }
    }
}
