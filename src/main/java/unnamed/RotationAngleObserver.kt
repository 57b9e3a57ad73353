package unnamed

import android.content.Context
import android.view.OrientationEventListener

/** Device-angle listener that hands each angle to its handler. */
class RotationAngleObserver(context: Context, val handler: OrientationHandler) : OrientationEventListener(context) {
    override fun onOrientationChanged(orientation: Int) {
        handler.onAngle(orientation)
    }
}
