package unnamed;

import android.animation.ValueAnimator;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ironsource.sdk.controller.OpenUrlActivity;
import com.wellatia.blocktube.MainActivity;
import com.wellatia.blocktube.R;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

/**
 * WebViewClient whose behaviour depends on the mode it was created with.
 */
public final class ModeWebViewClient extends WebViewClient {
    public final int mode;                       // 0 = external ad unit, 1 = external link opener, 2 = YouTube browser, 3 = OpenUrlActivity, 4/5 = native bridge
    /**
     * The type of target depends on mode, and each branch casts it. A target of the wrong type for
     * its mode throws ClassCastException on the first callback.
     */
    public final Object target;

    public ModeWebViewClient(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * This constructor always uses mode 0 with an ad callback as the target.
     */
    public ModeWebViewClient(ExternalAdCallback callback) {
        this(0, callback);
    }

    /**
     * This builds the same message that the mode 0 error callbacks pass to onAdError.
     */
    public static String buildErrorMessage(String source, String statusCode) {
        return StringFormatter.format("ISNAdViewWebClient | External Adunit failed to load.", source, " Status code: ", statusCode);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        switch (mode) {
            // The progress bar shown here is hidden again in onPageFinished, and c is made
            // INVISIBLE there in mode 3.
            case 2:
                super.onPageStarted(view, url, favicon);
                ((ProgressBar) ((VideoWebState) target).binding.progressBar).setVisibility(View.VISIBLE);
                break;
            case 3:
                super.onPageStarted(view, url, favicon);
                ((OpenUrlActivity) target).c.setVisibility(View.VISIBLE);
                break;
            default:
                super.onPageStarted(view, url, favicon);
                break;
        }
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        if (mode != 2) {
            super.doUpdateVisitedHistory(view, url, isReload);
            return;
        }
        VideoWebState webState = (VideoWebState) target;
        // navigatingBack is read once, before any state changes, and steers both the VIDEO branch
        // and the SHORTS branch.
        boolean navigatingBack = webState.navigatingBack;
        webState.currentUrl = url;
        PageKind pageKind = PlayerState.classifyUrl(url);
        LogTag shortsState = PlayerState.shortsVisible;
        // shortsVisible is reset on every navigation and set again only for SHORTS pages, so
        // leaving Shorts clears it.
        shortsState.set(null, Boolean.FALSE);

        if (pageKind == PageKind.VIDEO) {
            if (navigatingBack) {
                WebView webView = (WebView) PlayerState.activeWebView.getValue();
                if (webView != null) {
                    webView.goBack();
                }
                if (url != null) {
                    PlayerState.openVideo(url);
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
                // When no id is found, the stored video id is set to "" rather than keeping the
                // previous one.
                if (videoId != null && !videoId.equals("")) {
                    PlayerState.setVideoId(videoId);
                    String lastId = webState.lastVideoId;
                    // The first video id is only recorded. A later, different id stores the url,
                    // updates lastVideoId and signals a video change. The same id again does
                    // nothing.
                    if (lastId == null) {
                        webState.lastVideoId = videoId;
                    } else if (!lastId.equals(videoId) && url != null) {
                        PlayerState.videoUrl.set(null, url);
                        webState.lastVideoId = videoId;
                        PlayerState.onVideoChanged();
                        PlayerState.videoChanged.set(null, Boolean.TRUE);
                    }
                } else {
                    PlayerState.setVideoId("");
                }
            }
        } else if (pageKind == PageKind.SHORTS) {
            if (navigatingBack && ((Boolean) PlayerState.playerShown.getValue()).booleanValue()) {
                PlayerState.hidePlayer();
            }
            shortsState.set(null, Boolean.TRUE);
        }

        if (pageKind == PageKind.VIDEO || pageKind == PageKind.HOME) {
            // dialogShown latches when a url passes the #dialog check. The next VIDEO url that
            // fails the check clears it, so auto-fullscreen is skipped exactly once after a
            // dialog.
            if (url != null && k28.k0(url, "#dialog", false)) {
                webState.dialogShown = true;
            }
            if (pageKind == PageKind.VIDEO && (url == null || !k28.k0(url, "#dialog", false))) {
                if (((Boolean) AppSettings.autoFullscreen.getValue()).booleanValue() && !webState.dialogShown
                        && !((Boolean) PlayerState.fullscreen.getValue()).booleanValue()) {
                    // This is sent only when autoFullscreen is on, no dialog was just shown, and
                    // the player is not already fullscreen.
                    MainHandler.notifyAction("\uc790\ub3d9 \uc804\uccb4\ud654\uba74");
                }
                webState.dialogShown = false;
                Handler handler = MainHandler.handler;
                // Both runnables are posted to the main handler in this order, after the dialog
                // flag is cleared.
                handler.post(new RotationRunnable(15));
                handler.post(new RotationRunnable(11));
            }
        }
        // The base class is called only after all player state has been updated.
        super.doUpdateVisitedHistory(view, url, isReload);
    }

    @Override
    public void onPageCommitVisible(WebView view, String url) {
        if (mode != 2) {
            super.onPageCommitVisible(view, url);
            return;
        }
        super.onPageCommitVisible(view, url);
        final MainActivity activity = (MainActivity) ((VideoWebState) target).activity;

        final com.facebook.shimmer.e placeholder = activity.placeholderView;
        if (placeholder == null) {
            xz3.c0("placeholderView");
            throw null;
        }
        com.facebook.shimmer.d shimmer = placeholder.b;
        // A running shimmer is cancelled before the fade-out, so it does not keep animating under
        // a fading view.
        ValueAnimator valueAnimator = shimmer.e;
        if (valueAnimator != null && valueAnimator.isStarted()) {
            shimmer.e.cancel();
        }
        View view2 = activity.placeholderView;
        if (view2 == null) {
            xz3.c0("placeholderView");
            throw null;
        }
        // This is a 200 ms cross-fade: the placeholder fades out while mainWebView becomes visible
        // and fades in. None of the null checks continues past a missing view.
        view2.animate().alpha(0.0f).setDuration(200L).withEndAction(new EndActionRunnable(activity, 2)).start();
        View view3 = activity.mainWebView;
        if (view3 == null) {
            xz3.c0("mainWebView");
            throw null;
        }
        view3.setVisibility(View.VISIBLE);
        View view4 = activity.mainWebView;
        if (view4 == null) {
            xz3.c0("mainWebView");
            throw null;
        }
        view4.animate().alpha(1.0f).setDuration(200L).start();
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        switch (mode) {
            case 2: {
                String str = request.getUrl().toString();
                LogTag logTag = PlayerState.playerPreference;
                VideoWebState webState = (VideoWebState) target;
                String url = webState.currentUrl;
                // The page is classified by the url of the current page, not by the requested url.
                // A request on a LOGIN or UNKNOWN page is never blocked, rewritten or checked for
                // logout.
                PageKind pageKind = PlayerState.classifyUrl(url);
                boolean isEnabled = ((Boolean) AppSettings.adBlock.getValue()).booleanValue();

                if (pageKind == PageKind.LOGIN || pageKind == PageKind.UNKNOWN) {
                    return super.shouldInterceptRequest(view, request);
                }

                if (isEnabled) {
                    boolean shouldBlock = false;
                    Iterator hostIter = BlockList.blockedHosts.iterator();
                    while (hostIter.hasNext()) {
                        if (k28.k0(str, (String) hostIter.next(), false) && !shouldBlock) {
                            shouldBlock = true;
                        }
                    }
                    // The blocked paths are tested only when BlockListHolder reports enabled. The
                    // blocked hosts are tested whenever adBlock is on.
                    if (BlockListHolder.isEnabled()) {
                        Iterator pathIter = BlockList.blockedPaths.iterator();
                        while (pathIter.hasNext()) {
                            if (k28.k0(str, (String) pathIter.next(), false) && !shouldBlock) {
                                shouldBlock = true;
                            }
                        }
                    }
                    if (shouldBlock) {
                        // A blocked request gets an empty body with no MIME type, instead of going
                        // to the network.
                        return new WebResourceResponse(null, "UTF-8", new ByteArrayInputStream("".getBytes(j11.a)));
                    }
                }

                if (isEnabled) {
                    boolean nativeAdDetected = false;
                    Iterator nativeIter = BlockList.blockedScripts.iterator();
                    while (nativeIter.hasNext()) {
                        if (k28.k0(str, (String) nativeIter.next(), false) && !nativeAdDetected) {
                            nativeAdDetected = true;
                        }
                    }
                    if (nativeAdDetected) {
                        String body;
                        // An /ad.js script is answered empty and is never fetched.
                        if (k28.k0(str, "/ad.js", false)) {
                            return new WebResourceResponse(null, "UTF-8", new ByteArrayInputStream("".getBytes(j11.a)));
                        }
                        // Fetch the script ourselves so it can be rewritten before the page gets it
                        HttpsURLConnection conn = null;
                        // The script is fetched here so that it can be passed through r28.f0
                        // before the page receives it. WebView calls this method on a background
                        // thread, so the blocking fetch does not stall the UI. Connect and read
                        // are each capped at 5 s.
                        try {
                            URLConnection conn2 = new URL(str).openConnection();
                            conn = (HttpsURLConnection) conn2;
                            conn.setConnectTimeout(5000);
                            conn.setReadTimeout(5000);
                            conn.setInstanceFollowRedirects(true);
                            conn.setUseCaches(false);
                            if (conn.getResponseCode() == 200) {
                                InputStream ins = conn.getInputStream();
                                BufferedReader reader = new BufferedReader(new InputStreamReader(ins, j11.a), 8192);
                                try {
                                    body = StreamUtils.readAll(reader);
                                } catch (Throwable throwable) {
                                    CardLayouts.closeSuppressed(reader, throwable);
                                    throw throwable;
                                }
                                reader.close();
                            } else {
                                // On a non-200 status the error body is read. If there is no error
                                // stream, body is "".
                                InputStream ins = conn.getErrorStream();
                                if (ins != null) {
                                    BufferedReader reader = new BufferedReader(new InputStreamReader(ins, j11.a), 8192);
                                    try {
                                        body = StreamUtils.readAll(reader);
                                    } catch (Throwable throwable) {
                                        CardLayouts.closeSuppressed(reader, throwable);
                                        throw throwable;
                                    }
                                    reader.close();
                                } else {
                                    body = "";
                                }
                            }
                        } catch (Exception ex) {
                            body = "";
                        } finally {
                            // The connection is disconnected on every path, including a failed
                            // read.
                            if (conn != null) {
                                conn.disconnect();
                            }
                        }
                        // If the k28.t0 check rejects the result, super returns null and WebView
                        // loads the script from the network itself.
                        String adString = r28.f0(body, "picture_in_picture", "");
                        if (!k28.t0(adString)) {
                            return new WebResourceResponse(null, "UTF-8", new ByteArrayInputStream(adString.getBytes(j11.a)));
                        }
                        return super.shouldInterceptRequest(view, request);
                    }
                }

                // While navigatingBack is set and mainVideoPlay is off, videoplayback requests get
                // empty bodies, except on SHORTS pages.
                if (webState.navigatingBack) {
                    if (!((Boolean) AppSettings.mainVideoPlay.getValue()).booleanValue()) {
                        if (pageKind != PageKind.SHORTS) {
                            if (k28.k0(str, "googlevideo.com/videoplayback", false)) {
                                return new WebResourceResponse(null, "UTF-8", new ByteArrayInputStream("".getBytes(j11.a)));
                            }
                        }
                    }
                }

                // This method runs off the UI thread, so the logout handling is posted to the
                // view's thread.
                if (k28.k0(str, "https://m.youtube.com/logout", false) && view != null) {
                    view.post(new PostRunnable(13, webState));
                }
                break;
            }
        }
        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        switch (mode) {
            case 1: {
                FragmentActivity activity = ((ActivityHolder) target).activity;
                // A null request turns into the string "null" here.
                String url = String.valueOf(request != null ? request.getUrl() : null);
                if (r28.h0(url, "whatsapp://", false)) {
                    url = "https://api.whatsapp.com/".concat(r28.f0(url, "whatsapp://", ""));
                } else if (r28.h0(url, "https://wa.me", false)) {
                    url = r28.f0(url, "https://wa.me/", "whatsapp://send");
                }
                Objects.toString(request != null ? request.getUrl() : null);
                Intent intent = new Intent("android.intent.action.VIEW");
                Uri uri = Uri.parse(url);
                intent.setData(uri);

                // This test runs on the rewritten url, so the rewrite decides which path is taken.
                // Only this path tries a second start with the unmodified request uri.
                if (r28.h0(url, "whatsapp://", false)) {
                    try {
                        activity.startActivity(intent);
                    } catch (Exception ex) {
                        Intent fallbackIntent = new Intent("android.intent.action.VIEW");
                        Uri fallbackUri = request != null ? request.getUrl() : null;
                        fallbackIntent.setData(fallbackUri);
                        activity.startActivity(fallbackIntent);
                    }
                } else {
                    // A url that no installed app can handle shows a short toast (duration 0 is
                    // LENGTH_SHORT), which replaces any toast still showing.
                    if (intent.resolveActivity(activity.getPackageManager()) != null) {
                        activity.startActivity(intent);
                    } else {
                        String message = activity.getString(R.string.common_msg_unsupported_url);
                        Toast previousToast = DeviceUtils.lastToast;
                        if (previousToast != null) {
                            previousToast.cancel();
                        }
                        Toast toast = Toast.makeText(activity, message, 0);
                        DeviceUtils.lastToast = toast;
                        if (toast != null) {
                            toast.setText(message);
                        }
                        Toast currentToast = DeviceUtils.lastToast;
                        if (currentToast != null) {
                            currentToast.show();
                        }
                    }
                }
                // This branch always returns true, so this WebView never loads the link itself.
                LogTag logTag = PlayerState.externalLaunch;
                Boolean trueValue = Boolean.TRUE;
                logTag.set(null, trueValue);
                return true;
            }
            case 2: {
                Uri uri = request != null ? request.getUrl() : null;
                String urlStr = String.valueOf(uri);
                if (r28.h0(urlStr, "whatsapp://", false)) {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    String uriToOpen = String.valueOf(request != null ? request.getUrl() : null);

                    if (r28.h0(uriToOpen, "whatsapp://", false)) {
                        uriToOpen = "https://api.whatsapp.com/".concat(r28.f0(uriToOpen, "whatsapp://", ""));
                    } else if (r28.h0(uriToOpen, "https://wa.me", false)) {
                        uriToOpen = r28.f0(uriToOpen, "https://wa.me/", "whatsapp://send");
                    }

                    intent.setData(Uri.parse(uriToOpen));
                    ((VideoWebState) target).activity.startActivity(intent);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, request);
            }
            default:
                return super.shouldOverrideUrlLoading(view, request);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String str) {
        switch (mode) {
            case 3: {
                ArrayList storeUrls = StoreUrlRegistry.getInstance().getStoreUrls();
                MultiTypeHolder.getInstance2();
                JSONObject config = ControllerConfig.getConfig2();
                // A null config counts as empty, so clickCheck defaults to false and the looser
                // match applies.
                JSONObject settings = config == null ? new JSONObject() : config;
                boolean intercept = false;
                // With clickCheck the url must start with a store url, otherwise containing one is enough
                if (settings.optBoolean("clickCheck", false)) {
                    for (Object storeUrl : storeUrls) {
                        if (str != null && r28.h0(str, (String) storeUrl, false)) {
                            intercept = true;
                            break;
                        }
                    }
                } else {
                    for (Object storeUrl : storeUrls) {
                        if (str != null && k28.k0(str, (String) storeUrl, false)) {
                            intercept = true;
                            break;
                        }
                    }
                }
                if (intercept) {
                    OpenUrlActivity activity = (OpenUrlActivity) target;
                    try {
                        UrlOpener.openExternal(activity, str);
                        ErrorReporter reporter = activity.b;
                        reporter.sendEvent(ErrorReporter.createEvent("interceptedUrlToStore"));
                    } catch (Exception ex) {
                        ErrorLogger.logger.log(ex);
                        StringBuilder builder = new StringBuilder();
                        if (ex instanceof ActivityNotFoundException) {
                            builder.append("no activity to handle url");
                        } else {
                            builder.append("activity failed to open with unspecified reason");
                        }
                        ErrorReporter reporter = activity.b;
                        if (reporter != null) {
                            reporter.reportError(builder.toString(), str);
                        }
                    }
                    // The activity finishes whether or not the external open succeeded, and the
                    // WebView does not load the url.
                    activity.finish();
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, str);
            }
            default:
                return super.shouldOverrideUrlLoading(view, str);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        switch (mode) {
            case 2:
                super.onPageFinished(view, url);
                VideoWebState webState = (VideoWebState) target;
                WebViewBinding binding = webState.binding;
                ((ProgressBar) binding.progressBar).setVisibility(View.GONE);
                ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);
                // The cookies are persisted after each page, so the login state survives a process
                // restart.
                CookieManager.getInstance().flush();

                LogTag logTag = PlayerState.playerPreference;
                String currentUrl = webState.currentUrl;
                PageKind pageKind = PlayerState.classifyUrl(currentUrl);
                pageKind.toString();

                // Script checks run only on these page kinds. Others skip to the rotation post.
                if (pageKind == PageKind.VIDEO || pageKind == PageKind.HOME ||
                        pageKind == PageKind.CHANNEL || pageKind == PageKind.RESULT ||
                        pageKind == PageKind.SHORTS) {

                    boolean adBlockEnabled = ((Boolean) AppSettings.adBlock.getValue()).booleanValue();
                    try {
                        // This yields a boolean. The callback receives it together with the
                        // adBlock setting read just above.
                        String jsCheck = "(function() { return !!window.adsBlockScriptInjected; })();";
                        WebViewScriptCallback callback = new WebViewScriptCallback(view, webState, adBlockEnabled);
                        view.evaluateJavascript(jsCheck, callback);
                        if (!webState.navigatingBack) {
                            VideoSizeScript sizeScript = new VideoSizeScript(0);
                            // This returns "width,height", for example "1920,1080", or "" when the
                            // page has no video element. It is skipped while navigating back.
                            String videoSizeJs = "(function(){ var v=document.querySelector('video'); return v? v.videoWidth+','+v.videoHeight : ''; })();";
                            VideoSizeCallback sizeCallback = new VideoSizeCallback(0, sizeScript, view);
                            view.evaluateJavascript(videoSizeJs, sizeCallback);
                        }
                    } catch (Exception ex) {
                        // silent
                    }
                }
                // This is posted after every finished page in mode 2, including pages whose script
                // checks were skipped.
                MainHandler.handler.post(new RotationRunnable(14));
                break;
            case 3:
                super.onPageFinished(view, url);
                ((OpenUrlActivity) target).c.setVisibility(View.INVISIBLE);
                break;
            default:
                super.onPageFinished(view, url);
                break;
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        switch (mode) {
            case 0:
                try {
                    String msg = "ISNAdViewWebClient | External Adunit failed to load.";
                    String errMsg = StringFormatter.format(msg, "onReceivedError", " Status code: ", String.valueOf(errorCode));
                    ((ExternalAdCallback) target).onAdError(errMsg);
                } catch (Exception ex) {
                    ErrorLogger.logger.log(ex);
                    LogChannel.INTERNAL.log(ex.toString());
                }
                super.onReceivedError(view, errorCode, description, failingUrl);
                break;
            case 3:
                super.onReceivedError(view, errorCode, description, failingUrl);
                try {
                    MultiTypeHolder.getInstance2();
                    JSONObject curlError = ControllerConfig.getConfig2().optJSONObject("curlError");
                    if (curlError == null) {
                        curlError = new JSONObject();
                    }
                    // curlError has no effect unless enabled is true. Once it is enabled,
                    // reporting and closing both default to true. A null config ends in the catch
                    // below and is only logged.
                    if (curlError.optBoolean("enabled", false)) {
                        if (curlError.optBoolean("reportController", true)) {
                            ErrorReporter reporter = ((OpenUrlActivity) target).b;
                            if (reporter != null) {
                                reporter.reportError(description, failingUrl);
                            }
                        }
                        if (curlError.optBoolean("closeActivity", true)) {
                            ((OpenUrlActivity) target).finish();
                        }
                    }
                } catch (Throwable tw) {
                    ErrorLogger.logger.log(tw);
                }
                break;
            default:
                super.onReceivedError(view, errorCode, description, failingUrl);
                break;
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        switch (mode) {
            // This overload is also called for failed subresources, so one page can report
            // onAdError more than once.
            case 0:
                try {
                    String msg = "ISNAdViewWebClient | External Adunit failed to load.";
                    int errorCode = error.getErrorCode();
                    String errMsg = StringFormatter.format(msg, "onReceivedErrorM", " Status code: ", String.valueOf(errorCode));
                    ((ExternalAdCallback) target).onAdError(errMsg);
                } catch (Exception ex) {
                    ErrorLogger.logger.log(ex);
                    LogChannel.INTERNAL.log(ex.toString());
                }
                super.onReceivedError(view, request, error);
                break;
            default:
                super.onReceivedError(view, request, error);
                break;
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        switch (mode) {
            // This is called for any resource with an HTTP error status, not only for the main
            // page.
            case 0:
                try {
                    String msg = "ISNAdViewWebClient | External Adunit failed to load.";
                    String errCode = String.valueOf(errorResponse.getStatusCode());
                    String errMsg = StringFormatter.format(msg, "onReceivedHttpError", " Status code: ", errCode);
                    ((ExternalAdCallback) target).onAdError(errMsg);
                } catch (Exception ex) {
                    ErrorLogger.logger.log(ex);
                    LogChannel.INTERNAL.log(ex.toString());
                }
                super.onReceivedHttpError(view, request, errorResponse);
                break;
            default:
                super.onReceivedHttpError(view, request, errorResponse);
                break;
        }
    }

    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        switch (mode) {
            case 0:
                try {
                    ModifierChain.logMessage("A8", "Chromium process crashed - detail.didCrash():" + detail.didCrash());
                    String reason = detail.didCrash() ? "Render process was observed to crash" : "Render process was killed by the system";
                    ((ExternalAdCallback) target).onRenderCrash(reason);
                } catch (Exception ex) {
                    ErrorLogger.logger.log(ex);
                    LogChannel.INTERNAL.log(ex.toString());
                }
                // Returning true tells WebView that the crash was handled. Otherwise the whole app
                // process is killed.
                return true;
            case 3:
                ModifierChain.logMessage("OpenUrlActivity", "Chromium process crashed - detail.didCrash():" + detail.didCrash());
                ((OpenUrlActivity) target).finish();
                return true;
            case 4:
                Log.w("NativeBridge", "WebView renderer gone: " + detail.toString() + "for WebView: " + view);
                NativeBridgeHolder bridgeHolder = (NativeBridgeHolder) target;
                // The bridge is emptied only if this view belongs to it. The view is destroyed
                // either way, because a WebView whose renderer is gone cannot be used again.
                if (bridgeHolder.getWebView() == view) {
                    Log.w("NativeBridge", "Deallocating the Native bridge as it is unusable. No further events will be generated for this session.");
                    bridgeHolder.delegate = new EmptyNativeBridge(null);
                }
                view.destroy();
                return true;
            // This is the same handling as mode 4, for the second bridge holder type.
            case 5:
                Log.w("NativeBridge", "WebView renderer gone: " + detail.toString() + "for WebView: " + view);
                NativeBridgeHolderTwo bridge2 = (NativeBridgeHolderTwo) target;
                if (bridge2.getWebView() == view) {
                    Log.w("NativeBridge", "Deallocating the Native bridge as it is unusable. No further events will be generated for this session.");
                    bridge2.delegate = new EmptyNativeBridge(null);
                }
                view.destroy();
                return true;
            default:
                return super.onRenderProcessGone(view, detail);
        }
    }

    @Override
    public void onUnhandledKeyEvent(WebView view, KeyEvent event) {
        if (mode != 2) {
            super.onUnhandledKeyEvent(view, event);
            return;
        }
        long time = new Date().getTime();
        long lastTime = Preferences.getPrefs().getLong("checkKeyTime");
        // The new time is stored before the gap is checked, so each event restarts the 200 ms
        // window. Events at 1000, 1150 and 1400 ms: the second is ignored (150 ≤ 200) and the
        // third is handled (250 > 200, measured from 1150). A held key that keeps repeating stays
        // suppressed.
        Preferences.getPrefs().putLong("checkKeyTime", time);

        // Ignore key events repeated within 200 ms
        if (time - lastTime <= 200) {
            super.onUnhandledKeyEvent(view, event);
            return;
        }

        String command = "";
        Integer keyCode = event != null ? event.getKeyCode() : null;

        // 85, 126, 127, 87 and 88 are the Android KeyEvent media key codes for play/pause, play,
        // pause, next and previous. A null event, or any other key, leaves the command empty.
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

        // Only an unmapped key goes on to the default handling. A mapped key is sent as a command,
        // and super is not called for it.
        if (command.length() <= 0) {
            super.onUnhandledKeyEvent(view, event);
            return;
        }

        MainHandler.sendCommand(command);
    }
}
