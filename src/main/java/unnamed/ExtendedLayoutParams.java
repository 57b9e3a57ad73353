/*
 * Layout params that add row and column indices and four boolean flags to BaseLayoutParams; each
 * constructor only forwards to the matching super constructor, so the added fields start at false
 * or 0.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ExtendedLayoutParams extends BaseLayoutParams {

    public boolean expanded;

    public boolean hasBackground;

    public int rowIndex;
    public int columnIndex;

    public boolean pinned;

    public boolean hasFocus;


    public ExtendedLayoutParams(final int width, final int height) {
        super(width, height);
    }

    public ExtendedLayoutParams(final Context c, final AttributeSet attrs) {
        super(c, attrs);
    }

    public ExtendedLayoutParams(final ViewGroup.LayoutParams source) {
        super(source);
    }
}
