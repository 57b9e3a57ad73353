/*
 * A task that, when executed, loads its stored URL into the holder's current WebView. It skips the
 * load when there is no view, or when the view has neither a handler nor a root view.
 */
package unnamed;

import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class WebViewUrlLoader extends ExceptionLoggingTask {
    public final WebViewHolder owner;
    public final String url;

    public WebViewUrlLoader(WebViewHolder dispatcher, String url) {
        this.owner = dispatcher;
        this.url = url;
    }

    @Override
    public final void execute() {
        // The holder's webView is read when the task runs, not when it is built, so a view set or
        // cleared in between is what counts.
        WebViewHolder dispatcher = this.owner;
        WebView webView = dispatcher.webView;
        String scriptPrefix = ScriptConstants.PREFIX;
        // Only load while the view is still attached.
        if (webView != null && (webView.getHandler() != null || webView.getRootView() != null)) {
            StringBuilder builder = new StringBuilder();
            UrlBuilder.appendAll("", "", this.url, builder);
            webView.loadUrl(builder.append(StringFog.decrypt("", "")).toString());
        }
    }
}
