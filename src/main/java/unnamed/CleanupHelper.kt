package unnamed

/** Drops the process-wide references to the views of a destroyed activity. */
object CleanupHelper {
    @JvmStatic
    fun release() {
        PlayerState.webView.value = null
        PlayerState.currentChannel.value = null
        PlayerState.chromeClient.value = null
        PlayerState.viewModel.value = null
    }
}
