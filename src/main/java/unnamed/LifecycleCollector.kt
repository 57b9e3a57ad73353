package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * The mini player's coroutine bodies, chosen by kind: 0 to 3 collect one player state into the
 * PlayerUiCollector of the same mode (0 the mini mode, 1 playing, 2 the landscape layout, 3 the
 * quality menu), and 4 runs those four while the fragment's view is started.
 */
class LifecycleCollector(
    val fragment: MiniPlayerFragment,
    completion: Continuation<Unit>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // They end only by being cancelled.
            0 -> Flows.commands.collect(PlayerUiCollector(fragment, 0))
            1 -> Flows.updates.collect(PlayerUiCollector(fragment, 1))
            2 -> ThemeKeys.events.collect(PlayerUiCollector(fragment, 2))
            3 -> PlayerState.isQualityMenuOpen.collect(PlayerUiCollector(fragment, 3))

            else -> fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch(block = LifecycleCollector(fragment, null, 0))
                launch(block = LifecycleCollector(fragment, null, 1))
                launch(block = LifecycleCollector(fragment, null, 2))
                launch(block = LifecycleCollector(fragment, null, 3))
            }
        }
    }
}
