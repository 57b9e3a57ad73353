/*
 * Paywall placeholders and loading indicators, written as lowered composables. Each function opens
 * a restart group and composes its body only when shouldExecute allows it from the changed flags;
 * otherwise it skips to the group's end. It then closes the group and, if a scope comes back,
 * stores a restarter holding the original arguments so the runtime can call it again. The loading
 * boxes build their column layout nodes by hand and read colors and text styles from the theme
 * local.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.ProductDetails;
import com.wellatia.blocktube.R;

import java.util.List;

public abstract class BillingScreens {
    /**
     * With no parameters, i holds only the caller's changed flags, and the body runs when
     * shouldExecute accepts i's low bit and whether i is non-zero. The surface is full width,
     * rounded with radius 20, and filled with a shimmer brush remembered from the theme's
     * placeholder color at 30% alpha.
     */
    public static final void ProBadge(int i, Composer composer) {
        composer.startRestartGroup(-371027920);
        if (composer.shouldExecute(i & 1, i != 0)) {
            PaddingSpec modifier = PaddingModifiers.fillWidth(Modifiers.INSTANCE, 1.0F);
            PaintBrush brush = BrushFactory.rememberShimmer(Colors.withAlpha(((ThemeValues) composer.consume(ThemeLocals.LOCAL_THEME)).colors.placeholder, 0.3F), composer, 24576);
            Surfaces.surface(modifier, Shapes.rounded(20.0F), brush, null, BillingLambdas.badgeContent, composer, 196614, 24);
        } else {
            composer.skipToGroupEnd();
        }
        // A restarter is attached only when endRestartGroup returns a scope; it keeps i, so a
        // rerun passes the same flags.
        EntrySource scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new StatelessRestarter(i, 6);
        }
    }

    public static final void ProductTitle(Task2 onClick, Composer composer, int i) {
        composer.startRestartGroup(-1491396560);
        int i2 = (composer.changedInstance(onClick) ? 4 : 2) | i;
        // onClick's state lands in i2's low bits: 4 when changedInstance sees a new instance, 2
        // when it is the same one. With i = 0, an unchanged onClick gives i2 = 2, so (i2 & 3) != 2
        // is false. A new onClick gives i2 = 4, i2 & 3 = 0, and true. With bit 0 of i set, i2 & 3
        // is 1 or 3, so it is true.
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            PaddingSpec modifier = PaddingModifiers.fillWidth(Modifiers.INSTANCE, 1.0F);
            Insets padding = CardStyles.CONTENT_PADDING;
            CompositionKey themeKey = ThemeLocals.LOCAL_THEME;
            CardColorSet colors = CardStyles.colors(((ThemeValues) composer.consume(themeKey)).colors.outline, composer);
            BorderSpec border = Borders.stroke(((ThemeValues) composer.consume(themeKey)).colors.outline, 1.0F);
            // Because & binds tighter than |, only i2's bits 1 to 3 (onClick's state) are merged
            // into the card's constant flags. The card's colors and its 1-wide border both come
            // from the theme's outline color.
            CardLayouts.card(onClick, modifier, false, Shapes.rounded(16.0F), colors, border, ColumnLayouts.elevation(1, 16.0F), BillingLambdas.titleContent, composer, 0x30c00030 | i2 & 0xe, 292);
        } else {
            composer.skipToGroupEnd();
        }
        EntrySource scope = composer.endRestartGroup();
        if (scope != null) {
            // The restarter keeps the incoming i, not i2, so a rerun works out onClick's change
            // bit afresh.
            scope.updateBlock = new CallbackRestarter(onClick, i, 10);
        }
    }

    public static final void ProfileIcon(int i, Composer composer) {
        composer.startRestartGroup(-2126502812);
        if (composer.shouldExecute(i & 1, i != 0)) {
            PaddingSpec modifier = PaddingModifiers.fillWidth(Modifiers.INSTANCE, 1.0F);
            PaintBrush brush = BrushFactory.rememberShimmer(Colors.withAlpha(((ThemeValues) composer.consume(ThemeLocals.LOCAL_THEME)).colors.highlight, 0.3F), composer, 24576);
            Surfaces.surface(modifier, Shapes.rounded(20.0F), brush, null, BillingLambdas.iconContent, composer, 196614, 24);
        } else {
            composer.skipToGroupEnd();
        }
        EntrySource scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new StatelessRestarter(i, 7);
        }
    }

    public static final void LoadingBox(PaddingSpec paddingSpec, Composer composer, int i) {
        composer.startRestartGroup(1218711556);
        // This uses the same scheme as ProductTitle, but changed compares paddingSpec by equality
        // rather than identity; paddingSpec becomes the column node's modifier.
        int i2 = i | (composer.changed(paddingSpec) ? 4 : 2);
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            HorizontalAlign alignment = ComposeKeys.CENTER_HORIZONTALLY;
            MeasuredState policy = MeasurePolicies.columnPolicy(new SpacedArrangement(16.0F, true, new Logger2(5)), alignment, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentCompositionLocalMap();
            PaddingSpec materialized = ModifierChain.materialize(composer, paddingSpec);
            UiNodes.COMPANION.getClass();
            // The node is created on first composition (inserting) and reused otherwise; the
            // setters that follow apply to that node, so they must come after this choice.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(ComposeKeys.SET_MEASURE_POLICY, composer, policy);
            ComposeNodes.set(ComposeKeys.SET_LOCALS, composer, locals);
            Integer valueOf = hashCode;
            ComposeNodes.set(ComposeKeys.SET_HASH, composer, valueOf);
            ComposeNodes.finishSetup(composer);
            ComposeNodes.set(ComposeKeys.SET_MODIFIER, composer, materialized);
            CompositionKey themeKey = ThemeLocals.LOCAL_THEME;
            long color = ((ThemeValues) composer.consume(themeKey)).colors.accent;
            // The children are a 48-size circular indicator in the theme accent with stroke 3,
            // then the loading label in the theme body style and text color.
            ProgressIndicators.circular(PaddingModifiers.size(Modifiers.INSTANCE, 48.0F), color, 3.0F, 0, 0.0F, composer, 390, 56);
            String label = StringResources.get(R.string.label_loading, composer);
            TextAppearance style = ((ThemeValues) composer.consume(themeKey)).typography.bodyStyle;
            TextField.text(label, null, ((ThemeValues) composer.consume(themeKey)).colors.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
            // Closes the column node opened by startReusableNode.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        EntrySource scope = composer.endRestartGroup();
        if (scope != null) {
            // The rerun receives the original paddingSpec and i; ProductLoadingBox builds the same
            // restarter with 1 in place of 0.
            scope.updateBlock = new ModifierRestarter(paddingSpec, i, 0);
        }
    }

    /**
     * Builds the same column as LoadingBox, but its first child is a box: a 64-size circle,
     * clipped round and filled with the theme highlight, holding a 32-size accent icon centred in
     * it.
     */
    public static final void ProductLoadingBox(PaddingSpec paddingSpec, Composer composer, int i) {
        composer.startRestartGroup(-1453964862);
        int i2 = i | (composer.changed(paddingSpec) ? 4 : 2);
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            HorizontalAlign alignment = ComposeKeys.CENTER_HORIZONTALLY;
            MeasuredState policy = MeasurePolicies.columnPolicy(new SpacedArrangement(16.0F, true, new Logger2(5)), alignment, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentCompositionLocalMap();
            PaddingSpec materialized = ModifierChain.materialize(composer, paddingSpec);
            UiNodes.COMPANION.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = NodeFactories.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposeKeys.SET_MEASURE_POLICY;
            ComposeNodes.set(setPolicy, composer, policy);
            NodeSetter setLocals = ComposeKeys.SET_LOCALS;
            ComposeNodes.set(setLocals, composer, locals);
            Integer valueOf = hashCode;
            NodeSetter setHash = ComposeKeys.SET_HASH;
            ComposeNodes.set(setHash, composer, valueOf);
            ComposeNodes.finishSetup(composer);
            NodeSetter setModifier = ComposeKeys.SET_MODIFIER;
            ComposeNodes.set(setModifier, composer, materialized);
            Modifiers modifiers = Modifiers.INSTANCE;
            PaddingSpec clipped = PrefFactory.clip(PaddingModifiers.size(modifiers, 64.0F), Shapes.ROUND);
            CompositionKey themeKey = ThemeLocals.LOCAL_THEME;
            PaddingSpec background = DeviceUtils.background(clipped, ((ThemeValues) composer.consume(themeKey)).colors.highlight, ShapeDefaults.RECTANGLE);
            BoxPolicy boxPolicy = BoxPolicies.of(ComposeKeys.TOP_START, false);
            int boxHashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap boxLocals = composer.currentCompositionLocalMap();
            PaddingSpec boxModifier = ModifierChain.materialize(composer, background);
            // The box is a second node nested inside the column. It needs its own create-or-reuse
            // choice, hash, locals and end(true) before the products label is added to the column.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setPolicy, composer, boxPolicy);
            ComposeNodes.set(setLocals, composer, boxLocals);
            NodeHashes.set(boxHashCode, composer, setHash, composer);
            ComposeNodes.set(setModifier, composer, boxModifier);
            ComposeKeys boxScope = ComposeKeys.BOX_SCOPE;
            IconImage icon = IconSet.defaultIcon();
            long tint = ((ThemeValues) composer.consume(themeKey)).colors.accent;
            IconDraw.icon(icon, null, boxScope.align(PaddingModifiers.size(modifiers, 32.0F), ComposeKeys.CENTER), tint, composer, 48, 0);
            composer.end(true);
            String label = StringResources.get(R.string.label_loading_products, composer);
            TextAppearance style = ((ThemeValues) composer.consume(themeKey)).typography.bodyStyle;
            TextField.text(label, null, ((ThemeValues) composer.consume(themeKey)).colors.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        EntrySource scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ModifierRestarter(paddingSpec, i, 1);
        }
    }
}
