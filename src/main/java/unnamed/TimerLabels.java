/*
 * Supplies the content of each of the four timer dialog buttons, picked by the kind given to the
 * constructor; TimerMenuItem.button builds one per button with kinds 19 to 22. Each body emits a
 * single text label and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import com.wellatia.blocktube.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The sleep timer's button labels (moved from SwitchLambda kinds 19 to 22, which holds the other
 * bodies): "−" and "+" for the minutes, Stop and Start. p1 is the button's row scope, p2 the
 * Composer and p3 the packed int flags.
 */
public final class TimerLabels implements Function3<Object, Object, Object, Object> {
    /**
     * Fixed at construction; invoke switches on it every time it runs.
     */
    public final int switching_field;

    public TimerLabels(final int n) {
        this.switching_field = n;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2, final Object p3) {
        final int switching_field = this.switching_field;
        final Unit unit = Unit.INSTANCE;
        switch (switching_field) {
            case 19: {
                // A null row scope throws here.
                p1.getClass();
                final Composer composer17 = (Composer)p2;
                // shouldExecute gets false only when p3's bits under 0x11 read exactly 0x10 (p3 =
                // 0x10 gives false, 0x11 or 0 give true); when it declines, skipToGroupEnd skips
                // the label and keeps what was last composed.
                if (composer17.shouldExecute(((int)p3 & 0x11) != 0x10, (int)p3 & 0x1)) {
                    ComposeContent.text("\u2212", null, 0L, null, composer17);
                    return unit;
                }
                composer17.skipToGroupEnd();
                return unit;
            }
            case 20: {
                p1.getClass();
                final Composer composer18 = (Composer)p2;
                if (composer18.shouldExecute(((int)p3 & 0x11) != 0x10, (int)p3 & 0x1)) {
                    ComposeContent.text("+", null, 0L, null, composer18);
                    return unit;
                }
                composer18.skipToGroupEnd();
                return unit;
            }
            case 21: {
                p1.getClass();
                final Composer composer19 = (Composer)p2;
                if (composer19.shouldExecute(((int)p3 & 0x11) != 0x10, (int)p3 & 0x1)) {
                    // Stop and Start come from string resources, read through stringResource
                    // during composition.
                    ComposeContent.text(StringResources_androidKt.stringResource(R.string.common_btn_stop, composer19, 0), null, 0L, null, composer19);
                    return unit;
                }
                composer19.skipToGroupEnd();
                return unit;
            }
            // Kind 22 and any unlisted kind share this body, so an unknown kind shows Start.
            case 22:
            default: {
                p1.getClass();
                final Composer composer20 = (Composer)p2;
                if (composer20.shouldExecute(((int)p3 & 0x11) != 0x10, (int)p3 & 0x1)) {
                    ComposeContent.text(StringResources_androidKt.stringResource(R.string.common_btn_start, composer20, 0), null, 0L, null, composer20);
                    return unit;
                }
                composer20.skipToGroupEnd();
                return unit;
            }
        }
    }
}
