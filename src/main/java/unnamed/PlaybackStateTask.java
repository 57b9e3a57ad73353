package unnamed;

import android.webkit.WebView;

/** Kind 2: the PiP action asked to play (true) or pause (false); the page's player is told so. */
public final class PlaybackStateTask implements Runnable {
    public final boolean playing;
    public final int kind;

    public PlaybackStateTask(boolean playing, int kind) {
        this.playing = playing;
        this.kind = kind;
    }

    @Override
    public void run() {
        WebView view = PlayerState.webView.getValue();
        if (view != null) {
            MainHandler.callFunction(view, "togglePlay", new Object[]{playing});
        }
    }
}
