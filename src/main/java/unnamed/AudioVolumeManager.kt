package unnamed

import android.content.Context
import android.media.AudioManager
import com.wellatia.blocktube.MainActivity

/** The audio manager that the volume keys move, fetched on first use. */
class AudioVolumeManager(val activity: MainActivity) {
    val audioManager: Lazy<AudioManager> = lazy { activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager }
}
