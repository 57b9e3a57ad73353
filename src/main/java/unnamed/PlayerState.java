package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import com.wellatia.blocktube.MainActivity;

import java.util.LinkedHashMap;
import java.util.Set;

/**
 * Player and page state held in static preferences, shared across the whole process.
 */
public abstract class PlayerState {
    public static final Preference activity = PrefFactory.of(null);
    public static final Preference loadingState = PrefFactory.of(null);
    public static final Preference errorState = PrefFactory.of(null);
    public static final Preference isPlaying = PrefFactory.of(false);
    public static final Preference isMuted = PrefFactory.of(false);
    public static final Preference isFullscreen = PrefFactory.of(false);
    public static final Preference requestedOrientation = PrefFactory.of(-1);

    // Created but not kept.
    static {
        PrefFactory.of(requestedOrientation.getValue());
    }

    public static final Preference isSeeking = PrefFactory.of(false);
    public static final Preference isBuffering = PrefFactory.of(false);
    public static final Preference isReady = PrefFactory.of(true);

    // Created but not kept.
    static {
        PrefFactory.of(false);
        PrefFactory.of(false);
    }

    public static final Preference isAdShowing = PrefFactory.of(false);
    public static final Preference searchQuery = PrefFactory.of("");
    public static final Preference position = PrefFactory.of(0L);
    public static final Preference title = PrefFactory.of("");
    public static final Preference channelName = PrefFactory.of("");
    public static final Preference currentUrl = PrefFactory.of("");

    // Created but not kept.
    static {
        new Handler(Looper.getMainLooper());
    }

    public static final Preference isPageLoading = PrefFactory.of(false);
    public static final Preference isPageReady = PrefFactory.of(false);
    public static final Preference isControlsVisible = PrefFactory.of(false);
    public static final Preference isCaptionsOn = PrefFactory.of(false);
    public static final Preference isQualityMenuOpen = PrefFactory.of(false);
    public static final Preference isSettingsOpen = PrefFactory.of(false);
    public static final Preference isPipAllowed = PrefFactory.of(false);
    public static final Preference isPipActive = PrefFactory.of(false);
    public static final StateHolder playbackState = androidx.compose.runtime.e.f(EmptyResult.INSTANCE);
    public static final StateHolder pipState = androidx.compose.runtime.e.f(false);
    public static final Preference volume = PrefFactory.of(0.0f);
    public static final Preference playbackRate = PrefFactory.of(0.0f);
    public static final Preference currentChannel = PrefFactory.of(null);
    public static final Preference webView = PrefFactory.of(null);
    public static final Preference isLiveStream = PrefFactory.of(false);
    public static final Preference isAdPlaying = PrefFactory.of(false);
    public static final Preference isLocked = PrefFactory.of(false);
    public static final Preference isDarkMode = PrefFactory.of(false);
    public static final Preference isOffline = PrefFactory.of(false);
    public static final Preference isDebugMode = PrefFactory.of(false);
    public static final Preference isLocalFile = PrefFactory.of(false);
    public static final Preference isRepeat = PrefFactory.of(false);
    public static final Preference isShuffle = PrefFactory.of(false);

    // Created but not kept.
    static {
        PrefFactory.of(new LinkedHashMap<>());
    }

    /**
     * Clears playback values first, then the page flags, URL, WebView reference, title and
     * seeking. With currentUrl empty, any later non-empty URL counts as a change in loadVideo.
     */
    public static void resetPlayerState() {
        resetPlayback();
        Preference isPageLoading1 = isPageLoading;
        Boolean falseValue = false;
        // getClass() acts as a null check and throws NullPointerException before the write.
        isPageLoading1.getClass();
        isPageLoading1.put(null, falseValue);
        Preference isPageReady1 = isPageReady;
        isPageReady1.getClass();
        isPageReady1.put(null, falseValue);
        Preference currentUrl1 = currentUrl;
        currentUrl1.getClass();
        currentUrl1.put(null, "");
        // Later calls that read the view, such as resumeWebView, do nothing until a view is stored
        // again.
        webView.set(null);
        setTitle("");
        setSeeking(false);
    }

