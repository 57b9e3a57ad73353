package unnamed

import android.provider.Settings

/**
 * Kind 22: the auto-rotate setting changed. PlayerState.autoRotate follows it, and with
 * auto-rotate on, autoFullScreen is turned off, as at start.
 */
class RotationSettingCallback(val kind: Int, val manager: RotationManager) : Runnable {
    override fun run() {
        val enabled = Settings.System.getInt(manager.activity.contentResolver, "accelerometer_rotation", 0) == 1
        PlayerState.autoRotate.value = enabled
        if (enabled) {
            AppSettings.autoFullScreen.value = false
        }
    }
}
