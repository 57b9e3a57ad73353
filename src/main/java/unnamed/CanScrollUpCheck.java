package unnamed;

import android.view.View;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pull to refresh on the main web view: the page refreshes only when it is scrolled to the top,
 * and never on Shorts or video pages.
 */
public final class CanScrollUpCheck implements SwipeRefreshLayout.OnChildScrollUpCallback, SwipeRefreshLayout.OnRefreshListener {
    public final BlockWebViewLayout blockHost;

    public CanScrollUpCheck(BlockWebViewLayout blockWebView) {
        this.blockHost = blockWebView;
    }

    // Shorts and video pages always report that they can scroll up; other pages only when scrolled down.
    @Override
    public boolean canChildScrollUp(SwipeRefreshLayout swipeRefreshLayout, View child) {
        BlockWebViewLayout blockHost = this.blockHost;
        WebView webView = blockHost.blockWebView;
        if (webView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("blockWebView");
            throw null;
        }
        PageKind pageKind = PlayerState.classifyUrl(webView.getUrl());
        if (pageKind != PageKind.SHORTS && pageKind != PageKind.VIDEO) {
            View view = blockHost.blockWebView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("blockWebView");
                throw null;
            }
            if (view.getScrollY() <= 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRefresh() {
        BlockWebViewLayout.refresh(blockHost);
    }
}
