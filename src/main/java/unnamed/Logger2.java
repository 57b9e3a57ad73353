package unnamed;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Kind 14: the player's web view always reports that it can scroll up, so it never pulls to refresh. */
public final class Logger2 implements SwipeRefreshLayout.OnChildScrollUpCallback {
    public final int kind;

    public Logger2(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean canChildScrollUp(SwipeRefreshLayout parent, View child) {
        return true;
    }
}
