package unnamed;

import android.view.View;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class CanScrollUpCheck implements ChildScrollChecker, COBREngineAPI {
    public final BlockWebViewLayout blockHost;

    public CanScrollUpCheck(BlockWebViewLayout blockWebView) {
        this.blockHost = blockWebView;
    }

    // Shorts and video pages always report that they can scroll up; other pages only when scrolled down.
    @Override
    public boolean canScrollUp(SwipeRefreshLayout swipeRefreshLayout) {
        Object activity = PlayerState.activity;
        BlockWebViewLayout blockHost = this.blockHost;
        WebView webView = blockHost.blockWebView;
        if (webView == null) {
            xz3.c0("blockWebView");
            throw null;
        }
        PageKind pageKind = PlayerState.classifyUrl(webView.getUrl());
        if (pageKind != PageKind.SHORTS && pageKind != PageKind.VIDEO) {
            View view = blockHost.blockWebView;
            if (view == null) {
                xz3.c0("blockWebView");
                throw null;
            }
            if (view.getScrollY() <= 0) {
                return false;
            }
        }
        return true;
    }
}
