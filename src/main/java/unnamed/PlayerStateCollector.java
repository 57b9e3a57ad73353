package unnamed;

import android.app.Activity;
import android.os.Handler;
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
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * MainActivity's reactions to the player states it collects while started (mode = the state):
 * 0 landscape layout, 1 the player shown or closed, 2 the mini player, 3 fullscreen, and any
 * other mode the screen kept on while playing.
 */
public final class PlayerStateCollector implements FlowCollector<Object> {
    public final int mode;
    public final MainActivity activity;

    public PlayerStateCollector(MainActivity mainActivity, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override
    public final Object emit(Object obj, Continuation<? super Unit> continuation) {
        MainActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                Boolean bool = (Boolean) obj;
                boolean booleanValue = bool;
                if (!Intrinsics.areEqual(activity.layoutFlag, bool)) {
                    activity.layoutFlag = bool;
                    LayoutController layoutManager = activity.layoutManager;
                    if (layoutManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
                        throw null;
                    }
                    boolean booleanValue2 = (Boolean) AppSettings.menuIsHide.getValue();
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
                    layoutManager.applyLayout(booleanValue, booleanValue2, mainWebView, composeView, playerFragmentManager.getPlayerLayout());
                }
                break;
            case 1:
                Boolean bool2 = (Boolean) obj;
                boolean booleanValue3 = bool2;
                if (!Intrinsics.areEqual(activity.playerFlag, bool2)) {
                    activity.playerFlag = bool2;
                    PlayerBridge playerBridge = activity.playerBridge;
                    if (playerBridge == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("playerBridge");
                        throw null;
                    }
                    if (activity.composeView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("composeView");
                        throw null;
                    }
                    PlayerFragmentManager playerFragmentManager2 = playerBridge.fragmentManager;
                    BlockWebViewLayout blockWebViewLayout3 = playerBridge.blockWebViewLayout;
                    if (!booleanValue3 && !(Boolean) PlayerState.isCaptionsOn.getValue()) {
                        WebView webView = blockWebViewLayout3.blockWebView;
                        if (webView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("blockWebView");
                            throw null;
                        }
                        webView.onResume();
                        Fragment miniPlayerFragment = playerFragmentManager2.miniPlayerFragment;
                        if (miniPlayerFragment != null) {
                            // The removal runs at once instead of being scheduled.
                            ((MainActivity) playerFragmentManager2.activity).getSupportFragmentManager().beginTransaction().remove(miniPlayerFragment).commitNow();
                            playerFragmentManager2.miniPlayerFragment = null;
                        }
                        View frameLayout = playerFragmentManager2.placeholder;
                        if (frameLayout != null) {
                            frameLayout.setVisibility(View.GONE);
                        }
                        playerFragmentManager2.getContainer().removeView(playerFragmentManager2.placeholder);
                        playerFragmentManager2.placeholder = null;
                        playerFragmentManager2.miniPlayerView = null;
                        playerFragmentManager2.miniPlayerState = null;
                        break;
                    } else {
                        WebView webView2 = blockWebViewLayout3.blockWebView;
                        if (webView2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("blockWebView");
                            throw null;
                        }
                        webView2.onPause();
                        MutableStateFlow<Boolean> logTag2 = PlayerState.isCaptionsOn;
                        Boolean bool3 = Boolean.FALSE;
                        logTag2.getClass();
                        logTag2.setValue(bool3);
                        playerFragmentManager2.attachPlayer();
                        break;
                    }
                }
                break;
            case 2:
                Boolean bool4 = (Boolean) obj;
                boolean booleanValue4 = bool4;
                if (!Intrinsics.areEqual(activity.miniPlayerFlag, bool4)) {
                    activity.miniPlayerFlag = bool4;
                    PlayerBridge playerBridge3 = activity.playerBridge;
                    if (playerBridge3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("playerBridge");
                        throw null;
                    }
                    BlockWebViewLayout blockWebViewLayout4 = playerBridge3.blockWebViewLayout;
                    if (booleanValue4) {
                        WebView webView3 = blockWebViewLayout4.blockWebView;
                        if (webView3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("blockWebView");
                            throw null;
                        }
                        webView3.onResume();
                        WebView webView4 = (WebView) PlayerState.webView.getValue();
                        if (webView4 != null) {
                            Handler handler = MainHandler.handler;
                            MainHandler.callFunction(webView4, "fnMiniPlayer", new Object[]{Boolean.TRUE});
                            break;
                        }
                    } else {
                        WebView webView5 = (WebView) PlayerState.webView.getValue();
                        if (webView5 != null) {
                            Handler handler2 = MainHandler.handler;
                            MainHandler.callFunction(webView5, "fnMiniPlayer", new Object[]{Boolean.FALSE});
                        }
                        if ((Boolean) PlayerState.isPageLoading.getValue()) {
                            WebView webView6 = blockWebViewLayout4.blockWebView;
                            if (webView6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("blockWebView");
                                throw null;
                            }
                            webView6.onPause();
                            break;
                        }
                    }
                }
                break;
            case 3:
                Boolean bool5 = (Boolean) obj;
                boolean booleanValue5 = bool5;
                if (!Intrinsics.areEqual(activity.fullScreenFlag, bool5)) {
                    activity.fullScreenFlag = bool5;
                    PlayerBridge playerBridge4 = activity.playerBridge;
                    if (playerBridge4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("playerBridge");
                        throw null;
                    }
                    View view4 = activity.composeView;
                    if (view4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("composeView");
                        throw null;
                    }
                    BlockWebViewLayout blockWebViewLayout5 = playerBridge4.blockWebViewLayout;
                    if (booleanValue5) {
                        WebView webView7 = blockWebViewLayout5.blockWebView;
                        if (webView7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("blockWebView");
                            throw null;
                        }
                        webView7.onResume();
                        view4.setVisibility(View.GONE);
                    } else {
                        view4.setVisibility(View.VISIBLE);
                        if ((Boolean) PlayerState.isPageLoading.getValue()) {
                            WebView webView8 = blockWebViewLayout5.blockWebView;
                            if (webView8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("blockWebView");
                                throw null;
                            }
                            webView8.onPause();
                        }
                    }
                    PlayerFragmentManager playerFragmentManager3 = activity.playerFragmentManager;
                    if (playerFragmentManager3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("playerFragmentManager");
                        throw null;
                    }
                    playerFragmentManager3.setFullScreen(booleanValue5);
                    break;
                }
                break;
            default:
                boolean booleanValue6 = (Boolean) obj;
                DataWrapper dataWrapper = activity.brightnessManager;
                if (dataWrapper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("brightnessManager");
                    throw null;
                }
                Activity screenActivity = (MainActivity) dataWrapper.activity;
                if (booleanValue6) {
                    screenActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                } else {
                    screenActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
