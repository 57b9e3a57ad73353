package unnamed

/**
 * Kind 0: the ads SDK is ready. The splash asks the app-open ad loader for an ad; with none to
 * show the splash waits for its timeout.
 */
class AdsReadyCallback(val splash: SplashManager, val kind: Int) : (Boolean) -> Unit {
    override fun invoke(ready: Boolean) {
        if (!ready || !splash.active) return
        splash.adLoader = AppOpenAdLoader.load(splash.activity) { splash.finish() }
    }
}
