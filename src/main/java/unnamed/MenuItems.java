/*
 * Emits one overlay menu item: a TextButton whose content is a centred column with the icon above
 * a small label, and whose click runs onClick.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * A menu item of the overlay (lowered composable): its icon over its label, one button that runs
 * onClick.
 */
public final class MenuItems {
    private MenuItems() {
    }

    /**
     * A null modifier falls back to Modifier.Companion. changed and defaults are not read.
     */
    public static void iconItem(ImageVector icon, Modifier modifier, String text, Function0 onClick, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1836392102);
        Function3<Object, Composer, Integer, Unit> content = (row, c, flags) -> {
            ColumnKt.Column(Modifier.Companion, Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(),
                    (Function3) ComposeContent.lambda(-1836392103, (Function3<Object, Composer, Integer, Unit>) (column, c2, f2) -> {
                        ComposeContent.icon(icon, null, c2);
                        // The label uses the theme's labelSmall typography, so it follows the
                        // current MaterialTheme.
                        ComposeContent.text(text, null, 0L, MaterialTheme.INSTANCE.getTypography(c2, 6).getLabelSmall(), c2);
                        return Unit.INSTANCE;
                    }, c), c, 3072, 0);
            return Unit.INSTANCE;
        };
        // The button is always enabled. Its content lambda is wrapped under its own key inside
        // this item's replace group.
        ButtonKt.TextButton(onClick, modifier == null ? Modifier.Companion : modifier, true, null, null, null, null, null, null,
                (Function3) ComposeContent.lambda(-1836392104, content, composer), composer, 0, 0x1f8);
        composer.endReplaceGroup();
    }
}
