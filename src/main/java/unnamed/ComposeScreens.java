package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * A settings picker over a map of options (lowered composable). The row content gets the open
 * action as its receiver (the row calls it when tapped, and again to close); while open, the
 * options show under the row, headed by the label: one item per option, its label shown and its
 * key handed to onSelect, the current value with a check. A pick calls onSelect and closes them.
 */
public final class ComposeScreens {
    private ComposeScreens() {
    }

    public static void showMapWhenEnabled(String label, Map options, Object value, Function1 onSelect, Function3 content,
                                          Composer composer, int changed) {
        composer.startReplaceGroup(-1477005912);
        Object slot = composer.rememberedValue();
        if (slot == Composer.Companion.getEmpty()) {
            slot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(slot);
        }
        MutableState expanded = (MutableState) slot;
        Function0<Unit> open = () -> {
            expanded.setValue(!(Boolean) expanded.getValue());
            return Unit.INSTANCE;
        };
        content.invoke(open, composer, 0);
        if ((Boolean) expanded.getValue()) {
            composer.startReplaceGroup(-1477005913);
            ComposeContent.text(label, null, 0L, MaterialTheme.INSTANCE.getTypography(composer, 6).getLabelLarge(), composer);
            for (Object entry : options.entrySet()) {
                Object key = ((Map.Entry) entry).getKey();
                String text = String.valueOf(((Map.Entry) entry).getValue());
                composer.startMovableGroup(-1477005914, key);
                Function2<Composer, Integer, Unit> itemText = (c, flags) -> {
                    ComposeContent.text(text, null, 0L, null, c);
                    return Unit.INSTANCE;
                };
                Function2<Composer, Integer, Unit> check = (c, flags) -> {
                    if (Intrinsics.areEqual(key, value)) {
                        ComposeContent.icon(CheckKt.getCheck(Icons.Filled.INSTANCE), null, c);
                    }
                    return Unit.INSTANCE;
                };
                AndroidMenu_androidKt.DropdownMenuItem((Function2) ComposeContent.lambda(-1477005915, itemText, composer), (Function0<Unit>) () -> {
                            onSelect.invoke(key);
                            expanded.setValue(false);
                            return Unit.INSTANCE;
                        }, null, (Function2) ComposeContent.lambda(-1477005916, check, composer), null, true,
                        null, null, null, composer, 0, 0x1d4);
                composer.endMovableGroup();
            }
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1477005917);
            composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
    }
}
