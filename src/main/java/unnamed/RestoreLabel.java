/*
 * Uses the busy flag fixed at construction to choose between a small progress indicator and
 * PremiumLambda(-1), each drawn inside its own replace group.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The restore button's label: a small progress indicator while busy, else icon and text. */
public final class RestoreLabel implements Function3<Object, Composer, Integer, Unit> {
    public final boolean busy;

    public RestoreLabel(boolean busy) {
        this.busy = busy;
    }

    @Override
    public Unit invoke(Object row, Composer composer, Integer changed) {
        if (busy) {
            // The two branches use separate group keys, which keeps their slots apart. When busy
            // differs between compositions, the group is replaced instead of reusing the other
            // branch's state.
            composer.startReplaceGroup(1000442225);
            ComposeContent.call(ProgressIndicatorKt.class, null, "CircularProgressIndicator",
                    ComposeContent.call(SizeKt.class, null, "size", Modifier.Companion, 20.0f), 0L, 2.0f, 0L, 0, composer, 0, 26);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1000442226);
            new PremiumLambda(-1).invoke(row, composer, 0);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
