/*
 * Collects a stream of booleans and applies each to a MiniPlayerFragment, choosing the effect by
 * the mode fixed at construction. Mode 0 switches mini mode, mode 1 swaps the play/pause icon,
 * mode 2 resizes the bottom margin of the full layout, and any other mode shifts the block web
 * view vertically. Every branch works synchronously and returns Unit, so emission never suspends.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.wellatia.blocktube.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class PlayerUiCollector implements FlowCollector<Object> {
    public final int mode;
    public final MiniPlayerFragment host;

    public PlayerUiCollector(MiniPlayerFragment miniPlayerFragment, int mode) {
        this.mode = mode;
        this.host = miniPlayerFragment;
    }

    // The mode picks which player state flow this collector reacts to.
    @Override
    public final Object emit(Object obj, Continuation<? super Unit> continuation) {
        int mode = this.mode;
        MiniPlayerFragment miniPlayerFragment = this.host;
        Unit unit = Unit.INSTANCE;
        // Stays null unless the layout params support margins, which makes mode 2 skip resizing
        // for other params.
        ViewGroup.MarginLayoutParams marginLayoutParams = null;
        switch (mode) {
            case 0:
                miniPlayerFragment.setMiniMode(((Boolean) obj).booleanValue());
                return unit;
            case 1:
                if (((Boolean) obj).booleanValue()) {
                    miniPlayerFragment.getBinding().btnPlayPause.setImageResource(R.drawable.baseline_pause_24);
                } else {
                    miniPlayerFragment.getBinding().btnPlayPause.setImageResource(R.drawable.baseline_play_arrow_24);
                }
                return unit;
            case 2:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // Caching the last value in _isBottomPadded makes repeated equal emissions a
                // no-op; a null cache means the first value always applies.
                if (!Intrinsics.areEqual(miniPlayerFragment._isBottomPadded, Boolean.valueOf(booleanValue))) {
                    miniPlayerFragment._isBottomPadded = Boolean.valueOf(booleanValue);
                    Context context = miniPlayerFragment.getContext();
                    if (context != null) {
                        PlayerBinding playerBinding = miniPlayerFragment.binding;
                        if (playerBinding != null) {
                            View view = playerBinding.fullLayout;
                            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                                marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                            }
                            if (marginLayoutParams != null) {
                                // Unit 1 is density-independent pixels, truncated by the cast: at
                                // density 2.0, padded gives 96 px and unpadded 112 px.
                                marginLayoutParams.bottomMargin = (int) (booleanValue ? TypedValue.applyDimension(1, 48.0f, context.getResources().getDisplayMetrics()) : TypedValue.applyDimension(1, 56.0f, context.getResources().getDisplayMetrics()));
                                // Setting the params back is what makes the view pick up the new
                                // margin.
                                view.setLayoutParams(marginLayoutParams);
                                if (miniPlayerFragment.isMiniMode) {
                                    String position = (String) AppSettings.miniPosition.getValue();
                                    PlayerBinding currentBinding = miniPlayerFragment.binding;
                                    if (currentBinding != null) {
                                        // Posted to the container's queue rather than run inline;
                                        // it repositions with the stored mini position and the
                                        // binding read here.
                                        currentBinding.miniPlayerContainer.post(new DispatchTask3(28, miniPlayerFragment, position, currentBinding));
                                    }
                                    miniPlayerFragment.updateScaleIfSized();
                                }
                            }
                        }
                    }
                }
                return unit;
            default:
                ((Boolean) obj).booleanValue();
                Context hostContext = miniPlayerFragment.getContext();
                // Skipped when detached from a context or while in mini mode.
                if (hostContext != null && !miniPlayerFragment.isMiniMode) {
                    View webView = miniPlayerFragment.blockWebView;
                    if (webView != null) {
                        webView.setTranslationY(MiniPlayerFragment.applyDimension(hostContext));
                    } else {
                        // Reaching here means blockWebView was never initialised, which raises the
                        // uninitialised-property error.
                        Intrinsics.throwUninitializedPropertyAccessException("blockWebView");
                        throw null;
                    }
                }
                return unit;
        }
    }
}
