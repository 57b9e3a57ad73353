package unnamed

/** Kind 1: sizes the mini player to its measured size times the fragment's scale. */
class BindingAction(val fragment: MiniPlayerFragment, val kind: Int) : (PlayerBinding) -> Unit {
    override fun invoke(binding: PlayerBinding) {
        val params = binding.miniPlayerView.layoutParams
        params.width = (fragment.viewWidth * fragment.scaleFactor).toInt()
        params.height = (fragment.viewHeight * fragment.scaleFactor).toInt()
        binding.miniPlayerView.layoutParams = params
    }
}
