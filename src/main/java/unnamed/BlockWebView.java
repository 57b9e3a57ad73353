package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** The app's web view; jsBridge is the object the page reaches as "ScriptBridge". */
public final class BlockWebView extends WebView {
    public PlayerJsBridge jsBridge;

    public BlockWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
