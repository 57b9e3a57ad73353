package unnamed

import android.media.AudioDeviceCallback
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.support.v4.media.session.MediaSessionCompat
import com.wellatia.blocktube.MainActivity

/**
 * MainActivity's media session for headset and Bluetooth buttons, and the audio-device watch:
 * when an output device goes away and disConnectBluetooth is on, the page's player pauses.
 */
class MediaSessionManager(val activity: MainActivity) {
    var audioManager: AudioManager? = null
    var mediaSession: MediaSessionCompat? = null

    val deviceCallback = object : AudioDeviceCallback() {
        override fun onAudioDevicesRemoved(removedDevices: Array<out AudioDeviceInfo>) {
            if (AppSettings.disConnectBluetooth.value) {
                MainHandler.sendCommand("stop")
            }
        }
    }
}
