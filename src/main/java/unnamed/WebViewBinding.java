/*
 * Groups a progress bar, a swipe-to-refresh container and a content frame into final fields, each
 * set once by the constructor and never reassigned.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** The views of R.layout.view_webview_layout. */
public final class WebViewBinding {
    public final ProgressBar progressBar;
    public final SwipeRefreshLayout swipeRefresh;
    public final FrameLayout viewContents;

    public WebViewBinding(ProgressBar progressBar, SwipeRefreshLayout swipeRefresh, FrameLayout viewContents) {
        this.progressBar = progressBar;
        this.swipeRefresh = swipeRefresh;
        this.viewContents = viewContents;
    }
}
