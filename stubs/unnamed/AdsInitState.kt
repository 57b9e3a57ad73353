package unnamed

/**
 * Stand-in for the app-open ad SDK's start state (the SDK is not rebuilt): it is never started
 * here, so callbacks wait in pendingCallbacks.
 */
object AdsInitState {
    @JvmField
    var initialized = false

    @JvmField
    val pendingCallbacks = mutableListOf<(Boolean) -> Unit>()
}
