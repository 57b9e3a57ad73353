package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.wellatia.blocktube.MainActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public final class PlayerStateCollector implements ValueCollector {
    public final int mode;
    public final MainActivity activity;

    public PlayerStateCollector(MainActivity mainActivity, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override
    public final Object emit(Object obj, Continuation2 continuation) {
        MainActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                Boolean bool = (Boolean) obj;
                boolean booleanValue = bool;
                if (!ColumnLayouts.areEqual(activity.layoutFlag, bool)) {
                    activity.layoutFlag = bool;
                    LayoutManager layoutManager = activity.layoutManager;
                    if (layoutManager == null) {
                        ColumnLayouts.throwUninitialized("layoutManager");
                        throw null;
                    }
                    boolean booleanValue2 = (Boolean) AppSettings.menuIsHide.getValue();
                    BlockWebViewLayout mainWebView = activity.mainWebView;
                    if (mainWebView == null) {
                        ColumnLayouts.throwUninitialized("mainWebView");
                        throw null;
                    }
                    ComposeHostView composeView = activity.composeView;
                    if (composeView == null) {
                        ColumnLayouts.throwUninitialized("composeView");
                        throw null;
                    }
                    PlayerFragmentManager playerFragmentManager = activity.playerFragmentManager;
                    if (playerFragmentManager == null) {
                        ColumnLayouts.throwUninitialized("playerFragmentManager");
                        throw null;
                    }
                    layoutManager.updateLayout(booleanValue, booleanValue2, mainWebView, composeView, (FrameLayout) playerFragmentManager.placeholder);
                }
                break;
            case 1:
                Boolean bool2 = (Boolean) obj;
                boolean booleanValue3 = bool2;
                if (!ColumnLayouts.areEqual(activity.playerFlag, bool2)) {
                    activity.playerFlag = bool2;
                    PlayerBridge playerBridge = activity.playerStateHandler;
                    if (playerBridge == null) {
                        ColumnLayouts.throwUninitialized("playerStateHandler");
                        throw null;
                    }
                    if (activity.composeView == null) {
                        ColumnLayouts.throwUninitialized("composeView");
                        throw null;
                    }
                    PlayerFragmentManager playerFragmentManager2 = playerBridge.fragmentManager;
                    BlockWebViewLayout blockWebViewLayout3 = playerBridge.blockWebViewLayout;
                    if (!booleanValue3 && !(Boolean) PlayerState.isCaptionsOn.getValue()) {
                        WebView webView = blockWebViewLayout3.blockWebView;
                        if (webView == null) {
                            ColumnLayouts.throwUninitialized("blockWebView");
                            throw null;
                        }
                        webView.onResume();
                        MiniPlayerFragment miniPlayerFragment = (MiniPlayerFragment) playerFragmentManager2.miniPlayerFragment;
                        if (miniPlayerFragment != null) {
                            HostFragmentManager hostFragmentManager = ((MainActivity) playerFragmentManager2.activity).getHostFragmentManager();
                            FragmentTransactionRecord transaction = new FragmentTransactionRecord(hostFragmentManager);
                            transaction.remove(miniPlayerFragment);
                            if (transaction.addedToBackStack) {
                                ErrorHelper.illegalState("This transaction is already being added to the back stack");
                                return null;
                            }
                            // Execute the removal right away instead of scheduling it
                            androidx.fragment.app.c manager = transaction.manager;
                            if (manager.w != null && !manager.J) {
                                manager.z(true);
                                FragmentTransactionRecord transitioningOp = manager.h;
                                if (transitioningOp != null) {
                                    transitioningOp.committed = false;
                                    transitioningOp.runCommittedCallbacks();
                                    if (androidx.fragment.app.c.K(3)) {
                                        Log.d("FragmentManager",
                                                "Reversing mTransitioningOp " + manager.h
                                                + " as part of execSingleAction for action " + transaction);
                                    }
                                    manager.h.commitInternal(false, false);
                                    manager.h.generateOps(manager.L, manager.M);
                                    for (TransactionOp op : (ArrayList<TransactionOp>) manager.h.ops) {
                                        FragmentBase fragment = op.fragment;
                                        if (fragment != null) {
                                            fragment.transitioning = false;
                                        }
                                    }
                                    manager.h = null;
                                }
                                transaction.generateOps(manager.L, manager.M);
                                manager.b = true;
                                try {
                                    manager.V(manager.L, manager.M);
                                } finally {
                                    manager.e();
                                }
                                manager.g0();
                                if (manager.K) {
                                    manager.K = false;
                                    manager.e0();
                                }
                                ((HashMap) manager.c.c_3).values().removeAll(Collections.singleton(null));
                            }
                            playerFragmentManager2.miniPlayerFragment = null;
                        }
                        View frameLayout = (FrameLayout) playerFragmentManager2.placeholder;
                        if (frameLayout != null) {
                            frameLayout.setVisibility(8);
                        }
                        ((ViewGroup) playerFragmentManager2.container).removeView((FrameLayout) playerFragmentManager2.placeholder);
                        playerFragmentManager2.placeholder = null;
                        playerFragmentManager2.miniPlayerView = null;
                        playerFragmentManager2.miniPlayerState = null;
                        break;
                    } else {
                        WebView webView2 = blockWebViewLayout3.blockWebView;
                        if (webView2 == null) {
                            ColumnLayouts.throwUninitialized("blockWebView");
                            throw null;
                        }
                        webView2.onPause();
                        LogTag logTag2 = PlayerState.isCaptionsOn;
                        Boolean bool3 = Boolean.FALSE;
                        logTag2.getClass();
                        logTag2.update(null, bool3);
                        playerFragmentManager2.attachPlayer();
                        break;
                    }
                }
                break;
            case 2:
                Boolean bool4 = (Boolean) obj;
                boolean booleanValue4 = bool4;
                if (!ColumnLayouts.areEqual(activity.miniPlayerFlag, bool4)) {
                    activity.miniPlayerFlag = bool4;
                    PlayerBridge playerBridge3 = activity.playerStateHandler;
                    if (playerBridge3 == null) {
                        ColumnLayouts.throwUninitialized("playerStateHandler");
                        throw null;
                    }
                    BlockWebViewLayout blockWebViewLayout4 = playerBridge3.blockWebViewLayout;
                    if (booleanValue4) {
                        WebView webView3 = blockWebViewLayout4.blockWebView;
                        if (webView3 == null) {
                            ColumnLayouts.throwUninitialized("blockWebView");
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
                                ColumnLayouts.throwUninitialized("blockWebView");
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
                if (!ColumnLayouts.areEqual(activity.fullScreenFlag, bool5)) {
                    activity.fullScreenFlag = bool5;
                    PlayerBridge playerBridge4 = activity.playerStateHandler;
                    if (playerBridge4 == null) {
                        ColumnLayouts.throwUninitialized("playerStateHandler");
                        throw null;
                    }
                    View view4 = activity.composeView;
                    if (view4 == null) {
                        ColumnLayouts.throwUninitialized("composeView");
                        throw null;
                    }
                    BlockWebViewLayout blockWebViewLayout5 = playerBridge4.blockWebViewLayout;
                    if (booleanValue5) {
                        WebView webView7 = blockWebViewLayout5.blockWebView;
                        if (webView7 == null) {
                            ColumnLayouts.throwUninitialized("blockWebView");
                            throw null;
                        }
                        webView7.onResume();
                        view4.setVisibility(8);
                    } else {
                        view4.setVisibility(0);
                        if ((Boolean) PlayerState.isPageLoading.getValue()) {
                            WebView webView8 = blockWebViewLayout5.blockWebView;
                            if (webView8 == null) {
                                ColumnLayouts.throwUninitialized("blockWebView");
                                throw null;
                            }
                            webView8.onPause();
                        }
                    }
                    PlayerFragmentManager playerFragmentManager3 = activity.playerFragmentManager;
                    if (playerFragmentManager3 == null) {
                        ColumnLayouts.throwUninitialized("playerFragmentManager");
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
                    ColumnLayouts.throwUninitialized("brightnessManager");
                    throw null;
                }
                Activity screenActivity = (MainActivity) dataWrapper.activity;
                // 128 keeps the screen on
                if (booleanValue6) {
                    screenActivity.getWindow().addFlags(128);
                } else {
                    screenActivity.getWindow().clearFlags(128);
                }
                break;
        }
        return UnitValue.INSTANCE;
    }
}
