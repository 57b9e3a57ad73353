/*
 * Starts section replay in the page when the replay sheet is applied. Three Compose states drive
 * it: the section list, the loop-all flag and the sheet's visibility. Only on a video page with at
 * least one section does it set the replaying flag, pass the joined section list and the flag to
 * the page's fnSectionsRePlay, and close the sheet.
 */
package unnamed;

import android.os.Handler;
import android.webkit.WebView;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * The replay sheet's apply (moved from TaskLambda kind 24): on a video page with sections, starts
 * section replay in the page (fnSectionsRePlay with the sections and the loop-all flag) and closes
 * the sheet.
 */
public final class ApplyLambda implements Function0<Unit> {
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * kind is not stored; the three states fill first, second and third in order.
     */
    public ApplyLambda(int kind, MutableState sections, MutableState loopAll, MutableState sheet) {
        this.first = sections;
        this.second = loopAll;
        this.third = sheet;
    }

    @Override
    public Unit invoke() {
        Unit unit = Unit.INSTANCE;
        PageKind page = PageKind.VIDEO;
        MutableState az = (MutableState) first;
        MutableState az1 = (MutableState) second;
        MutableState qp = (MutableState) third;

        // On any other page, or with an empty list, nothing changes and the sheet stays open.
        if (PlayerState.classifyUrl((String) PlayerState.currentUrl.getValue()) == page) {
            if (!((List) az.getValue()).isEmpty()) {

                kotlinx.coroutines.flow.MutableStateFlow<Boolean> x = PlayerState.sectionsReplaying;
                Boolean b1 = Boolean.TRUE;
                x.getClass();

                // The replaying flag is set before the page call, and it stays set even when no
                // web view exists.
                x.setValue(b1);

                // With no limit (-1) every section is joined. Three sections become "[a,b,c]",
                // where each item is the text ItemFormatter(26) gives for that section.
                String s = CollectionsKt.joinToString((Iterable) (List) az.getValue(), ",", "[", "]", -1, "...", new ItemFormatter(26));
                WebView value = (WebView) PlayerState.webView.getValue();
                if (value != null) {
                    Handler a2 = MainHandler.handler;
                    Object[] os = new Object[2];
                    os[0] = s;
                    Boolean value1 = (Boolean) az1.getValue();
                    os[1] = value1;
                    // The flag is unboxed here, so a null loop-all value throws
                    // NullPointerException before the page is called.
                    value1.booleanValue();
                    MainHandler.callFunction(value, "fnSectionsRePlay", os);
                }
                // Closes the sheet whether or not the page was reached.
                qp.setValue(Boolean.FALSE);
            }
        }

        return unit;
    }
}
