/*
 * Process-wide store of player, page and UI state, kept as static Kotlin state flows plus two
 * Compose snapshot states. Alongside it are helpers that reset groups of that state, classify a
 * YouTube URL into a page kind, and drive the MainActivity and WebView held in flows. Callers read
 * and write the flows directly. The helpers read activity and webView at call time and skip their
 * work when the value is null. loadVideo and resetPlayerState both write currentUrl, isPageLoading
 * and isPageReady, so whichever runs last decides those values.
 */
package unnamed;

import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import com.wellatia.blocktube.MainActivity;

import java.util.LinkedHashMap;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class PlayerState {
    /**
     * The running activity, or null; setOrientationLock reads it on each call.
     */
    public static final MutableStateFlow<MainActivity> activity = StateFlowKt.MutableStateFlow(null);
    public static final MutableStateFlow loadingState = StateFlowKt.MutableStateFlow(null);
    public static final MutableStateFlow errorState = StateFlowKt.MutableStateFlow(null);
    public static final MutableStateFlow<Boolean> isPlaying = StateFlowKt.MutableStateFlow(false);
    public static final MutableStateFlow<Boolean> isMuted = StateFlowKt.MutableStateFlow(false);
    public static final MutableStateFlow<Boolean> isFullscreen = StateFlowKt.MutableStateFlow(false);
    /**
     * Starts at -1. setOrientationLock applies this value when unlocking, so whatever is stored
     * here is the orientation restored.
     */
    public static final MutableStateFlow<Integer> requestedOrientation = StateFlowKt.MutableStateFlow(-1);

    // Created but not kept.
    static {
        StateFlowKt.MutableStateFlow(requestedOrientation.getValue());
    }

    public static final MutableStateFlow<Boolean> isSeeking = StateFlowKt.MutableStateFlow(false);
    public static final MutableStateFlow<Boolean> isBuffering = StateFlowKt.MutableStateFlow(false);
    /**
     * isReady is the only Boolean flow in this class that starts true; every other Boolean flow
     * starts false.
     */
    public static final MutableStateFlow<Boolean> isReady = StateFlowKt.MutableStateFlow(true);

    // Created but not kept.
    static {
        StateFlowKt.MutableStateFlow(false);
        StateFlowKt.MutableStateFlow(false);
    }

    public static final MutableStateFlow<Boolean> isAdShowing = StateFlowKt.MutableStateFlow(false);
    public static final MutableStateFlow<String> searchQuery = StateFlowKt.MutableStateFlow("");
    public static final MutableStateFlow<Long> position = StateFlowKt.MutableStateFlow(0L);
    public static final MutableStateFlow<String> title = StateFlowKt.MutableStateFlow("");
    public static final MutableStateFlow<String> channelName = StateFlowKt.MutableStateFlow("");
    /**
     * Holds the last URL given to loadVideo, or empty after resetPlayerState. loadVideo compares
     * against it to avoid reloading the page already shown.
     */
    public static final MutableStateFlow<String> currentUrl = StateFlowKt.MutableStateFlow("");

    // Created but not kept.
    static {
        new Handler(Looper.getMainLooper());
    }

    /**
     * isPageLoading and isPageReady change as a pair: loadVideo sets them to true and false, and
     * resetPlayerState sets both to false.
     */
    public static final MutableStateFlow<Boolean> isPageLoading = StateFlowKt.MutableStateFlow(false);
    public static final MutableStateFlow<Boolean> isPageReady = StateFlowKt.MutableStateFlow(false);
    public static final MutableStateFlow<Boolean> isControlsVisible = StateFlowKt.MutableStateFlow(false);
    public static final MutableStateFlow<Boolean> isCaptionsOn = StateFlowKt.MutableStateFlow(false);
    public static final MutableStateFlow<Boolean> isQualityMenuOpen = StateFlowKt.MutableStateFlow(false);
    public static final MutableStateFlow<Boolean> isSettingsOpen = StateFlowKt.MutableStateFlow(false);
    public static final MutableStateFlow<Boolean> isPipAllowed = StateFlowKt.MutableStateFlow(false);
    public static final MutableStateFlow<Boolean> sectionsReplaying = StateFlowKt.MutableStateFlow(false);
    /**
     * These two are Compose snapshot states with structural equality rather than flows. Readers in
     * composition update only when a newly set value is not equal to the old one.
     */
    public static final MutableState replaySections = SnapshotStateKt.mutableStateOf(CollectionsKt.emptyList(), SnapshotStateKt.structuralEqualityPolicy());
    public static final MutableState sectionSettings = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    public static final MutableStateFlow<Float> volume = StateFlowKt.MutableStateFlow(0.0f);
    public static final MutableStateFlow<Float> playbackRate = StateFlowKt.MutableStateFlow(0.0f);
    public static final MutableStateFlow<WebView> currentChannel = StateFlowKt.MutableStateFlow(null);
    /**
     * The WebView that disablePauseDuringPip, resumeWebView and loadVideo act on. Each of them
     * checks it for null, and resetPlayerState clears it.
     */
    public static final MutableStateFlow<WebView> webView = StateFlowKt.MutableStateFlow(null);
    public static final MutableStateFlow<Boolean> isLiveStream = StateFlowKt.MutableStateFlow(false);
    public static final MutableStateFlow<Boolean> isAdPlaying = StateFlowKt.MutableStateFlow(false);
    public static final MutableStateFlow<Boolean> isLocked = StateFlowKt.MutableStateFlow(false);
    public static final MutableStateFlow<Boolean> isDarkMode = StateFlowKt.MutableStateFlow(false);
    public static final MutableStateFlow<Boolean> isOffline = StateFlowKt.MutableStateFlow(false);
    public static final MutableStateFlow<Boolean> isDebugMode = StateFlowKt.MutableStateFlow(false);
    public static final MutableStateFlow<Boolean> isLocalFile = StateFlowKt.MutableStateFlow(false);
    public static final MutableStateFlow<Boolean> isRepeat = StateFlowKt.MutableStateFlow(false);
    public static final MutableStateFlow<Boolean> isShuffle = StateFlowKt.MutableStateFlow(false);

    // Created but not kept.
    static {
        StateFlowKt.MutableStateFlow(new LinkedHashMap<>());
    }

    /** What MainActivity and the web views share: the launch resets, the view model and the PiP flags. */
    public static final MutableStateFlow<Boolean> replay = StateFlowKt.MutableStateFlow(false);
    public static final MutableStateFlow<Boolean> videoStarted = StateFlowKt.MutableStateFlow(false);
    public static final MutableStateFlow<Float> currentTime = StateFlowKt.MutableStateFlow(0.0f);
    public static final MutableStateFlow<Float> totalTime = StateFlowKt.MutableStateFlow(0.0f);
    public static final MutableStateFlow<AudioModeViewModel> viewModel = StateFlowKt.MutableStateFlow(null);
    public static final MutableStateFlow<Boolean> autoRotate = StateFlowKt.MutableStateFlow(false);
    public static final MutableStateFlow<Boolean> backgroundPlay = StateFlowKt.MutableStateFlow(false);
    public static final MutableStateFlow<Boolean> dialogShown = StateFlowKt.MutableStateFlow(false);
    public static final MutableStateFlow<Boolean> skipLeaveHint = StateFlowKt.MutableStateFlow(false);
    public static final MutableStateFlow<Boolean> enterPip = StateFlowKt.MutableStateFlow(false);
    /**
     * Every flow that holds an object reference starts null, so readers must handle null until
     * something stores a value.
     */
    public static final MutableStateFlow<PlayerControls> playerView = StateFlowKt.MutableStateFlow(null);
    public static final MutableStateFlow<PlayerController> controller = StateFlowKt.MutableStateFlow(null);
    public static final MutableStateFlow<WebChromeClient> chromeClient = StateFlowKt.MutableStateFlow(null);
    public static final MutableStateFlow<Boolean> isPipRequested = StateFlowKt.MutableStateFlow(false);
    public static final MutableStateFlow<Boolean> isOverlayShown = StateFlowKt.MutableStateFlow(false);
    public static final MutableStateFlow<Boolean> isPipMode = StateFlowKt.MutableStateFlow(false);
    public static final MutableStateFlow<Boolean> isVertical = StateFlowKt.MutableStateFlow(false);
    public static final MutableStateFlow<Boolean> shortsVisible = StateFlowKt.MutableStateFlow(false);
    public static final MutableStateFlow<String> videoId = StateFlowKt.MutableStateFlow("");
    public static final MutableStateFlow<String> videoUrl = StateFlowKt.MutableStateFlow("");
    public static final MutableStateFlow<Boolean> videoChanged = StateFlowKt.MutableStateFlow(false);
    public static final MutableStateFlow<Long> duration = StateFlowKt.MutableStateFlow(0L);
    public static final MutableStateFlow<Boolean> stopRequested = StateFlowKt.MutableStateFlow(false);
    public static final MutableStateFlow<Boolean> stopConfirmed = StateFlowKt.MutableStateFlow(false);

    /**
     * resetPlayback runs first. After that, the page flags go false, currentUrl becomes empty and
     * webView becomes null. With the URL emptied, the next loadVideo with a nonempty URL counts as
     * a change. With the view cleared, that call only records the URL until a new view is stored.
     */
    public static void resetPlayerState() {
        resetPlayback();
        MutableStateFlow isPageLoading1 = isPageLoading;
        Boolean falseValue = false;
        // getClass() here only throws if the flow reference were null; its result is discarded.
        isPageLoading1.getClass();
        isPageLoading1.setValue(falseValue);
        MutableStateFlow isPageReady1 = isPageReady;
        isPageReady1.getClass();
        isPageReady1.setValue(falseValue);
        MutableStateFlow currentUrl1 = currentUrl;
        currentUrl1.getClass();
        currentUrl1.setValue("");
        webView.setValue(null);
        setTitle("");
        setSeeking(false);
    }

    // Classifies a YouTube URL by its host and path.
    public static PageKind classifyUrl(String url) {
        // Null or empty input, a URI without a host, and a host that fails the YouTube check all
        // return UNKNOWN before any path test.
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
        if (!StringsKt.contains(host, "youtube.com", false) && !host.equals("youtu.be")) {
            return PageKind.UNKNOWN;
        }

        String queryParameter = uri.getQueryParameter("v");
        // A watch page needs the path to be exactly /watch and a v parameter of 11 characters. For
        // example, /watch?v=abcdefghijk is VIDEO, but /watch?v=abc is not.
        boolean isWatch = path.equals("/watch") && queryParameter != null && queryParameter.length() == 11;

        boolean isShortLink = false;
        // On youtu.be the last path segment must be 11 characters, as in youtu.be/abcdefghijk.
        if (host.equals("youtu.be")) {
            String lastPathSegment = uri.getLastPathSegment();
            isShortLink = lastPathSegment != null && lastPathSegment.length() == 11;
        }

        boolean isEmbed = false;
        if (StringsKt.startsWith(path, "/embed/", false)) {
            // Splitting on / and taking the last piece turns /embed/abcdefghijk into abcdefghijk.
            // A trailing slash leaves an empty last piece, which fails the length test.
            String last = (String) CollectionsKt.lastOrNull(StringsKt.split(path, new String[]{"/"}, false, 0));
            isEmbed = last != null && last.length() == 11;
        }

        // The first match wins, in this order: video, shorts, results, playlist, login, home, then
        // channel.
        if (isWatch || isShortLink || isEmbed) {
            return PageKind.VIDEO;
        }
        if (StringsKt.startsWith(path, "/shorts/", false)) {
            return PageKind.SHORTS;
        }
        if (StringsKt.startsWith(path, "/results", false)) {
            return PageKind.RESULT;
        }
        // /playlist without a list parameter falls through to the later checks and ends as
        // UNKNOWN, because playlist is a reserved single segment.
        if (StringsKt.startsWith(path, "/playlist", false) && uri.getQueryParameter("list") != null) {
            return PageKind.PLAYLIST;
        }
        if (StringsKt.contains(host, "accounts.google.com", false)
                || StringsKt.contains(host, "accounts.youtube.com", false)) {
            return PageKind.LOGIN;
        }
        // Covers both youtube.com/ and a bare youtube.com with no path.
        if (path.equals("/") || path.length() == 0) {
            return PageKind.HOME;
        }
        // Slashes are trimmed from both ends, so /somename/ counts as the single segment somename.
        String trimmed = StringsKt.trim(path, new char[]{'/'});
        if (!StringsKt.contains(trimmed, "/", false)) {
            // A single path segment is a channel handle unless it is a reserved page name.
            Set reserved = ArraysKt.toSet(new String[]{"watch", "shorts", "playlist", "results", "feed",
                    "gaming", "music", "movies", "news"});
            // A path of // trims to empty and is UNKNOWN, /gaming is UNKNOWN, and /somename or
            // /@somename is CHANNEL.
            if (trimmed.length() <= 0 || reserved.contains(trimmed)) {
                return PageKind.UNKNOWN;
            }
        } else if (!StringsKt.startsWith(path, "/channel/", false) && !StringsKt.startsWith(path, "/@", false)
                && !StringsKt.startsWith(path, "/c/", false) && !StringsKt.startsWith(path, "/user/", false)) {
            return PageKind.UNKNOWN;
        }
        return PageKind.CHANNEL;
    }

    /**
     * Locking forces sensor landscape on the stored activity, and unlocking applies
     * requestedOrientation. Both do nothing while no activity is stored.
     */
    public static void setOrientationLock(boolean lock) {
        MutableStateFlow activity1 = activity;
        if (lock) {
            MainActivity current = (MainActivity) activity1.getValue();
            if (current != null) {
                current.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            }
        } else {
            MainActivity current = (MainActivity) activity1.getValue();
            if (current != null) {
                current.setRequestedOrientation(((Number) requestedOrientation.getValue()).intValue());
            }
        }

    }

    /**
     * Sets window.__blockPauseDuringPip to true in the loaded page and passes the script result to
     * JsResultCallback(2). Nothing happens when no web view is stored.
     */
    public static void disablePauseDuringPip() {
        MutableStateFlow webView1 = webView;
        WebView view = (WebView) webView1.getValue();
        if (view != null) {
            view.evaluateJavascript("window.__blockPauseDuringPip = true;", new JsResultCallback(2));
        }
    }

    /**
     * The steps run in order: resume the view, resume its timers, run togglePlay(true) as a
     * script, then call togglePlay with true again through MainHandler.callFunction. webView is
     * re-read before each step, so clearing it between steps skips the remaining ones.
     */
    public static void resumeWebView() {
        MutableStateFlow state = webView;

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
     * Returns the section replay flag, volume, rate and the replay sections with their loop-all flag
     * to their initial values. Volume and rate go back to 0.0.
     */
    public static void resetPlayback() {
        Boolean falseValue = false;
        MutableStateFlow sectionsReplaying1 = sectionsReplaying;
        sectionsReplaying1.getClass();
        sectionsReplaying1.setValue(falseValue);
        Float zeroFloat = 0.0F;
        MutableStateFlow volume1 = volume;
        volume1.getClass();
        volume1.setValue(zeroFloat);
        MutableStateFlow playbackRate1 = playbackRate;
        playbackRate1.getClass();
        playbackRate1.setValue(zeroFloat);
        replaySections.setValue(CollectionsKt.emptyList());
        sectionSettings.setValue(falseValue);
    }

    public static void setSeeking(boolean seeking) {
        Boolean value = seeking;
        MutableStateFlow isSeeking1 = isSeeking;
        isSeeking1.getClass();
        isSeeking1.setValue(value);
    }

    public static void setVideoId(String id) {
        videoId.setValue(id);
    }

    public static void setTitle(String text) {
        String value = text;
        MutableStateFlow title1 = title;
        title1.getClass();
        title1.setValue(value);
    }

    /**
     * The url must not be null, because getClass() throws on null. The view loads the URL only
     * when it differs from currentUrl, so a second call with the same URL loads nothing. In every
     * case currentUrl is updated, isPageLoading becomes true and isPageReady false.
     */
    public static void loadVideo(String url) {
        url.getClass();
        MutableStateFlow currentUrl1 = currentUrl;
        if (!Intrinsics.areEqual(currentUrl1.getValue(), url)) {
            MutableStateFlow webView1 = webView;
            if (webView1.getValue() != null) {
                WebView view = (WebView) webView1.getValue();
                if (view != null) {
                    view.loadUrl(url);
                }
            }
        }

        currentUrl1.setValue(url);
        Boolean trueValue = true;
        MutableStateFlow isPageLoading1 = isPageLoading;
        isPageLoading1.getClass();
        isPageLoading1.setValue(trueValue);
        Boolean falseValue = false;
        MutableStateFlow isPageReady1 = isPageReady;
        isPageReady1.getClass();
        isPageReady1.setValue(falseValue);
    }
}
