package unnamed

/** Pairs the main web view with the player area that plays its videos. */
class PlayerBridge(@JvmField val blockWebViewLayout: BlockWebViewLayout, @JvmField val fragmentManager: PlayerFragmentManager)
