/*
 * Drives the app's WebView through each navigation for the state object passed in as target, which
 * every callback casts to VideoWebState. doUpdateVisitedHistory classifies each new URL, stores it
 * as currentUrl and updates the shared PlayerState flows. shouldInterceptRequest and
 * onPageFinished later classify that stored URL rather than the URL they are handed, so they
 * depend on the last history update. The state's navigatingBack flag changes video handling,
 * playback fetching and the script checks. Unhandled media keys become player commands.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.wellatia.blocktube.MainActivity;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.Date;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HttpsURLConnection;

import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The web views' client: mode 2 of the merged ModeWebViewClient (its other modes stay in
 * ModeWebViewClient.merged.java, out of the build). It follows the page kind and the video of
 * each navigation, answers ad requests with nothing, injects the block scripts when a page is
 * done, and reveals the web view over the loading skeleton.
 */
public final class ModeWebViewClient extends WebViewClient {
    public final int mode;
    /** The VideoWebState of the view this client serves. */
    public final Object target;

    public ModeWebViewClient(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Shows the progress bar at every page start; onPageFinished hides it again and also stops the
     * swipe-refresh spinner.
     */
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        ((ProgressBar) ((VideoWebState) target).binding.progressBar).setVisibility(View.VISIBLE);
    }

    /**
     * Runs for each history change, including in-page navigations, so the video id and Shorts flag
     * follow URL changes that never reload the page.
     */
    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        VideoWebState webState = (VideoWebState) target;
        // The flag is read before anything else, and currentUrl is stored here so that later
        // intercepted requests are judged by this page's kind.
        boolean navigatingBack = webState.navigatingBack;
        webState.currentUrl = url;
        PageKind pageKind = PlayerState.classifyUrl(url);
        MutableStateFlow<Boolean> shortsState = PlayerState.shortsVisible;
        // Shorts visibility is cleared for every URL and set back to true only in the SHORTS
        // branch, so any other page kind hides it.
        shortsState.setValue(Boolean.FALSE);

        if (pageKind == PageKind.VIDEO) {
            // When navigating back onto a video, the player's own web view also steps back and the
            // video is loaded from this URL.
            if (navigatingBack) {
                WebView webView = (WebView) PlayerState.webView.getValue();
                if (webView != null) {
                    webView.goBack();
                }
                if (url != null) {
                    PlayerState.loadVideo(url);
                }
            } else {
                // Extracts the 11-character video id from a YouTube link
                Pattern pattern = Pattern.compile("https?:\\/\\/(?:[0-9A-Z-]+\\.)?(?:youtu\\.be\\/|youtube\\.com\\S*[^\\w\\-\\s])([\\w\\-]{11})(?=[^\\w\\-]|$)(?![?=&+%\\w]*(?:['\"][^<>]*>|<\\/a>))[?=&+%\\w]*",
                        Pattern.CASE_INSENSITIVE);
                Matcher matcher;
                String videoId;
                if (url != null && (matcher = pattern.matcher(url)).find()) {
                    videoId = matcher.group(1);
                } else {
                    videoId = null;
                }
                if (videoId != null && !videoId.equals("")) {
                    PlayerState.setVideoId(videoId);
                    String lastId = webState.lastVideoId;
                    // The first id seen is only recorded. A later, different id publishes the URL,
                    // resets playback and raises videoChanged. The same id again changes nothing
                    // beyond setVideoId.
                    if (lastId == null) {
                        webState.lastVideoId = videoId;
                    } else if (!lastId.equals(videoId) && url != null) {
                        PlayerState.videoUrl.setValue(url);
                        webState.lastVideoId = videoId;
                        PlayerState.resetPlayback();
                        PlayerState.videoChanged.setValue(Boolean.TRUE);
                    }
                } else {
                    // A video-kind URL with no id found clears the id with an empty string.
                    PlayerState.setVideoId("");
                }
            }
        } else if (pageKind == PageKind.SHORTS) {
            // Going back to Shorts while a page is still loading resets the player state before
            // the Shorts flag is raised.
            if (navigatingBack && ((Boolean) PlayerState.isPageLoading.getValue()).booleanValue()) {
                PlayerState.resetPlayerState();
            }
            shortsState.setValue(Boolean.TRUE);
        }

