/*
 * Turns Boolean values from player state flows into changes to MainActivity's views, main web
 * view, player fragments and window. Each instance is bound to one mode at construction and emit
 * branches on it. Except the screen-on branch, each branch compares the value with a flag cached
 * on the activity, does nothing when it is unchanged, and stores the new value before acting. The
 * activity's lateinit members must be set before any value arrives, otherwise emit throws naming
 * the missing one. emit finishes synchronously and returns Unit without suspending.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;

import com.wellatia.blocktube.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * MainActivity's reactions to the player states it collects while started (mode = the state):
 * 0 landscape layout, 1 the player shown or closed, 2 the mini player, 3 fullscreen, and any
 * other mode the screen kept on while playing.
 */
public final class PlayerStateCollector implements FlowCollector<Object> {
    /**
     * Fixed branch selector, so one collector serves only one kind of state.
     */
    public final int mode;
    public final MainActivity activity;

    public PlayerStateCollector(MainActivity mainActivity, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override
    public final Object emit(Object obj, Continuation<? super Unit> continuation) {
        MainActivity activity = this.activity;
        // Every branch casts obj to Boolean, so a flow emitting another type fails with
        // ClassCastException.
        switch (this.mode) {
            case 0:
                Boolean landscape = (Boolean) obj;
                // A null cached flag differs from any true or false value, so the first emission
                // runs the layout.
                if (!Intrinsics.areEqual(activity.layoutFlag, landscape)) {
                    // The cached flag is stored before the lateinit checks below, so it keeps the
                    // new value even if one of them throws; the other flag branches do the same.
                    activity.layoutFlag = landscape;
                    LayoutController layoutManager = activity.layoutManager;
                    if (layoutManager == null) {
                        // throwUninitializedPropertyAccessException always throws, so the
                        // following throw null is never reached; the same pattern guards every
                        // lateinit read in this method.
                        Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
                        throw null;
                    }
                    // The menu setting is read only when the orientation value changes, not on its
                    // own updates.
                    boolean menuHidden = (Boolean) AppSettings.menuIsHide.getValue();
                    BlockWebViewLayout mainWebView = activity.mainWebView;
                    if (mainWebView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mainWebView");
                        throw null;
                    }
                    ComposeView composeView = activity.composeView;
                    if (composeView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("composeView");
                        throw null;
                    }
                    PlayerFragmentManager playerFragmentManager = activity.playerFragmentManager;
                    if (playerFragmentManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("playerFragmentManager");
                        throw null;
                    }
                    // applyLayout gets the new value, the menu setting, both main views and the
                    // player fragment layout.
                    layoutManager.applyLayout(landscape, menuHidden, mainWebView, composeView, playerFragmentManager.getPlayerLayout());
                }
                break;
            case 1:
                Boolean playerShown = (Boolean) obj;
                if (!Intrinsics.areEqual(activity.playerFlag, playerShown)) {
                    activity.playerFlag = playerShown;
                    PlayerBridge playerBridge = activity.playerBridge;
                    if (playerBridge == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("playerBridge");
                        throw null;
                    }
                    if (activity.composeView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("composeView");
                        throw null;
                    }
                    PlayerFragmentManager playerFragmentManager = playerBridge.fragmentManager;
                    BlockWebViewLayout blockWebViewLayout = playerBridge.blockWebViewLayout;
                    // Teardown runs only when the player closed with captions off. Example:
                    // playerShown false but captions on takes the else path, which pauses the web
                    // view, turns captions off and attaches the player.
                    if (!playerShown && !(Boolean) PlayerState.isCaptionsOn.getValue()) {
                        WebView webView = blockWebViewLayout.blockWebView;
                        if (webView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("blockWebView");
                            throw null;
                        }
                        // The main web view resumes before the mini player fragment, placeholder
                        // and stored mini player state are removed.
                        webView.onResume();
                        Fragment miniPlayerFragment = playerFragmentManager.miniPlayerFragment;
                        if (miniPlayerFragment != null) {
                            // The removal runs at once instead of being scheduled.
                            ((MainActivity) playerFragmentManager.activity).getSupportFragmentManager().beginTransaction().remove(miniPlayerFragment).commitNow();
                            // Cleared only after a fragment was removed; with no fragment the
                            // field is already null.
                            playerFragmentManager.miniPlayerFragment = null;
                        }
                        // The placeholder is hidden and detached from the container, then the
                        // manager's three mini player references are cleared so none point to
                        // removed views.
                        View frameLayout = playerFragmentManager.placeholder;
                        if (frameLayout != null) {
                            frameLayout.setVisibility(View.GONE);
                        }
                        playerFragmentManager.getContainer().removeView(playerFragmentManager.placeholder);
                        playerFragmentManager.placeholder = null;
                        playerFragmentManager.miniPlayerView = null;
                        playerFragmentManager.miniPlayerState = null;
                        break;
                    } else {
                        WebView webView = blockWebViewLayout.blockWebView;
                        if (webView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("blockWebView");
                            throw null;
                        }
                        // Pausing comes before clearing the captions flag and attaching the
                        // player.
                        webView.onPause();
                        PlayerState.isCaptionsOn.setValue(false);
                        playerFragmentManager.attachPlayer();
                        break;
                    }
                }
                break;
            case 2:
                Boolean miniMode = (Boolean) obj;
                if (!Intrinsics.areEqual(activity.miniPlayerFlag, miniMode)) {
                    activity.miniPlayerFlag = miniMode;
                    PlayerBridge playerBridge = activity.playerBridge;
                    if (playerBridge == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("playerBridge");
                        throw null;
                    }
                    BlockWebViewLayout blockWebViewLayout = playerBridge.blockWebViewLayout;
                    // Entering mini mode resumes the main web view, then tells the player page
                    // through its fnMiniPlayer function; with no player page set only the resume
                    // happens.
                    if (miniMode) {
                        WebView webView = blockWebViewLayout.blockWebView;
                        if (webView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("blockWebView");
                            throw null;
                        }
                        webView.onResume();
                        WebView playerPage = (WebView) PlayerState.webView.getValue();
                        if (playerPage != null) {
                            MainHandler.callFunction(playerPage, "fnMiniPlayer", new Object[]{Boolean.TRUE});
                            break;
                        }
                    } else {
                        // Leaving mini mode switches the page's mini player off first, and pauses
                        // the main web view only while a page load is flagged.
                        WebView playerPage = (WebView) PlayerState.webView.getValue();
                        if (playerPage != null) {
                            MainHandler.callFunction(playerPage, "fnMiniPlayer", new Object[]{Boolean.FALSE});
                        }
                        if ((Boolean) PlayerState.isPageLoading.getValue()) {
                            WebView webView = blockWebViewLayout.blockWebView;
                            if (webView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("blockWebView");
                                throw null;
                            }
                            webView.onPause();
                            break;
                        }
                    }
                }
                break;
            case 3:
                Boolean fullScreen = (Boolean) obj;
                if (!Intrinsics.areEqual(activity.fullScreenFlag, fullScreen)) {
                    activity.fullScreenFlag = fullScreen;
                    PlayerBridge playerBridge = activity.playerBridge;
                    if (playerBridge == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("playerBridge");
                        throw null;
                    }
                    View composeView = activity.composeView;
                    if (composeView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("composeView");
                        throw null;
                    }
                    BlockWebViewLayout blockWebViewLayout = playerBridge.blockWebViewLayout;
                    // Full screen resumes the main web view and hides composeView; leaving it
                    // shows composeView and pauses the web view only while a page load is flagged.
                    if (fullScreen) {
                        WebView webView = blockWebViewLayout.blockWebView;
                        if (webView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("blockWebView");
                            throw null;
                        }
                        webView.onResume();
                        composeView.setVisibility(View.GONE);
                    } else {
                        composeView.setVisibility(View.VISIBLE);
                        if ((Boolean) PlayerState.isPageLoading.getValue()) {
                            WebView webView = blockWebViewLayout.blockWebView;
                            if (webView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("blockWebView");
                                throw null;
                            }
                            webView.onPause();
                        }
                    }
                    PlayerFragmentManager playerFragmentManager = activity.playerFragmentManager;
                    if (playerFragmentManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("playerFragmentManager");
                        throw null;
                    }
                    // The fragment manager is told the new state in both directions, after the
                    // view changes above.
                    playerFragmentManager.setFullScreen(fullScreen);
                    break;
                }
                break;
            default:
                // Unboxing here means a null value throws NullPointerException. This branch keeps
                // no cached flag, so every emission reapplies FLAG_KEEP_SCREEN_ON; adding or
                // clearing it again leaves the window unchanged.
                boolean playing = (Boolean) obj;
                DataWrapper dataWrapper = activity.brightnessManager;
                if (dataWrapper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("brightnessManager");
                    throw null;
                }
                // The window comes from the activity held by brightnessManager, not from this
                // collector's own activity field.
                Activity screenActivity = (MainActivity) dataWrapper.activity;
                if (playing) {
                    screenActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                } else {
                    screenActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
