package unnamed

import android.database.ContentObserver
import android.os.Handler

/** A content observer that runs its callback on each change. */
class SettingsContentObserver(handler: Handler, val callback: Runnable) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean) {
        callback.run()
    }
}
