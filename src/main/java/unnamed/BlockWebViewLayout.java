/*
 * Builds a FrameLayout that inflates view_webview_layout, finds its progress bar, swipe-refresh
 * layout and content frame, and places a newly configured BlockWebView inside the content frame.
 * The constructor wires the web view to a PlayerJsBridge exposed to page scripts as ScriptBridge,
 * an ActivityHolder chrome client and a VideoWebState client. It then publishes the view into
 * PlayerState: into currentChannel in shorts mode, otherwise into webView, followed by loading
 * PlayerState.currentUrl. refresh reloads the page unless PlayerState classifies the current URL
 * as a Shorts or video page. getWebView can only succeed after the constructor has assigned
 * blockWebView.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStructure;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.wellatia.blocktube.R;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.wellatia.blocktube.MainActivity;

public final class BlockWebViewLayout extends FrameLayout {
    /**
     * Fixed at construction; decides which PlayerState slot receives the web view, which
     * swipe-refresh callbacks are installed and whether a URL is loaded right away.
     */
    public final boolean shortsMode;
    public final FragmentActivity activity;
    public final BlockWebView blockWebView;

    public BlockWebViewLayout(Context context, boolean shortsMode, FragmentActivity activity) {
        super(context, null, 0);
        this.shortsMode = shortsMode;
        this.activity = activity;
        // Inflated with attachToRoot false and then added by hand, so view is the inflated root
        // itself, which is later cast to FrameLayout.
        View view = LayoutInflater.from(context).inflate(R.layout.view_webview_layout, this, false);
        addView(view);
        // i tracks the id being looked up; if a lookup returns null, control falls out of the
        // nested ifs and i names the missing view in the thrown exception. For example, a missing
        // swipeRefresh leaves i at R.id.swipeRefresh.
        int i = R.id.progressBar;
        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        if (progressBar != null) {
            i = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefresh);
            if (swipeRefreshLayout != null) {
                i = R.id.view_contents;
                FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.view_contents);
                if (frameLayout != null) {
                    FrameLayout rootLayout = (FrameLayout) view;
                    WebViewBinding binding = new WebViewBinding(progressBar, swipeRefreshLayout, frameLayout);
                    Context viewContext = getContext();
                    BlockWebView blockWebView = new BlockWebView(Objects.requireNonNull(viewContext), null);
                    blockWebView.setScrollbarFadingEnabled(true);
                    blockWebView.setScrollBarStyle(33554432);
                    WebSettings settings = blockWebView.getSettings();
                    settings.setJavaScriptEnabled(true);
                    settings.setDomStorageEnabled(true);
                    settings.setGeolocationEnabled(true);
                    settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
                    settings.setSupportZoom(true);
                    settings.setBuiltInZoomControls(true);
                    settings.setDisplayZoomControls(false);
                    settings.setUseWideViewPort(true);
                    settings.setLoadWithOverviewMode(true);
                    settings.setAllowFileAccess(true);
                    settings.setDatabaseEnabled(true);
                    settings.setSupportMultipleWindows(true);
                    settings.setJavaScriptCanOpenWindowsAutomatically(true);
                    settings.setCacheMode(WebSettings.LOAD_DEFAULT);
                    settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
                    blockWebView.setLayerType(2, null);
                    // The bridge is stored on the web view's jsBridge field and also registered
                    // under the name ScriptBridge, so page JavaScript and the Java side share one
                    // instance.
                    blockWebView.addJavascriptInterface(blockWebView.jsBridge = new PlayerJsBridge(shortsMode, viewContext, blockWebView), "ScriptBridge");
                    blockWebView.setWebChromeClient(new ActivityHolder(activity, shortsMode, binding));
                    // The chrome client is read back from the web view and published to
                    // PlayerState.chromeClient, so other code can reach the same instance.
                    PlayerState.chromeClient.setValue((ActivityHolder) blockWebView.getWebChromeClient());
                    blockWebView.setWebViewClient(new VideoWebState(activity, shortsMode, binding).client);
                    blockWebView.setImportantForAutofill(8);
                    blockWebView.setImportantForAccessibility(4);
                    blockWebView.setAccessibilityDelegate((View.AccessibilityDelegate) null);
                    // Assigned before the long-click listener and addView below, because
                    // getWebView throws while this field is still null.
                    this.blockWebView = blockWebView;
                    blockWebView.setOnLongClickListener(new LongClickHandler(1, this));
                    frameLayout.addView(getWebView());
                    // Pull-to-refresh is enabled only when useSwipeRefresh holds true at
                    // construction time; the setting is not read again here.
                    swipeRefreshLayout.setEnabled((Boolean) AppSettings.useSwipeRefresh.getValue());
                    // In shorts mode the CanScrollUpCheck type serves as both the scroll-up check
                    // and the refresh listener; the other branch installs only a scroll-up
                    // callback and no refresh listener.
                    if (shortsMode) {
                        PlayerState.currentChannel.setValue(getWebView());
                        swipeRefreshLayout.setOnChildScrollUpCallback(new CanScrollUpCheck(this));
                        swipeRefreshLayout.setOnRefreshListener(new CanScrollUpCheck(this));
                    } else {
                        PlayerState.webView.setValue(getWebView());
                        swipeRefreshLayout.setOnChildScrollUpCallback(new Logger2(14));
                    }
                    // Only the non-shorts layout loads PlayerState.currentUrl immediately; a
                    // shorts layout stays empty until something else loads it.
                    if (!shortsMode) {
                        getWebView().loadUrl((String) PlayerState.currentUrl.getValue());
                        return;
                    }
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Public entry point for a refresh; it delegates to setupWebViewLambda.
     */
    public static void refresh(BlockWebViewLayout blockWebViewLayout) {
        setupWebViewLambda(blockWebViewLayout);
    }

    private static final void setupWebViewLambda(BlockWebViewLayout blockWebViewLayout) {
        MutableStateFlow<MainActivity> activityState = PlayerState.activity;
        // getUrl can be null before any page has loaded, and classifyUrl decides the page kind
        // from whatever it returns.
        PageKind classifyUrl = PlayerState.classifyUrl(blockWebViewLayout.getWebView().getUrl());
        // Video and Shorts pages are not reloaded on refresh
        if (classifyUrl == PageKind.SHORTS || classifyUrl == PageKind.VIDEO) {
            return;
        }
        blockWebViewLayout.getWebView().reload();
    }

    /**
     * When called before the constructor sets blockWebView, this throws an uninitialized-property
     * exception rather than returning null.
     */
    public final BlockWebView getWebView() {
        BlockWebView blockWebView = this.blockWebView;
        if (blockWebView != null) {
            return blockWebView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("blockWebView");
        throw null;
    }

    @Override
    public final void onProvideVirtualStructure(ViewStructure viewStructure) {
        // A NullPointerException raised while the superclass builds the virtual structure is
        // caught and ignored, so the structure may be left partly filled.
        try {
            super.onProvideVirtualStructure(viewStructure);
        } catch (NullPointerException unused) {
        }
    }
}
