package unnamed

import android.content.Context
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager

/**
 * Stand-in for the Play Store's in-app update service (no store on this host): the update
 * manager is the update library's own FakeAppUpdateManager, one for the process. It knows of no
 * update until it is told of one, and then plays the store's part (dialog, download, install).
 */
object AppUpdateStore {
    private var manager: FakeAppUpdateManager? = null
    private var app: Context? = null

    @JvmStatic
    @Synchronized
    fun manager(context: Context): FakeAppUpdateManager {
        val appContext = context.applicationContext ?: context
        if (manager == null || app !== appContext) {
            manager = FakeAppUpdateManager(appContext)
            app = appContext
        }
        return manager!!
    }
}
