/*
 * Adapts an Android Drawable to the painter API. It reports the drawable's intrinsic size,
 * forwards alpha, color filter and layout direction, and draws the drawable stretched to the draw
 * area. Remembering the painter attaches a lazily built callback and starts animatable drawables.
 * Forgetting or abandoning it stops them and detaches the callback.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public final class DrawablePainter extends PainterBase implements RememberListener {
    public final Drawable drawable;
    public final MutableStateRef alpha;
    public final MutableStateRef intrinsicSize;
    public final LazyFlag callback;

    public DrawablePainter(Drawable drawable) {
        this.drawable = drawable;
        this.alpha = androidx.compose.runtime.e.f(0);
        LazyValue defaultValue = DrawablePainterSupport.defaultValue;
        // an unspecified size is used when the drawable reports no intrinsic size
        this.intrinsicSize = androidx.compose.runtime.e.f(new PackedSize((drawable.getIntrinsicWidth() < 0 || drawable.getIntrinsicHeight() < 0) ? 9205357640488583168L : SizeUtils.pack(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight())));
        this.callback = new LazyFlag(new DrawableCallbackFactory(this));
        // Bounds start at the intrinsic size only when both dimensions are known; onDraw resets
        // them on every draw anyway.
        if (drawable.getIntrinsicWidth() < 0 || drawable.getIntrinsicHeight() < 0) {
            return;
        }
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    }

    @Override
    public final boolean applyAlpha(float f) {
        // Scales the 0..1 alpha to 0..255, then rounds and clamps it: 0.4 gives 102, and 1.2 gives
        // 306, which is clamped to 255.
        this.drawable.setAlpha(ComposeRuntime.coerceIn(IntentLauncher.roundToInt(f * 255.0f), 0, 255));
        return true;
    }

    @Override
    public final boolean applyColorFilter(ComposeColorFilter composeColorFilter) {
        // A null filter clears any filter set on the drawable.
        ColorFilter colorFilter = composeColorFilter != null ? composeColorFilter.nativeColorFilter : null;
        this.drawable.setColorFilter(colorFilter);
        return true;
    }

    @Override
    public final void onAbandoned() {
        // Abandoned is handled like forgotten, so the animation and the callback are released
        // either way.
        onForgotten();
    }

    @Override
    public final void onForgotten() {
        Drawable drawable = this.drawable;
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).stop();
        }
        drawable.setVisible(false, false);
        drawable.setCallback(null);
    }

    @Override
    public final void onRemembered() {
        Drawable drawable = this.drawable;
        drawable.setCallback((Drawable.Callback) this.callback.getValue());
        // Passing restart as true makes the drawable act as if it had just become visible, which
        // restarts its animations.
        drawable.setVisible(true, true);
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
    }

    @Override
    public final void applyLayoutDirection(LayoutDirection layoutDirection) {
        layoutDirection.getClass();
        // Ordinal 0 maps to 0 and ordinal 1 maps to 1, the platform's left-to-right and
        // right-to-left values. Any other ordinal reaches Logger2.noWhenBranchMatched and leaves
        // the drawable unchanged.
        int ordinal = layoutDirection.ordinal();
        int direction;
        if (ordinal != 0) {
            direction = 1;
            if (ordinal != 1) {
                Logger2.noWhenBranchMatched();
                return;
            }
        } else {
            direction = 0;
        }
        this.drawable.setLayoutDirection(direction);
    }

    @Override
    public final long getIntrinsicSize() {
        return ((PackedSize) ((StateCell) this.intrinsicSize).getValue()).packedValue;
    }

    @Override
    public final void onDraw(PaintScope paintScope) {
        CanvasLike canvas = paintScope.getDrawContext().getCanvas();
        ((Number) ((StateCell) this.alpha).getValue()).intValue();
        int width = IntentLauncher.roundToInt(PackedSize.width(paintScope.getSize()));
        int height = IntentLauncher.roundToInt(PackedSize.height(paintScope.getSize()));
        Drawable drawable = this.drawable;
        // Bounds follow the draw area on every draw, rounded to whole pixels, so the drawable is
        // stretched to fill it.
        drawable.setBounds(0, 0, width, height);
        try {
            canvas.save();
            Canvas emptyCanvas = CanvasDefaults.emptyCanvas;
            // The canvas must be an AndroidCanvasWrapper; the restore in finally undoes the save
            // even if draw throws.
            drawable.draw(((AndroidCanvasWrapper) canvas).nativeCanvas);
        } finally {
            canvas.restore();
        }
    }
}
