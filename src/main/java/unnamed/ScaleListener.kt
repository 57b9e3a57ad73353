package unnamed

import android.content.Context
import android.view.ScaleGestureDetector

/** A pinch on the mini player scales it within 1 to 1.5 and keeps the scale for the next time. */
class ScaleListener(val fragment: MiniPlayerFragment) : ScaleGestureDetector.SimpleOnScaleGestureListener() {

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        fragment.scaleFactor = (fragment.scaleFactor * detector.scaleFactor).coerceIn(fragment.minScale, fragment.maxScale)
        fragment.updateScaleIfSized()
        return true
    }

    override fun onScaleEnd(detector: ScaleGestureDetector) {
        fragment.context?.getSharedPreferences(fragment.prefsFileName, Context.MODE_PRIVATE)?.edit()
            ?.putFloat(fragment.scaleFactorKey, fragment.scaleFactor)?.apply()
    }
}
