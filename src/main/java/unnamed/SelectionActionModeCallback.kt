/*
 * Backs a selection action mode anchored to a view: it keeps the live ActionMode, a pending
 * selection task and a hide runnable, and builds three toolbar actions bound back to itself.
 */
package unnamed

import android.view.ActionMode
import android.view.View

class SelectionActionModeCallback(
    val anchorView: View,
    val onPositionChanged: ChangeCallback,
    val onDismiss: Callback
) : MenuHost {
    var actionMode: ActionMode? = null
    var selectionState: DispatchTask3? = null
    var hideRunnable: Runnable? = null
    val scopeDispatcher: TaskMutex = TaskMutex()
    val lazyMenuItem: LazyValue = LazyValue(ToolbarAction(this, 0))
    val onShowMenu: ToolbarAction = ToolbarAction(this, 1)
    val onHideMenu: ToolbarAction = ToolbarAction(this, 2)

    override suspend fun updateMenuContent(request: MenuRequest) {
        val action = SelectionTask(this, request, null, 1)
        // Each update runs as a SelectionTask wrapped in a GuardedTask on the shared
        // scopeDispatcher at default priority.
        CoroutineUtils.runScoped(GuardedTask(TaskPriority.Default, scopeDispatcher, action, null))
    }
}
