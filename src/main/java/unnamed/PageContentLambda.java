package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import com.wellatia.blocktube.database.entity.TimeEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The default kind of the merged PageContentLambda (kind 0, the guide's pager page, stays in
 * PageContentLambda.merged.java): one row of the saved-times list, a lazy list's item content.
 * The row's click action (CapturedAction kind 24 over the screen's model) stands nowhere in the
 * tree, so the row is shown without it and the model capture (first) is not read.
 */
public final class PageContentLambda implements Function4<Object, Object, Object, Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public PageContentLambda(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object receiver, Object p1, Object p2, Object index) {
        Object obj = this.second;
        Unit unit = Unit.INSTANCE;
        State state2 = (State) obj;
        LazyItemScope scope = (LazyItemScope) receiver;
        int it = (Integer) p1;
        Composer composer = (Composer) p2;
        int changed = (Integer) index;
        scope.getClass();
        if ((changed & 0x30) == 0) {
            changed |= composer.changed(it) ? 32 : 16;
        }
        if (composer.shouldExecute((changed & 0x91) != 144, changed & 1)) {
            // Reads the row's entry from the observed list, so the list must hold at least
            // it+1 items.
            TimeEntity entity = (TimeEntity) ((List) state2.getValue()).get(it);
            String name = entity.getName();
            String src = entity.getSrc();
            int time = entity.getTime();
            TimeItems.timeItem(name, src, time, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
