package unnamed;

import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.ui.semantics.Role;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.text.TextStyle;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Sets a ComposeView's content from a lowered composable (Composer, changed flags) -> Unit. The
 * build has no Compose compiler plugin, so the call goes through the lowered signature here.
 * Composables whose JVM names are mangled (they take a Color or TextUnit) can't be named from
 * Java, so text and icon reach them through their lowered methods.
 */
public final class ComposeContent {
    private static Method text;
    private static Method icon;
    private static Method dropdownMenu;
    private static Method bottomSheet;

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void set(ComposeView view, int key, Function2 content) {
        view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(key, true, content));
    }

    /** A composable lambda remembered at the composer's position, as the Compose compiler emits it. */
    public static Object lambda(int key, Object content, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, content, composer, 54);
    }

    /**
     * material3 Text(text, modifier, color, style); a null modifier or style and a color of 0 take
     * Text's defaults, as do all its other parameters.
     */
    public static void text(String value, Modifier modifier, long color, TextStyle style, Composer composer) {
        try {
            if (text == null) {
                for (Method m : TextKt.class.getMethods()) {
                    if (m.getName().startsWith("Text-") && m.getParameterCount() == 21 && m.getParameterTypes()[0] == String.class) {
                        text = m;
                    }
                }
            }
            // $default has one bit per parameter after text (bit 1 modifier, bit 2 color, bit 16 style).
            int defaults = 0x1fffe;
            if (modifier != null) defaults &= ~(1 << 1);
            if (color != 0L) defaults &= ~(1 << 2);
            if (style != null) defaults &= ~(1 << 16);
            text.invoke(null, value, modifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                    composer, 0, 0, defaults);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** material3 Icon(imageVector, contentDescription) with the default modifier and tint. */
    public static void icon(ImageVector vector, String description, Composer composer) {
        try {
            if (icon == null) {
                icon = IconKt.class.getMethod("Icon-ww6aTOc", ImageVector.class, String.class, Modifier.class, long.class, Composer.class, int.class, int.class);
            }
            icon.invoke(null, vector, description, null, 0L, composer, 0, 12);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** material3 DropdownMenu(expanded, onDismissRequest, content) with its other parameters defaulted. */
    public static void dropdownMenu(boolean expanded, Function0 onDismiss, Function3 content, Composer composer) {
        try {
            if (dropdownMenu == null) {
                for (Method m : AndroidMenu_androidKt.class.getMethods()) {
                    if (m.getName().startsWith("DropdownMenu-") && m.getParameterCount() == 16) {
                        dropdownMenu = m;
                    }
                }
            }
            dropdownMenu.invoke(null, expanded, onDismiss, null, 0L, null, null, null, 0L, 0f, 0f, null, content,
                    composer, 0, 0, 0x7fc);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Modifier.clickable(onClick) with its other parameters defaulted. */
    public static Modifier clickable(Modifier modifier, Function0 onClick) {
        try {
            return (Modifier) ClickableKt.class.getMethod("clickable-XHw0xAI", Modifier.class, boolean.class, String.class, Role.class, Function0.class)
                    .invoke(null, modifier, true, null, null, onClick);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** material3 ModalBottomSheet(onDismissRequest, sheetState, content) with its other parameters defaulted. */
    public static void bottomSheet(Function0 onDismiss, SheetState state, Function3 content, Composer composer) {
        try {
            if (bottomSheet == null) {
                for (Method m : ModalBottomSheetKt.class.getMethods()) {
                    if (m.getName().startsWith("ModalBottomSheet-") && m.getParameterCount() == 17) {
                        bottomSheet = m;
                    }
                }
            }
            bottomSheet.invoke(null, onDismiss, null, state, 0f, null, 0L, 0L, 0f, 0L, null, null, null, content,
                    composer, 0, 0, 0xffa);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
