/*
 * Chooses one value from a menu row whose open or closed state is kept in remembered snapshot
 * state, so it survives recomposition. The row's click opens the menu, the dismiss callback closes
 * it, and the pick callback given to the item content forwards the value and then closes the menu.
 */
package unnamed;

import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A settings row that picks one value from a menu (lowered composable). The row shows the icon,
 * the label and the current value (selected content); tapping it opens the menu, whose items
 * (items content) get the pick callback: a pick calls onSelect and closes the menu.
 */
public final class DropdownMenus {
    private DropdownMenus() {
    }

    public static void selector(String label, Object unusedModifier, Object unusedColors, ImageVector icon, Boolean disabled,
                                Function1 onSelect, Object unusedShape, Function2 selectedContent, Function3 items,
                                Composer composer, int changed, int defaults) {
        // The start and end replace-group calls must stay paired, and the remembered slot below is
        // keyed inside this group.
        composer.startReplaceGroup(1391622911);
        Object slot = composer.rememberedValue();
        // Only the first composition sees the empty sentinel, so the state starts as false
        // (closed) and later recompositions reuse the stored object.
        if (slot == Composer.Companion.getEmpty()) {
            slot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(slot);
        }
        MutableState expanded = (MutableState) slot;
        Function0<Unit> open = () -> {
            // With disabled true this writes false, so a tap leaves the menu closed.
            expanded.setValue(!disabled);
            return Unit.INSTANCE;
        };
        Function0<Unit> close = () -> {
            expanded.setValue(false);
            return Unit.INSTANCE;
        };
        Function1<Object, Unit> pick = value -> {
            // onSelect runs before the menu closes.
            onSelect.invoke(value);
            expanded.setValue(false);
            return Unit.INSTANCE;
        };
        Function2<Composer, Integer, Unit> text = (c, flags) -> {
            // The label and the selected value are drawn in the same text slot, label first.
            ComposeContent.text(label, null, 0L, null, c);
            selectedContent.invoke(c, 0);
            return Unit.INSTANCE;
        };
        Function2<Composer, Integer, Unit> leading = (c, flags) -> {
            ComposeContent.icon(icon, null, c);
            return Unit.INSTANCE;
        };
        AndroidMenu_androidKt.DropdownMenuItem((Function2) ComposeContent.lambda(1391622912, text, composer), open, null,
                (Function2) ComposeContent.lambda(1391622913, leading, composer), null, !disabled, null, null, null, composer, 0, 0x1d4);
        Function3<Object, Composer, Integer, Unit> menu = (column, c, flags) -> {
            items.invoke(pick, c, 0);
            return Unit.INSTANCE;
        };
        // The menu's visibility follows the current state value, and close is passed as the
        // dismiss handler.
        ComposeContent.dropdownMenu((Boolean) expanded.getValue(), close, (Function3) ComposeContent.lambda(1391622914, menu, composer), composer);
        composer.endReplaceGroup();
    }
}
