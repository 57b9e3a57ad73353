package unnamed;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.text.TextStyle;

import java.lang.invoke.MethodType;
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
        call(AndroidMenu_androidKt.class, null, "DropdownMenu", expanded, onDismiss, null, 0L, null, null, null, 0L, 0f, 0f, null, content,
                composer, 0, 0, 0x7fc);
    }

    /**
     * A library function whose JVM name is mangled (it takes or returns a Dp, Color or other value
     * class), found by its source name and argument count; a composable's trailing $changed and
     * $default ints are among the arguments.
     */
    public static Object call(Class<?> owner, Object receiver, String name, Object... args) {
        try {
            for (Method m : owner.getMethods()) {
                if ((m.getName().equals(name) || m.getName().startsWith(name + "-")) && fits(m.getParameterTypes(), args)) {
                    return m.invoke(receiver, args);
                }
            }
            throw new NoSuchMethodException(owner.getName() + "." + name + "/" + args.length);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean fits(Class<?>[] types, Object[] args) {
        if (types.length != args.length) return false;
        for (int i = 0; i < types.length; i++) {
            Class<?> t = types[i].isPrimitive() ? MethodType.methodType(types[i]).wrap().returnType() : types[i];
            if (args[i] != null ? !t.isInstance(args[i]) : types[i].isPrimitive()) return false;
        }
        return true;
    }

    /** Modifier.clickable(onClick) with its other parameters defaulted. */
    public static Modifier clickable(Modifier modifier, Function0 onClick) {
        return (Modifier) call(ClickableKt.class, null, "clickable", modifier, true, null, null, onClick);
    }

    /** material3 ModalBottomSheet(onDismissRequest, sheetState, content) with its other parameters defaulted. */
    public static void bottomSheet(Function0 onDismiss, SheetState state, Function3 content, Composer composer) {
        call(ModalBottomSheetKt.class, null, "ModalBottomSheet", onDismiss, null, state, 0f, null, 0L, 0L, 0f, 0L, null, null, null, content,
                composer, 0, 0, 0xffa);
    }
}
