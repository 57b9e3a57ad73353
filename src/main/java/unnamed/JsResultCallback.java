package unnamed;

import android.util.Log;
import android.webkit.ValueCallback;

/** Receives what a page script returned; the kind says which call it answers, and it is only logged. */
public final class JsResultCallback implements ValueCallback<String> {
    public final int kind;

    public JsResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onReceiveValue(String value) {
        Log.d("JsResultCallback", "script " + kind + " returned " + value);
    }
}
