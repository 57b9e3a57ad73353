package unnamed

/** Kind 0: the splash's time is up; it ends whether or not an ad came. */
class SplashTimeoutTask(val splash: SplashManager, val kind: Int) : Runnable {
    override fun run() {
        splash.finish()
    }
}
