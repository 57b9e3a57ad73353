/*
 * Remember callback that calls w() on the held runtime when it is remembered and again when it is
 * forgotten. Abandonment does nothing.
 */
package unnamed;

public final class RecomposerObserver implements RememberCallback {
    public final androidx.compose.runtime.a recomposer;

    public RecomposerObserver(androidx.compose.runtime.a runtime) {
        this.recomposer = runtime;
    }

    @Override // unnamed.RememberCallback
    public final void onAbandoned() {
    }

    @Override // unnamed.RememberCallback
    public final void onRemembered() {
        this.recomposer.w();
    }

    @Override // unnamed.RememberCallback
    public final void onForgotten() {
        this.recomposer.w();
    }
}
