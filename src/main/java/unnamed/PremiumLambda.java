/*
 * Draws one of three premium composable bodies, picked by the int given to the constructor and
 * fixed for the instance. Each invoke uses only the composer p2 and ignores p1 and p3. Kind 25
 * hands everything to BillingScreens.PaywallSheet. Kind 26 reads the theme's colors once and
 * passes them to a nested children lambda that a Column runs.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.RestoreKt;
import androidx.compose.material.icons.filled.WorkspacePremiumKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import com.wellatia.blocktube.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The premium composable lambdas moved from SwitchLambda: kind 25 is the paywall sheet's content,
 * kind 26 the upgrade banner's content (icon, title, description), any other kind the restore
 * button's label.
 */
public final class PremiumLambda implements Function3<Object, Composer, Integer, Unit> {
    /**
     * Read on every invoke to pick the branch: 25 and 26 have their own cases, and every other
     * value falls through to the restore label.
     */
    public final int switching_field;

    public PremiumLambda(final int n) {
        this.switching_field = n;
    }

    @Override
    public final Unit invoke(final Object p1, final Composer p2, final Integer p3) {
        final Unit unit = Unit.INSTANCE;
        switch (this.switching_field) {
            case 25: {
                final Composer composer23 = p2;
                // BillingScreens.PaywallSheet draws the whole paywall sheet with this composer.
                BillingScreens.PaywallSheet(6, composer23);
                return unit;
            }
            case 26: {
                final Composer composer24 = p2;
                final Modifier modifierCompanion = Modifier.Companion;
                // Full width comes first, then 24 of padding on every side, so the column's
                // content sits inside that inset.
                final Modifier padding = (Modifier) ComposeContent.call(PaddingKt.class, null, "padding", SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 24.0f);
                // Read once in the outer composer and captured by children, which takes the title
                // color from its primary and the description color from its tertiary.
                final ColorScheme colors = MaterialTheme.INSTANCE.getColorScheme(composer24, 6);
                // Runs as the Column's content, so it draws with its own composer c and not with
                // composer24.
                final Function3<Object, Composer, Integer, Unit> children = (column, c, flags) -> {
                    // The children in the order shown: icon, spacer, title, spacer, description.
                    ComposeContent.icon(WorkspacePremiumKt.getWorkspacePremium(Icons.Filled.INSTANCE), null, c);
                    SpacerKt.Spacer((Modifier) ComposeContent.call(SizeKt.class, null, "height", modifierCompanion, 12.0f), c, 0);
                    final String value2 = StringResources_androidKt.stringResource(R.string.label_upgrade_premium, c, 0);
                    ComposeContent.text(value2, null, (long) ComposeContent.call(ColorScheme.class, colors, "getPrimary"), MaterialTheme.INSTANCE.getTypography(c, 6).getTitleMedium(), c);
                    SpacerKt.Spacer((Modifier) ComposeContent.call(SizeKt.class, null, "height", modifierCompanion, 8.0f), c, 0);
                    final String value3 = StringResources_androidKt.stringResource(R.string.desc_premium, c, 0);
                    ComposeContent.text(value3, null, (long) ComposeContent.call(ColorScheme.class, colors, "getTertiary"), MaterialTheme.INSTANCE.getTypography(c, 6).getBodySmall(), c);
                    return Unit.INSTANCE;
                };
                // Top arrangement stacks the children from the top and centers each one
                // horizontally. ComposeContent.lambda wraps children under a fixed key before
                // Column takes it.
                ColumnKt.Column(padding, Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(),
                        (Function3) ComposeContent.lambda(-1682316409, children, composer24), composer24, 0, 0);
                return unit;
            }
            default: {
                final Composer composer27 = p2;
                // Icon, an 8 wide spacer and the label are emitted straight into the caller's
                // layout, with no Row or Column of their own.
                ComposeContent.icon(RestoreKt.getRestore(Icons.Filled.INSTANCE), null, composer27);
                SpacerKt.Spacer((Modifier) ComposeContent.call(SizeKt.class, null, "width", Modifier.Companion, 8.0f), composer27, 0);
                final String restore_purchase = StringResources_androidKt.stringResource(R.string.label_restore_purchase, composer27, 0);
                // Unlike kind 26, the label passes 0L as its color instead of a color from the
                // scheme, and uses the titleSmall style.
                ComposeContent.text(restore_purchase, null, 0L, MaterialTheme.INSTANCE.getTypography(composer27, 6).getTitleSmall(), composer27);
                return unit;
            }
        }
    }
}
