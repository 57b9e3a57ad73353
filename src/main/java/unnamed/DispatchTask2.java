package unnamed;

/**
 * The mini player's deferred placement (kind 29), moved from the merged DispatchTask2: it records
 * the mini player's measured size, scales it and then places it where the settings say.
 */
public final class DispatchTask2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchTask2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object argument = this.argument;
        Object target = this.target;
        MiniPlayerFragment miniPlayerFragment = (MiniPlayerFragment) target;
        PlayerBinding playerBinding = (PlayerBinding) argument;
        // The view size is captured only while a dimension is still zero, so a measured
        // size is not overwritten.
        if (miniPlayerFragment.viewWidth == 0 || miniPlayerFragment.viewHeight == 0) {
            miniPlayerFragment.viewWidth = playerBinding.miniPlayerView.getWidth();
            miniPlayerFragment.viewHeight = playerBinding.miniPlayerView.getHeight();
        }
        miniPlayerFragment.updateScaleIfSized();
        String miniPosition = (String) AppSettings.miniPosition.getValue();
        // The fragment's current binding is read after updateScaleIfSized, not the argument. A
        // null binding skips the post.
        PlayerBinding currentBinding = miniPlayerFragment.binding;
        if (currentBinding != null) {
            // post defers the positioning to the view's UI thread queue, after the current
            // pass.
            currentBinding.miniPlayerView.post(new DispatchTask3(28, miniPlayerFragment, miniPosition, currentBinding));
        }
    }
}
