/*
 * Routes every WebView callback through a switch on mode, so one client class serves several
 * unrelated screens, each reading its owner from target by casting it to the type that mode
 * expects. Mode 0 turns load failures and renderer crashes into calls on an ExternalAdCallback.
 * Mode 1 sends every link out of the web view as a VIEW intent. Mode 3 drives an OpenUrlActivity:
 * it shows and hides a view while pages load, sends store links out and closes on configured
 * errors. Modes 4 and 5 drop a native bridge whose renderer died, and mode 2 only suppresses some
 * default handling.
 */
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
    public final Object target;

    /**
     * mode and target must be paired, because the cases below cast target without checking: mode 3
     * expects an OpenUrlActivity and mode 4 a NativeBridgeHolder, and a wrong pairing throws
     * ClassCastException at the first callback that casts it.
     */
    public ModeWebViewClient(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Shortcut for the ad-unit case: mode 0 with the callback as target.
     */
    public ModeWebViewClient(ExternalAdCallback callback) {
        this(0, callback);
    }

    /**
     * Builds the same message text that the mode 0 error callbacks assemble inline, from a source
     * label such as onReceivedError and a status code already turned into a string.
     */
    public static String buildErrorMessage(String source, String statusCode) {
        return StringFormatter.format("ISNAdViewWebClient | External Adunit failed to load.", source, " Status code: ", statusCode);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Only mode 3 adds behaviour: after the default handling it makes the activity's field c
        // visible, and onPageFinished hides it again, so it stays visible from page start to page
        // finish.
        switch (mode) {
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
        // Mode 2 skips the default handling here, in onPageCommitVisible and in
        // onUnhandledKeyEvent; every other mode keeps it.
        if (mode != 2) {
            super.doUpdateVisitedHistory(view, url, isReload);
            return;
        }
    }

    @Override
    public void onPageCommitVisible(WebView view, String url) {
        if (mode != 2) {
            super.onPageCommitVisible(view, url);
            return;
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        switch (mode) {
        }
        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        switch (mode) {
            case 1: {
                FragmentActivity activity = ((ActivityHolder) target).activity;
                // With a null request, String.valueOf gives the text "null", so url is never null
                // below.
                String url = String.valueOf(request != null ? request.getUrl() : null);
                if (r28.h0(url, "whatsapp://", false)) {
                    url = "https://api.whatsapp.com/".concat(r28.f0(url, "whatsapp://", ""));
                } else if (r28.h0(url, "https://wa.me", false)) {
                    // A number in the path becomes the phone parameter; a link with none, such as
                    // https://wa.me/?text=hi, keeps its query.
                    url = r28.f0(url.replaceFirst("^https://wa\\.me/(\\d+)\\??", "whatsapp://send?phone=$1&"), "https://wa.me/", "whatsapp://send");
                }
                Objects.toString(request != null ? request.getUrl() : null);
                Intent intent = new Intent("android.intent.action.VIEW");
                Uri uri = Uri.parse(url);
                intent.setData(uri);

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
                    // For other links, resolveActivity returning null means no installed app
                    // accepts the intent, so a toast is shown instead of calling startActivity.
                    if (intent.resolveActivity(activity.getPackageManager()) != null) {
                        activity.startActivity(intent);
                    } else {
                        String message = activity.getString(R.string.common_msg_unsupported_url);
                        // The toast last stored in DeviceUtils.lastToast is cancelled first, so
                        // quick repeated taps replace the message instead of queueing several.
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
                // The flag is set on every path of mode 1, including the one that only shows the
                // toast. Returning true keeps the web view from loading the URL itself.
                LogTag logTag = PlayerState.externalLaunch;
                Boolean trueValue = Boolean.TRUE;
                logTag.set(null, trueValue);
                return true;
            }
            default:
                return super.shouldOverrideUrlLoading(view, request);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String str) {
        switch (mode) {
            case 3: {
                // Mode 3 checks each URL against the registered store urls. A null config is
                // replaced by an empty object, so clickCheck then reads as false and the looser
                // check runs.
                ArrayList storeUrls = StoreUrlRegistry.getInstance().getStoreUrls();
                MultiTypeHolder.getInstance2();
                JSONObject config = ControllerConfig.getConfig2();
                JSONObject settings = config == null ? new JSONObject() : config;
                boolean intercept = false;
                // With clickCheck the url must start with a store url, otherwise containing one is enough
                if (settings.optBoolean("clickCheck", false)) {
                    // A null str matches nothing, so intercept stays false and the page loads
                    // normally.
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
                // A matched store link is opened outside, and the activity is finished whether
                // opening succeeded or threw. The exception only changes what is reported: an
                // ActivityNotFoundException becomes "no activity to handle url", and any other
                // exception gets the unspecified reason.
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
                    activity.finish();
                    return true;
                }
                // Unmatched URLs fall through to the default, which lets the web view load them.
                return super.shouldOverrideUrlLoading(view, str);
            }
            default:
                return super.shouldOverrideUrlLoading(view, str);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        switch (mode) {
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
            // Mode 0 forwards the failure to the callback with the error code as text. The try
            // keeps an exception thrown by the callback inside this method; it is logged to both
            // ErrorLogger and LogChannel.INTERNAL.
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
            // Mode 3 reads curlError from the controller config; a null config throws inside the
            // try and is only logged. Defaults are enabled false, reportController true and
            // closeActivity true. So {"enabled":true} both reports the description with the
            // failing URL and finishes the activity, while an empty object does neither.
            case 3:
                super.onReceivedError(view, errorCode, description, failingUrl);
                try {
                    MultiTypeHolder.getInstance2();
                    JSONObject curlError = ControllerConfig.getConfig2().optJSONObject("curlError");
                    if (curlError == null) {
                        curlError = new JSONObject();
                    }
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
            // Same forwarding as the older overload, with the label onReceivedErrorM in place of
            // onReceivedError.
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
                // The default implementation passes main frame errors on to the older overload,
                // which would report onAdError a second time.
                if (!request.isForMainFrame()) {
                    super.onReceivedError(view, request, error);
                }
                break;
            default:
                super.onReceivedError(view, request, error);
                break;
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        switch (mode) {
            // HTTP status errors from any resource of the page, not only the main frame, reach
            // onAdError in mode 0.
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
        // Returning true tells WebView that the app dealt with the dead renderer, so the app
        // process keeps running and the view must not be used again except to destroy it. The
        // default branch returns the superclass's false, which lets the system end the app.
        switch (mode) {
            case 0:
                try {
                    ModifierChain.logMessage("A8", "Chromium process crashed - detail.didCrash():" + detail.didCrash());
                    // didCrash false means the system killed the renderer, which picks the second
                    // reason string.
                    String reason = detail.didCrash() ? "Render process was observed to crash" : "Render process was killed by the system";
                    ((ExternalAdCallback) target).onRenderCrash(reason);
                } catch (Exception ex) {
                    ErrorLogger.logger.log(ex);
                    LogChannel.INTERNAL.log(ex.toString());
                }
                return true;
            // Mode 3 closes its activity, because the page it showed is gone.
            case 3:
                ModifierChain.logMessage("OpenUrlActivity", "Chromium process crashed - detail.didCrash():" + detail.didCrash());
                ((OpenUrlActivity) target).finish();
                return true;
            // Modes 4 and 5 swap the delegate for an EmptyNativeBridge only when the dead view is
            // the bridge's own, so a crash of another view leaves a working bridge in place. The
            // view is destroyed either way.
            case 4:
                Log.w("NativeBridge", "WebView renderer gone: " + detail.toString() + "for WebView: " + view);
                NativeBridgeHolder bridgeHolder = (NativeBridgeHolder) target;
                if (bridgeHolder.getWebView() == view) {
                    Log.w("NativeBridge", "Deallocating the Native bridge as it is unusable. No further events will be generated for this session.");
                    bridgeHolder.delegate = new EmptyNativeBridge(null);
                }
                view.destroy();
                return true;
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
    }
}
