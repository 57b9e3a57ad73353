package unnamed;

import android.view.View;

/** Kind 1: a long press on a web view is taken, so the page's text selection does not start. */
public final class LongClickHandler implements View.OnLongClickListener {
    public final int kind;
    public final Object target;

    public LongClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}
