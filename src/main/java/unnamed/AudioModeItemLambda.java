/*
 * For each entry of the modes map, invoke emits one DropdownMenuItem inside the menu content that
 * receives pick. The text and trailing slots are remembered composable lambdas, and a click hands
 * the entry's key to pick. Items follow the map's iteration order, and an empty map emits no
 * items.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The audio-mode selector's menu items (lowered composable lambda): one item per mode, its label
 * shown and its code handed to the pick callback; the selected mode carries a check.
 */
public final class AudioModeItemLambda implements Function3<Function1, Composer, Integer, Unit> {
    /**
     * Keys are mode codes, compared with the selected value and passed to pick; values are
     * rendered with String.valueOf as the labels.
     */
    public final Map modes;
    public final State selected;
    public final int kind;

    public AudioModeItemLambda(Map modes, State selected, int kind) {
        this.modes = modes;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Function1 pick, Composer composer, Integer changed) {
        for (Object entry : modes.entrySet()) {
            Object code = ((Map.Entry) entry).getKey();
            String label = String.valueOf(((Map.Entry) entry).getValue());
            // Keying the movable group by the code lets each item keep its slots when the map's
            // order changes; it must be closed by endMovableGroup before the next entry starts.
            composer.startMovableGroup(-1143611482, code);
            Function2<Composer, Integer, Unit> text = (c, flags) -> {
                ComposeContent.text(label, null, 0L, null, c);
                return Unit.INSTANCE;
            };
            Function2<Composer, Integer, Unit> check = (c, flags) -> {
                // A null selected value, or one that matches no key, puts a check on no item.
                if (code.equals(selected.getValue())) {
                    ComposeContent.icon(CheckKt.getCheck(Icons.Filled.INSTANCE), null, c);
                }
                return Unit.INSTANCE;
            };
            AndroidMenu_androidKt.DropdownMenuItem((Function2) ComposeContent.lambda(-1143611483, text, composer),
                    (Function0<Unit>) () -> {
                        pick.invoke(code);
                        return Unit.INSTANCE;
                    }, null, (Function2) ComposeContent.lambda(-1143611484, check, composer), null, true,
                    null, null, null, composer, 0, 0x1d4);
            composer.endMovableGroup();
        }
        return Unit.INSTANCE;
    }
}
