package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.WebView;

import org.json.JSONObject;

/** The main thread's handler, and calls of the page's own script functions. */
public final class MainHandler {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Calls the page function name(args...) on the main thread. Strings are passed as quoted
     * script strings, other values as they print (true, 1.5, ...).
     */
    public static void callFunction(WebView view, String name, Object[] args) {
        StringBuilder script = new StringBuilder(name).append('(');
        for (int i = 0; i < args.length; i++) {
            if (i > 0) {
                script.append(',');
            }
            script.append(args[i] instanceof String ? JSONObject.quote((String) args[i]) : String.valueOf(args[i]));
        }
        String call = script.append(");").toString();
        handler.post(() -> view.evaluateJavascript(call, null));
    }

    /** Notes an action the app took on its own (such as an automatic fullscreen) in the log. */
    public static void notifyAction(String action) {
        Log.i("MainHandler", action);
    }

    /** Hands a media command (toggle, play, stop, next, previous) to the player page, on the main thread. */
    public static void sendCommand(String command) {
        handler.post(new ActionRunnable(2, command));
    }
}