        // A "#dialog" URL on a video or home page sets dialogShown, which suppresses one
        // auto-fullscreen request on the next dialog-free video URL.
        if (pageKind == PageKind.VIDEO || pageKind == PageKind.HOME) {
            if (url != null && StringsKt.contains(url, "#dialog", false)) {
                webState.dialogShown = true;
            }
            // Auto-fullscreen is requested only when the setting is on, no dialog was just shown
            // and the player is not already fullscreen; dialogShown is then cleared either way.
            if (pageKind == PageKind.VIDEO && (url == null || !StringsKt.contains(url, "#dialog", false))) {
                if (((Boolean) AppSettings.autoFullScreen.getValue()).booleanValue() && !webState.dialogShown
                        && !((Boolean) PlayerState.isFullscreen.getValue()).booleanValue()) {
                    MainHandler.notifyAction("\uc790\ub3d9 \uc804\uccb4\ud654\uba74");
                }
                webState.dialogShown = false;
                Handler handler = MainHandler.handler;
            }
        }
        super.doUpdateVisitedHistory(view, url, isReload);
    }

    /**
     * Swaps the loading skeleton for the main web view once the page's first content is drawn.
     */
    @Override
    public void onPageCommitVisible(WebView view, String url) {
        super.onPageCommitVisible(view, url);
        final MainActivity activity = (MainActivity) ((VideoWebState) target).activity;

        final ShimmerFrameLayout placeholder = activity.placeholderView;
        // Throws if the activity has not yet assigned placeholderView.
        if (placeholder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("placeholderView");
            throw null;
        }
        // A running shimmer is stopped before the fade-out, so it does not keep animating under
        // a fading view.
        if (placeholder.isShimmerStarted()) {
            placeholder.stopShimmer();
        }
        View view2 = activity.placeholderView;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("placeholderView");
            throw null;
        }
        // The placeholder fades out over 200 ms and its end action runs after the fade completes.
        view2.animate().alpha(0.0f).setDuration(200L).withEndAction(new EndActionRunnable(activity, 2)).start();
        View view3 = activity.mainWebView;
        if (view3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainWebView");
            throw null;
        }
        // The web view is made visible before its alpha animates to 1, so the 200 ms fade-in can
        // be seen.
        view3.setVisibility(View.VISIBLE);
        View view4 = activity.mainWebView;
        if (view4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainWebView");
            throw null;
        }
        view4.animate().alpha(1.0f).setDuration(200L).start();
    }

    /**
     * WebView calls this off the UI thread. A null return lets it load normally, while an empty
     * response makes the request succeed with no content.
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        {
            String str = request.getUrl().toString();
                VideoWebState webState = (VideoWebState) target;
            String url = webState.currentUrl;
            PageKind pageKind = PlayerState.classifyUrl(url);
            boolean isEnabled = ((Boolean) AppSettings.adBlock.getValue()).booleanValue();

            // Login and unknown pages are never filtered.
            if (pageKind == PageKind.LOGIN || pageKind == PageKind.UNKNOWN) {
                return super.shouldInterceptRequest(view, request);
            }

            if (isEnabled) {
                boolean shouldBlock = false;
                // Any blocked host appearing as a substring anywhere in the request URL marks it,
                // and the loop keeps scanning but the flag only ever goes from false to true.
                Iterator hostIter = BlockList.blockedHosts.iterator();
                while (hostIter.hasNext()) {
                    if (StringsKt.contains(str, (String) hostIter.next(), false) && !shouldBlock) {
                        shouldBlock = true;
                    }
                }
                // Path entries are checked only while BlockListHolder reports enabled; host
                // entries are checked whenever ad blocking is on.
                if (BlockListHolder.isEnabled()) {
                    Iterator pathIter = BlockList.blockedPaths.iterator();
                    while (pathIter.hasNext()) {
                        if (StringsKt.contains(str, (String) pathIter.next(), false) && !shouldBlock) {
                            shouldBlock = true;
                        }
                    }
                }
                if (shouldBlock) {
                    return new WebResourceResponse(null, "UTF-8", new ByteArrayInputStream("".getBytes(Charsets.UTF_8)));
                }
            }

            // Script matches are handled after host and path blocking, so a URL caught there never
            // reaches this rewrite.
            if (isEnabled) {
                boolean nativeAdDetected = false;
                Iterator nativeIter = BlockList.blockedScripts.iterator();
                while (nativeIter.hasNext()) {
                    if (StringsKt.contains(str, (String) nativeIter.next(), false) && !nativeAdDetected) {
                        nativeAdDetected = true;
                    }
                }
                if (nativeAdDetected) {
                    String body;
                    // Matching "/ad.js" scripts get an empty body without any fetch.
                    if (StringsKt.contains(str, "/ad.js", false)) {
                        return new WebResourceResponse(null, "UTF-8", new ByteArrayInputStream("".getBytes(Charsets.UTF_8)));
                    }
                    // Fetch the script ourselves so it can be rewritten before the page gets it
                    HttpsURLConnection conn = null;
                    // The script is fetched synchronously on the interception thread with 5 s
                    // connect and read timeouts. An http URL fails the HTTPS cast, which the catch
                    // turns into an empty body.
                    try {
                        URLConnection conn2 = new URL(str).openConnection();
                        conn = (HttpsURLConnection) conn2;
                        conn.setConnectTimeout(5000);
                        conn.setReadTimeout(5000);
                        conn.setInstanceFollowRedirects(true);
                        conn.setUseCaches(false);
                        // A non-200 response still serves its error-stream body if it has one;
                        // with no error stream the body is empty.
                        if (conn.getResponseCode() == 200) {
                            InputStream ins = conn.getInputStream();
                            BufferedReader reader = new BufferedReader(new InputStreamReader(ins, Charsets.UTF_8), 8192);
                            try {
                                body = TextStreamsKt.readText(reader);
                            } catch (Throwable throwable) {
                                kotlin.io.CloseableKt.closeFinally(reader, throwable);
                                throw throwable;
                            }
                            reader.close();
                        } else {
                            InputStream ins = conn.getErrorStream();
                            if (ins != null) {
                                BufferedReader reader = new BufferedReader(new InputStreamReader(ins, Charsets.UTF_8), 8192);
                                try {
                                    body = TextStreamsKt.readText(reader);
                                } catch (Throwable throwable) {
                                    kotlin.io.CloseableKt.closeFinally(reader, throwable);
                                    throw throwable;
                                }
                                reader.close();
                            } else {
                                body = "";
                            }
                        }
                    } catch (Exception ex) {
                        // Any failure (timeout, bad URL, I/O) yields an empty body, which falls
                        // through to normal loading below.
                        body = "";
                    } finally {
                        // conn stays null if the cast failed, so disconnect is skipped in that
                        // case.
                        if (conn != null) {
                            conn.disconnect();
                        }
                    }
                    // Every "picture_in_picture" occurrence is removed. If the result is blank,
                    // the WebView loads the original script itself instead of receiving nothing.
                    String adString = StringsKt.replace(body, "picture_in_picture", "", false);
                    if (!StringsKt.isBlank(adString)) {
                        return new WebResourceResponse(null, "UTF-8", new ByteArrayInputStream(adString.getBytes(Charsets.UTF_8)));
                    }
                    return super.shouldInterceptRequest(view, request);
                }
            }

            // While navigating back with main-page playback turned off, video stream requests on
            // non-Shorts pages get an empty response, so the background page does not play.
            if (webState.navigatingBack) {
                if (!((Boolean) AppSettings.mainVideoPlay.getValue()).booleanValue()) {
                    if (pageKind != PageKind.SHORTS) {
                        if (StringsKt.contains(str, "googlevideo.com/videoplayback", false)) {
                            return new WebResourceResponse(null, "UTF-8", new ByteArrayInputStream("".getBytes(Charsets.UTF_8)));
                        }
                    }
                }
            }

            // The logout work is posted to the view's thread, since this method runs off the UI
            // thread.
            if (StringsKt.contains(str, "https://m.youtube.com/logout", false) && view != null) {
                view.post(new PostRunnable(13, webState));
            }
        }
        return super.shouldInterceptRequest(view, request);
    }

    /**
     * Only whatsapp: links are taken over and opened through an external VIEW intent; every other
     * URL follows the default WebView handling.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request != null ? request.getUrl() : null;
        String urlStr = String.valueOf(uri);
        if (StringsKt.startsWith(urlStr, "whatsapp://", false)) {
            Intent intent = new Intent("android.intent.action.VIEW");
            String uriToOpen = String.valueOf(request != null ? request.getUrl() : null);

            if (StringsKt.startsWith(uriToOpen, "whatsapp://", false)) {
                uriToOpen = "https://api.whatsapp.com/".concat(StringsKt.replace(uriToOpen, "whatsapp://", "", false));
            } else if (StringsKt.startsWith(uriToOpen, "https://wa.me", false)) {
                uriToOpen = StringsKt.replace(uriToOpen, "https://wa.me/", "whatsapp://send", false);
            }

            intent.setData(Uri.parse(uriToOpen));
            ((VideoWebState) target).activity.startActivity(intent);
            // Returning true stops the WebView from trying to load the custom-scheme link itself.
            return true;
        }
        return super.shouldOverrideUrlLoading(view, request);
    }

    /**
     * Ends the loading indicators and then, for supported page kinds, checks the page and measures
     * its video.
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        VideoWebState webState = (VideoWebState) target;
        WebViewBinding binding = webState.binding;
        ((ProgressBar) binding.progressBar).setVisibility(View.GONE);
        ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);
        // Flushing writes session cookies to storage so a login survives the app being killed.
        CookieManager.getInstance().flush();

        String currentUrl = webState.currentUrl;
        PageKind pageKind = PlayerState.classifyUrl(currentUrl);
        pageKind.toString();

        // Only these five kinds get the script check; login and unknown pages are left alone,
        // matching the interception rule.
        if (pageKind == PageKind.VIDEO || pageKind == PageKind.HOME ||
                pageKind == PageKind.CHANNEL || pageKind == PageKind.RESULT ||
                pageKind == PageKind.SHORTS) {

            boolean adBlockEnabled = ((Boolean) AppSettings.adBlock.getValue()).booleanValue();
            try {
                // The page is asked whether window.adsBlockScriptInjected is set, and
                // ScriptResultCallback receives the boolean along with the view, state and
                // ad-block setting.
                String jsCheck = "(function() { return !!window.adsBlockScriptInjected; })();";
                ScriptResultCallback callback = new ScriptResultCallback(view, webState, adBlockEnabled);
                view.evaluateJavascript(jsCheck, callback);
                // The video size, returned as "width,height" or '' when there is no video element,
                // is queried only when not navigating back.
                if (!webState.navigatingBack) {
                    VideoSizeScript sizeScript = new VideoSizeScript(0);
                    String videoSizeJs = "(function(){ var v=document.querySelector('video'); return v? v.videoWidth+','+v.videoHeight : ''; })();";
                    VideoSizeCallback sizeCallback = new VideoSizeCallback(0, sizeScript, view);
                    view.evaluateJavascript(videoSizeJs, sizeCallback);
                }
            } catch (Exception ex) {
                // silent
            }
        }
    }

    /**
     * Turns hardware media keys the page ignored into player commands, throttled through a
     * timestamp kept in Preferences.
     */
    @Override
    public void onUnhandledKeyEvent(WebView view, KeyEvent event) {
        long time = new Date().getTime();
        long lastTime = Preferences.settings().getLong("checkKeyTime");
        // The time is stored before the check, so each ignored event restarts the window: events
        // at 1000, 1150 and 1300 ms leave only the first one handled.
        Preferences.settings().put("checkKeyTime", time);

        // Ignore key events repeated within 200 ms
        if (time - lastTime <= 200) {
            super.onUnhandledKeyEvent(view, event);
            return;
        }

        String command = "";
        Integer keyCode = event != null ? event.getKeyCode() : null;

        // Android media key codes map as follows: 85 play/pause to "toggle", 126 play to "play",
        // 127 pause to "stop", 87 next to "next" and 88 previous to "previous"; a null event maps
        // to nothing.
        if (keyCode == null || keyCode != 85) {
            if (keyCode == null || keyCode != 126) {
                if (keyCode == null || keyCode != 127) {
                    if (keyCode == null || keyCode != 87) {
                        if (keyCode == null || keyCode != 88) {
                            command = "";
                        } else {
                            command = "previous";
                        }
                    } else {
                        command = "next";
                    }
                } else {
                    command = "stop";
                }
            } else {
                command = "play";
            }
        } else {
            command = "toggle";
        }

        // Keys with no command go to the default handling.
        if (command.length() <= 0) {
            super.onUnhandledKeyEvent(view, event);
            return;
        }

        // Handled keys are consumed here and are not passed to the superclass.
        MainHandler.sendCommand(command);
    }
}
