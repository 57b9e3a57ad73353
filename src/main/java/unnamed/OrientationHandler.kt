package unnamed

/**
 * Kind 3: the device angle while the activity is resumed. With rotateFullScreen on and system
 * auto-rotate off, holding the device sideways (60..120 or 240..300 degrees) asks for fullscreen
 * and holding it upright (0..30 or 330..360) leaves it.
 */
class OrientationHandler(val kind: Int, val manager: RotationManager) {
    fun onAngle(angle: Int) {
        if (angle < 0 || !AppSettings.rotateFullScreen.value || PlayerState.autoRotate.value) return
        val sideways = angle in 60..120 || angle in 240..300
        val upright = angle <= 30 || angle >= 330
        if (sideways && !PlayerState.isFullscreen.value) {
            PlayerState.isFullscreen.value = true
        } else if (upright && PlayerState.isFullscreen.value) {
            PlayerState.isFullscreen.value = false
        }
    }
}
