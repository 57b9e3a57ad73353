/*
 * Runs one of several coroutine bodies for MainActivity, chosen by switchIndex. Index 0 runs the
 * Play Services check once and publishes its outcome in ThemeKeys.ready. Indices 1 to 5 each
 * collect one shared flow into a PlayerStateCollector, and any other index starts those five
 * collectors together under the activity lifecycle.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.wellatia.blocktube.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

class MainActivityCoroutine(
    val activity: MainActivity,
    completion: Continuation<Unit>?,
    val switchIndex: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (switchIndex) {
            0 -> {
                val info = activity.runPlayServicesCheck(activity)
                // A null result sets ready to false and leaves infoHolder as it was.
                if (info != null) {
                    val holder = InfoHolder()
                    holder.info = info
                    activity.infoHolder = holder
                    ThemeKeys.ready.value = true
                } else {
                    ThemeKeys.ready.value = false
                }
            }

            // Bodies 1 to 5 use collector kinds 0 to 4, one below their switchIndex. They end
            // only by being cancelled.
            1 -> ThemeKeys.events.collect(PlayerStateCollector(activity, 0))
            2 -> Flows.requests.collect(PlayerStateCollector(activity, 1))
            3 -> Flows.commands.collect(PlayerStateCollector(activity, 2))
            4 -> Flows.signals.collect(PlayerStateCollector(activity, 3))
            5 -> Flows.updates.collect(PlayerStateCollector(activity, 4))

            else -> activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch(block = MainActivityCoroutine(activity, null, 1))
                launch(block = MainActivityCoroutine(activity, null, 2))
                launch(block = MainActivityCoroutine(activity, null, 3))
                launch(block = MainActivityCoroutine(activity, null, 4))
                launch(block = MainActivityCoroutine(activity, null, 5))
            }
        }
    }
}
