package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

/**
 * Each call catches Throwable, so the EdgeEffect constructor and methods added in API 31 degrade
 * on older platforms.
 */
public abstract class EdgeEffectApi31Impl {
    public static EdgeEffect create(Context context, AttributeSet attrs) {
        EdgeEffect edgeEffect;
        try {
            // This should create a themed edge effect.
            edgeEffect = new EdgeEffect(context, attrs);
        } catch (Throwable t) {
            // But if not, just create a normal edge effect with the context.
            edgeEffect = new EdgeEffect(context);
        }
        return edgeEffect;
    }

    // Returns 0 when the distance cannot be read.
    public static float getDistance(EdgeEffect edgeEffect) {
        try {
            return edgeEffect.getDistance();
        } catch (Throwable t) {
            return 0f;
        }
    }

    // Falls back to onPull when onPullDistance cannot be called.
    public static float onPullDistance(EdgeEffect edgeEffect, float deltaDistance,
            float displacement) {
        try {
            return edgeEffect.onPullDistance(deltaDistance, displacement);
        } catch (Throwable t) {
            edgeEffect.onPull(deltaDistance, displacement);
            // onPull returns nothing, so no consumed distance can be reported.
            return 0f;
        }
    }
}
