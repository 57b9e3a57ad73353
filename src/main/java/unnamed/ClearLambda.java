/*
 * invoke resets in a fixed order. The page is asked first, through MainHandler.callFunction; then
 * the section list, the replay flag, the range and the selection are reset in Compose state.
 */
package unnamed;

import android.webkit.WebView;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * The replay sheet's reset (moved from ActionTask.merged kind 2): tells the page to drop its
 * sections, empties the list, ends section replay and gives the range the whole video again.
 */
public final class ClearLambda implements Function0<Unit> {
    public final MutableState sectionState;
    public final MutableFloatState offset;
    public final MutableFloatState startOffset;
    public final MutableFloatState endOffset;
    public final MutableState selectedState;

    public ClearLambda(MutableState sectionState, MutableFloatState offset, MutableFloatState startOffset, MutableFloatState endOffset, MutableState selectedState, int kind) {
        this.sectionState = sectionState;
        this.offset = offset;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.selectedState = selectedState;
    }

    @Override
    public Unit invoke() {
        WebView webView = (WebView) PlayerState.webView.getValue();
        // With no web view registered, the page call is skipped, but the local state below is
        // still reset.
        if (webView != null) {
            MainHandler.callFunction(webView, "fnSectionReset", new Object[0]);
        }
        sectionState.setValue(CollectionsKt.emptyList());
        PlayerState.sectionsReplaying.setValue(Boolean.FALSE);
        // offset holds the video's length; at 0 or below, the range is left untouched. With offset
        // 212.5, the range becomes 0 to 212.5.
        if (offset.getFloatValue() > 0.0f) {
            startOffset.setFloatValue(0.0f);
            endOffset.setFloatValue(offset.getFloatValue());
        }
        selectedState.setValue(null);
        return Unit.INSTANCE;
    }
}
