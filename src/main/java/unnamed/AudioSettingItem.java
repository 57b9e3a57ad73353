package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * A settings row with a switch (lowered composable): icon, title over description, and the switch
 * that calls onChange with the new state. The two flags mark a row as emphasized and as the last
 * of its list; the row draws the same either way.
 */
public final class AudioSettingItem {
    private AudioSettingItem() {
    }

    public static void switchItem(String title, String description, boolean checked, Function1 onChange, ImageVector icon,
                                  boolean emphasized, boolean last, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1560140410);
        Function3<RowScope, Composer, Integer, Unit> content = (scope, c, flags) -> {
            ComposeContent.icon(icon, null, c);
            ColumnKt.Column(scope.weight(Modifier.Companion, 1.0f, true), Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(),
                    (Function3) ComposeContent.lambda(-1560140411, (Function3<Object, Composer, Integer, Unit>) (column, c2, f2) -> {
                        ComposeContent.text(title, null, 0L, MaterialTheme.INSTANCE.getTypography(c2, 6).getBodyLarge(), c2);
                        ComposeContent.text(description, null, 0L, MaterialTheme.INSTANCE.getTypography(c2, 6).getBodySmall(), c2);
                        return Unit.INSTANCE;
                    }, c), c, 3072, 0);
            SwitchKt.Switch(checked, onChange, null, null, true, null, null, c, 0, 0x6c);
            return Unit.INSTANCE;
        };
        RowKt.Row(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(),
                (Function3) ComposeContent.lambda(-1560140412, content, composer), composer, 3072, 0);
        composer.endReplaceGroup();
    }
}
