package unnamed

import android.content.Context
import android.util.Log

/** Stand-in for the ad SDK's start-up object (the SDK is not rebuilt): it keeps the context it was started with. */
object AppInitializer {
    @Volatile
    var context: Context? = null

    fun initialize(context: Context) {
        this.context = context.applicationContext
        Log.i("AppInitializer", "stand-in ad SDK start-up object initialized")
    }
}
