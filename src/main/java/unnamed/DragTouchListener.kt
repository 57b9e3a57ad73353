package unnamed

import android.content.Context
import android.view.MotionEvent
import android.view.View

/**
 * Drags the mini player inside its drag bounds. [down] is set while a finger is down and [moved]
 * once it has moved; where a drag ends is saved as the "last" position, and DispatchTask3 kind 27
 * then clears the drag state.
 */
class DragTouchListener(
    val fragment: MiniPlayerFragment,
    val down: kotlin.jvm.internal.Ref.BooleanRef,
    val moved: kotlin.jvm.internal.Ref.BooleanRef,
) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        fragment.scaleDetector?.onTouchEvent(event)
        val container = fragment.binding?.miniPlayerContainer ?: return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                down.element = true
                fragment.dragStartX = container.x - event.rawX
                fragment.dragStartY = container.y - event.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                // A pinch scales the player and does not move it.
                if (!down.element || event.pointerCount > 1) return true
                moved.element = true
                fragment.isDragging = true
                val bounds = fragment.getDragBounds()
                container.x = (event.rawX + fragment.dragStartX)
                    .coerceIn(bounds.left, maxOf(bounds.left, bounds.right - container.width))
                container.y = (event.rawY + fragment.dragStartY)
                    .coerceIn(bounds.top, maxOf(bounds.top, bounds.bottom - container.height))
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (moved.element) {
                    view.context.getSharedPreferences(fragment.prefsFileName, Context.MODE_PRIVATE).edit()
                        .putFloat(fragment.lastXKey, container.x)
                        .putFloat(fragment.lastYKey, container.y)
                        .apply()
                }
                container.post(DispatchTask3(27, fragment, down, moved))
            }
        }
        return true
    }
}
