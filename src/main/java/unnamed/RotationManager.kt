package unnamed

import com.wellatia.blocktube.MainActivity

/** MainActivity's rotation watch: the auto-rotate setting observer and the device-angle listener (kind 17). */
class RotationManager(val kind: Int, val activity: MainActivity) {
    lateinit var rotationObserver: RotationObserver
    lateinit var rotationAngleObserver: RotationAngleObserver
}
