/*
 * Pairs a name, null-checked before reaching HolderBase, with a WebView that is not checked.
 */
package unnamed;

import android.webkit.WebView;

import java.util.Objects;

/**
 * Named holder for a WebView.
 */
public final class WebViewHolder extends HolderBase {
    public final WebView webView;

    public WebViewHolder(String name, WebView webView) {
        super(Objects.requireNonNull(name));
        this.webView = webView;
    }
}
