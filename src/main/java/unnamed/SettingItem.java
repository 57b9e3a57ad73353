/*
 * Builds three slot lambdas (title block, leading icon, trailing value) and wraps each through
 * ComposeContent.lambda under its own key. It then hands them, with onClick, to Material3's
 * DropdownMenuItem. The whole call sits inside one replace group opened and closed by create.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A settings row that shows a value (lowered composable): icon, title over description, and the
 * current value; tapping it runs onClick (the picker's open action). The two flags mark a row as
 * emphasized and as the last of its list; the row draws the same either way.
 */
public final class SettingItem {
    /**
     * The class has only the static create, so it is never instantiated.
     */
    private SettingItem() {
    }

    /**
     * modifier may be null, and it then becomes Modifier.Companion. changed and defaults are not
     * read.
     */
    public static void create(String title, String description, String value, Modifier modifier, Function0 onClick, ImageVector icon,
                              boolean emphasized, boolean last, Composer composer, int changed, int defaults) {
        // This must be matched by the endReplaceGroup at the end of the method. A return between
        // the two would leave the group open.
        composer.startReplaceGroup(-1208463022);
        Function2<Composer, Integer, Unit> text = (c, flags) -> {
            // Title and description stack in a Column aligned to the top start. The inner lambda
            // receives the column scope as its first argument.
            ColumnKt.Column(Modifier.Companion, Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(),
                    (Function3) ComposeContent.lambda(-1208463023, (Function3<Object, Composer, Integer, Unit>) (column, c2, f2) -> {
                        // Typography is read through c2, the composer passed to the inner lambda,
                        // not the outer one.
                        ComposeContent.text(title, null, 0L, MaterialTheme.INSTANCE.getTypography(c2, 6).getBodyLarge(), c2);
                        ComposeContent.text(description, null, 0L, MaterialTheme.INSTANCE.getTypography(c2, 6).getBodySmall(), c2);
                        return Unit.INSTANCE;
                    }, c), c, 3072, 0);
            return Unit.INSTANCE;
        };
        Function2<Composer, Integer, Unit> leading = (c, flags) -> {
            ComposeContent.icon(icon, null, c);
            return Unit.INSTANCE;
        };
        Function2<Composer, Integer, Unit> trailing = (c, flags) -> {
            ComposeContent.text(value, null, 0L, MaterialTheme.INSTANCE.getTypography(c, 6).getBodyMedium(), c);
            return Unit.INSTANCE;
        };
        // Each slot uses a distinct key, so the composer keeps their groups apart. The fixed true
        // is DropdownMenuItem's enabled argument, so the row always reacts to taps. The nulls
        // leave colors, content padding and interaction source to the library.
        AndroidMenu_androidKt.DropdownMenuItem((Function2) ComposeContent.lambda(-1208463024, text, composer), onClick,
                modifier == null ? Modifier.Companion : modifier, (Function2) ComposeContent.lambda(-1208463025, leading, composer),
                (Function2) ComposeContent.lambda(-1208463026, trailing, composer), true, null, null, null, composer, 0, 0x1c0);
        composer.endReplaceGroup();
    }
}
