package unnamed

import android.app.Application
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Stand-in for the billing service (not served): asked for purchases, it answers that there are
 * none, so every flag ends false. Only a test's own call may set a flag.
 */
object PurchaseManager {
    @JvmField val subscribed = MutableStateFlow(false)
    @JvmField val yearSubscribed = MutableStateFlow(false)
    @JvmField val purchased = MutableStateFlow(false)
    @JvmField val adsRemoved = MutableStateFlow(false)

    fun init(application: Application) {
        subscribed.value = false
        yearSubscribed.value = false
        purchased.value = false
        adsRemoved.value = false
    }

    fun hasPurchase(): Boolean = subscribed.value || yearSubscribed.value || purchased.value || adsRemoved.value
}
