/*
 * Named tracker that records when it was created and sends a last-activity timestamp into a web
 * view. sendLastActivity wraps the date's epoch milliseconds in a JSON object and calls
 * setLastActivity through JsBridge. getWebView casts whatever webViewRef holds to WebView.
 */
package unnamed;

import android.webkit.WebView;

import java.util.Date;

import org.json.JSONObject;

public final class WebViewActivityTracker {
    public final String name;
    public long startNanos;
    public int sessionState = 1;
    public SessionEvents bridge;
    public EmptyNativeBridge webViewRef;

    public WebViewActivityTracker(String name) {
        this.name = name;
        // nanoTime only measures elapsed time against other nanoTime readings; it is not
        // wall-clock time.
        this.startNanos = System.nanoTime();
        webViewRef = new EmptyNativeBridge(null);
    }

    public final void sendLastActivity(Date date) {
        // A null date sends nothing.
        if (date == null) {
            return;
        }
        Object[] args = new Object[1];
        JSONObject payload = new JSONObject();
        args[0] = payload;
        // A date at epoch millisecond 1000 sends the object {"timestamp":1000}.
        JsonHelper.put(payload, "timestamp", date.getTime());
        JsBridge.instance.call(getWebView(), "setLastActivity", args);
    }

    public final WebView getWebView() {
        return (WebView) webViewRef.get();
    }
}
