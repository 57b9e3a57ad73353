/*
 * Lazily creates and caches EdgeEffect instances in the given colour. Each getter builds its
 * effect on first use and returns the same instance afterwards. Effects are sized from the packed
 * size field as it stands at creation.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;

public final class EdgeEffectFactory {
    /**
     * Two ints packed into one long: the high 32 bits and the low 32 bits. Changing it later does
     * not resize effects that already exist.
     */
    public long size;
    // Lazily created edge effects
    public EdgeEffect topEdge;
    public EdgeEffect bottomEdge;
    public EdgeEffect startEdge;
    public EdgeEffect endEdge;
    public EdgeEffect topStartEdge;
    public EdgeEffect topEndEdge;
    public EdgeEffect bottomStartEdge;
    public EdgeEffect bottomEndEdge;

    public final Context context;
    public final int color;

    public EdgeEffectFactory(Context context, int color) {
        this.context = context;
        this.color = color;
        this.size = 0L;
    }

    /**
     * A null effect counts as not animating; otherwise true until the effect reports it is
     * finished.
     */
    public static boolean isAnimating(EdgeEffect edgeEffect) {
        if (edgeEffect == null) {
            return false;
        }
        return !edgeEffect.isFinished();
    }

    public static boolean hasDistance(EdgeEffect edgeEffect) {
        if (edgeEffect == null) {
            return false;
        }
        // Below API 31 the distance is taken as 0, so any effect, null or not, returns false
        // there.
        return !((Build.VERSION.SDK_INT >= 31 ? EdgeEffectCompat.d(edgeEffect) : 0.0f) == 0.0f);
    }

    public final EdgeEffect createEdgeEffect(Orientation orientation) {
        EdgeEffect edgeEffect;
        // From API 31 the platform effect comes from EdgeEffectCompat.a; older versions use
        // CompatEdgeEffect.
        if (Build.VERSION.SDK_INT >= 31) {
            edgeEffect = EdgeEffectCompat.a(this.context);
        } else {
            edgeEffect = new CompatEdgeEffect(this.context);
        }
        edgeEffect.setColor(this.color);

        // setSize is skipped when SizeUtils.a(size, 0L) holds. Example: size (300L << 32) | 500
        // gives setSize(300, 500) for Vertical and setSize(500, 300) otherwise.
        if (!SizeUtils.a(this.size, 0L)) {
            if (orientation == Orientation.Vertical) {
                edgeEffect.setSize((int) (this.size >> 32), (int) (this.size & 0xFFFFFFFFL));
            } else {
                // Non-vertical orientation size swap
                edgeEffect.setSize((int) (this.size & 0xFFFFFFFFL), (int) (this.size >> 32));
            }
        }
        return edgeEffect;
    }

    public final EdgeEffect getTopEdge() {
        EdgeEffect val = this.topEdge;
        if (val == null) {
            // Top and bottom effects use Vertical; start and end use Horizontal, which swaps the
            // packed dimensions.
            val = createEdgeEffect(Orientation.Vertical);
            this.topEdge = val;
        }
        return val;
    }

    public final EdgeEffect getStartEdge() {
        EdgeEffect val = this.startEdge;
        if (val == null) {
            val = createEdgeEffect(Orientation.Horizontal);
            this.startEdge = val;
        }
        return val;
    }

    public final EdgeEffect getEndEdge() {
        EdgeEffect val = this.endEdge;
        if (val == null) {
            val = createEdgeEffect(Orientation.Horizontal);
            this.endEdge = val;
        }
        return val;
    }

    public final EdgeEffect getBottomEdge() {
        EdgeEffect val = this.bottomEdge;
        if (val == null) {
            val = createEdgeEffect(Orientation.Vertical);
            this.bottomEdge = val;
        }
        return val;
    }
}
