package unnamed;

import android.webkit.ValueCallback;
import android.webkit.WebView;

/**
 * Receives "width,height" of the page's video (quoted, as script results are) or "" with no
 * video; a taller than wide video marks the player vertical, which picture-in-picture follows.
 */
public final class VideoSizeCallback implements ValueCallback<String> {
    public final int kind;
    public final VideoSizeScript size;
    public final WebView view;

    public VideoSizeCallback(int kind, VideoSizeScript size, WebView view) {
        this.kind = kind;
        this.size = size;
        this.view = view;
    }

    @Override
    public void onReceiveValue(String value) {
        String[] parts = value == null ? new String[0] : value.replace("\"", "").split(",");
        if (parts.length != 2) {
            return;
        }
        try {
            size.width = Integer.parseInt(parts[0].trim());
            size.height = Integer.parseInt(parts[1].trim());
        } catch (NumberFormatException e) {
            return;
        }
        PlayerState.isVertical.setValue(size.height > size.width);
    }
}
