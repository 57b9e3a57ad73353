/*
 * Builds one saved-time row in Compose: a full-width, vertically centred Row holding a weighted
 * Column with the name over the source, then the formatted time, each content lambda passed
 * through ComposeContent.lambda under its own key.
 */
package unnamed;

import android.text.format.DateUtils;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A row of the saved-times list (lowered composable): the name over the source, and the saved
 * time (seconds) as elapsed time.
 */
public final class TimeItems {
    private TimeItems() {
    }

    public static void timeItem(String name, String src, int time, Composer composer, int changed) {
        // The replace group opened here is closed at the end of timeItem, and the two calls must
        // stay paired.
        composer.startReplaceGroup(-417236118);
        Function3<RowScope, Composer, Integer, Unit> content = (scope, c, flags) -> {
            // A weight of 1 with fill makes the column take all the width the time text leaves,
            // which pushes the time to the row's end.
            ColumnKt.Column(scope.weight(Modifier.Companion, 1.0f, true), Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(),
                    (Function3) ComposeContent.lambda(-417236119, (Function3<Object, Composer, Integer, Unit>) (column, c2, f2) -> {
                        ComposeContent.text(name, null, 0L, MaterialTheme.INSTANCE.getTypography(c2, 6).getBodyLarge(), c2);
                        ComposeContent.text(src, null, 0L, MaterialTheme.INSTANCE.getTypography(c2, 6).getBodySmall(), c2);
                        return Unit.INSTANCE;
                    }, c), c, 3072, 0);
            // formatElapsedTime gives MM:SS under an hour and H:MM:SS from an hour on, so 125
            // shows as 02:05 and 3725 as 1:02:05.
            ComposeContent.text(DateUtils.formatElapsedTime(time), null, 0L, MaterialTheme.INSTANCE.getTypography(c, 6).getBodyMedium(), c);
            return Unit.INSTANCE;
        };
        RowKt.Row(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(),
                (Function3) ComposeContent.lambda(-417236120, content, composer), composer, 3072, 0);
        composer.endReplaceGroup();
    }
}