    // Classifies a YouTube URL by its host and path.
    public static PageKind classifyUrl(String url) {
        // Null, empty, host-less and non-YouTube URLs all give UNKNOWN.
        if (url == null || url.length() == 0) {
            return PageKind.UNKNOWN;
        }
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        if (host == null) {
            return PageKind.UNKNOWN;
        }
        String path = uri.getPath();
        if (path == null) {
            path = "";
        }
        // youtube.com matches as a substring, so hosts like m.youtube.com pass too. youtu.be must
        // match exactly.
        if (!StringMatchKt.contains(host, "youtube.com", false) && !host.equals("youtu.be")) {
            return PageKind.UNKNOWN;
        }

        String queryParameter = uri.getQueryParameter("v");
        // A watch page needs an 11-character id, e.g. /watch?v=abcdefghijk.
        boolean isWatch = path.equals("/watch") && queryParameter != null && queryParameter.length() == 11;

        boolean isShortLink = false;
        if (host.equals("youtu.be")) {
            String lastPathSegment = uri.getLastPathSegment();
            // youtu.be/abcdefghijk counts only when the last path segment has exactly 11
            // characters.
            isShortLink = lastPathSegment != null && lastPathSegment.length() == 11;
        }

        boolean isEmbed = false;
        if (StringPrefixKt.startsWith(path, "/embed/", false)) {
            // For /embed/abcdefghijk, the last segment after splitting on "/" must have 11
            // characters.
            String last = (String) ListExtensions.lastOrNull(StringMatchKt.split(path, new String[]{"/"}, 6));
            isEmbed = last != null && last.length() == 11;
        }

        // The video checks run first, so they win over every later rule.
        if (isWatch || isShortLink || isEmbed) {
            return PageKind.VIDEO;
        }
        if (StringPrefixKt.startsWith(path, "/shorts/", false)) {
            return PageKind.SHORTS;
        }
        if (StringPrefixKt.startsWith(path, "/results", false)) {
            return PageKind.RESULT;
        }
        // A playlist path without a list parameter falls through to the later rules.
        if (StringPrefixKt.startsWith(path, "/playlist", false) && uri.getQueryParameter("list") != null) {
            return PageKind.PLAYLIST;
        }
        // Reached only when no video, shorts, results or playlist rule matched.
        if (StringMatchKt.contains(host, "accounts.google.com", false)
                || StringMatchKt.contains(host, "accounts.youtube.com", false)) {
            return PageKind.LOGIN;
        }
        // A bare root path, "/" or empty, is HOME.
        if (path.equals("/") || path.length() == 0) {
            return PageKind.HOME;
        }
        // Strips leading and trailing slashes, so "/@name/" becomes "@name".
        String trimmed = StringMatchKt.trim(path, '/');
        if (!StringMatchKt.contains(trimmed, "/", false)) {
            // A single path segment is a channel handle unless it is a reserved page name.
            Set reserved = ArrayExtensions.toSet(new String[]{"watch", "shorts", "playlist", "results", "feed",
                    "gaming", "music", "movies", "news"});
            // "/feed" gives UNKNOWN. "/somename" falls through to CHANNEL.
            if (trimmed.length() <= 0 || reserved.contains(trimmed)) {
                return PageKind.UNKNOWN;
            }
        } else if (!StringPrefixKt.startsWith(path, "/channel/", false) && !StringPrefixKt.startsWith(path, "/@", false)
                && !StringPrefixKt.startsWith(path, "/c/", false) && !StringPrefixKt.startsWith(path, "/user/", false)) {
            // A multi-segment path is a channel only under /channel/, /@, /c/ or /user/, e.g.
            // /@name/videos.
            return PageKind.UNKNOWN;
        }
        return PageKind.CHANNEL;
    }

