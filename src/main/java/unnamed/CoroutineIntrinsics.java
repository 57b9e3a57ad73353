/*
 * Shows a picture-in-picture entry in the overlay menu as a Compose composable. It looks up the
 * filled picture-in-picture icon and a localized label, remembers a lambda that calls the supplied
 * task, and passes all three to MenuItems.iconItem. The restart-group calls let the composer skip
 * this entry when nothing changed and run it again on recomposition.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PictureInPictureKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.StringResources_androidKt;

import com.wellatia.blocktube.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The overlay's picture-in-picture menu item (moved from the merged static helpers, which stay in
 * CoroutineIntrinsics.merged.java).
 */
public abstract class CoroutineIntrinsics {

    public static final void pipModeMenuItem(Function0 task2, Composer composer, int i) {
        // Throws NullPointerException when task2 is null.
        task2.getClass();
        composer.startRestartGroup(-1033182291);
        // Bits 1–3 become 4 when task2 changed since the last composition and 2 otherwise; the
        // caller's flags in i are ORed in.
        int dirty = (composer.changed(task2) ? 4 : 2) | i;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ImageVector icon = PictureInPictureKt.getPictureInPicture(Icons.Filled.INSTANCE);
            String text = StringResources_androidKt.stringResource(R.string.menu_pip_mode, composer, 0);
            // True only when task2 was reported changed (dirty 4 gives 4 & 0xe = 4), so the
            // remembered lambda is rebuilt rather than reused.
            boolean invalid = (dirty & 0xe) == 4;
            Object objectP = composer.rememberedValue();
            if (invalid || objectP == Composer.Companion.getEmpty()) {
                objectP = (Function0<Unit>) () -> {
                    task2.invoke();
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(objectP);
            }
            MenuItems.iconItem(icon, null, text, (Function0) objectP, composer, 0, 2);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope entrySource = composer.endRestartGroup();
        if (entrySource != null) {
            entrySource.updateScope((c, changed) -> {
                // Runs again with the same task, with the low bit of i set.
                pipModeMenuItem(task2, c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