    /**
     * Locking forces landscape; 6 is SCREEN_ORIENTATION_SENSOR_LANDSCAPE. Unlocking restores
     * requestedOrientation, which starts at -1, unspecified. Nothing happens while no activity is
     * stored.
     */
    public static void setOrientationLock(boolean lock) {
        Preference activity1 = activity;
        if (lock) {
            MainActivity current = (MainActivity) activity1.getValue();
            if (current != null) {
                current.setRequestedOrientation(6);
            }
        } else {
            MainActivity current = (MainActivity) activity1.getValue();
            if (current != null) {
                current.setRequestedOrientation(((Number) requestedOrientation.getValue()).intValue());
            }
        }

    }

    public static void disablePauseDuringPip() {
        Preference webView1 = webView;
        WebView view = (WebView) webView1.getValue();
        if (view != null) {
            // Takes effect only while a WebView is stored. It sets a flag on the page's window
            // object.
            view.evaluateJavascript("window.__blockPauseDuringPip = true;", new JsResultCallback(2));
        }
    }

    /**
     * Resumes the view, then its timers, then asks the page to play twice: once by direct script
     * and once through MainHandler. resumeTimers applies to every WebView in the process. Each
     * step re-reads the preference and skips if no view is stored.
     */
    public static void resumeWebView() {
        Preference state = webView;

        WebView view = (WebView) state.getValue();
        if (view != null) {
            view.onResume();
        }

        view = (WebView) state.getValue();
        if (view != null) {
            view.resumeTimers();
        }

        view = (WebView) state.getValue();
        if (view != null) {
            view.evaluateJavascript("togglePlay(true);", null);
        }

        view = (WebView) state.getValue();
        if (view != null) {
            Handler handler = MainHandler.handler;
            MainHandler.callFunction(view, "togglePlay", new Object[]{Boolean.TRUE});
        }

    }

    /**
     * Returns PiP, volume, rate and both Compose state holders to their initial values. Volume and
     * rate go back to 0.0.
     */
    public static void resetPlayback() {
        Boolean falseValue = false;
        Preference isPipActive1 = isPipActive;
        isPipActive1.getClass();
        isPipActive1.put(null, falseValue);
        Float zeroFloat = 0.0F;
        Preference volume1 = volume;
        volume1.getClass();
        volume1.put(null, zeroFloat);
        Preference playbackRate1 = playbackRate;
        playbackRate1.getClass();
        playbackRate1.put(null, zeroFloat);
        EmptyResult defaultPb = EmptyResult.INSTANCE;
        ObservableState playback = (ObservableState) playbackState;
        playback.setValue(defaultPb);
        ObservableState pip = (ObservableState) pipState;
        pip.setValue(falseValue);
    }

    public static void setSeeking(boolean seeking) {
        Boolean value = seeking;
        Preference isSeeking1 = isSeeking;
        isSeeking1.getClass();
        isSeeking1.put(null, value);
    }

    public static void setTitle(String text) {
        String value = text;
        Preference title1 = title;
        title1.getClass();
        title1.put(null, value);
    }

    /**
     * A null url throws at once. The page loads only if the URL differs from currentUrl and a view
     * is stored. The URL and loading flags update in every case, so a repeat call marks loading
     * again without a reload.
     */
    public static void loadVideo(String url) {
        url.getClass();
        Preference currentUrl1 = currentUrl;
        if (!ColumnLayouts.areEqual(currentUrl1.getValue(), url)) {
            Preference webView1 = webView;
            if (webView1.getValue() != null) {
                WebView view = (WebView) webView1.getValue();
                if (view != null) {
                    view.loadUrl(url);
                }
            }
        }

        currentUrl1.put(null, url);
        Boolean trueValue = true;
        Preference isPageLoading1 = isPageLoading;
        isPageLoading1.getClass();
        isPageLoading1.put(null, trueValue);
        Boolean falseValue = false;
        Preference isPageReady1 = isPageReady;
        isPageReady1.getClass();
        isPageReady1.put(null, falseValue);
    }
}
