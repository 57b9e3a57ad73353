package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.ProductDetails;
import com.wellatia.blocktube.R;

import java.util.List;

public abstract class BillingScreens {
    public static final void ProBadge(int i, Composer composer) {
        composer.startRestartGroup(-371027920);
        if (composer.shouldExecute(i & 1, i != 0)) {
            PaddingSpec modifier = PaddingModifiers.fillWidth(Modifiers.INSTANCE, 1.0F);
            PaintBrush brush = BrushFactory.rememberShimmer(Colors.withAlpha(((ThemeValues) composer.consume(ThemeLocals.LOCAL_THEME)).colors.placeholder, 0.3F), composer, 24576);
            Surfaces.surface(modifier, Shapes.rounded(20.0F), brush, null, BillingLambdas.badgeContent, composer, 196614, 24);
        } else {
            composer.skipToGroupEnd();
        }
        EntrySource scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new StatelessRestarter(i, 6);
        }
    }

    public static final void ProductTitle(Task2 onClick, Composer composer, int i) {
        composer.startRestartGroup(-1491396560);
        int i2 = (composer.changedInstance(onClick) ? 4 : 2) | i;
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            PaddingSpec modifier = PaddingModifiers.fillWidth(Modifiers.INSTANCE, 1.0F);
            Insets padding = CardStyles.CONTENT_PADDING;
            CompositionKey themeKey = ThemeLocals.LOCAL_THEME;
            CardColorSet colors = CardStyles.colors(((ThemeValues) composer.consume(themeKey)).colors.outline, composer);
            BorderSpec border = Borders.stroke(((ThemeValues) composer.consume(themeKey)).colors.outline, 1.0F);
            CardLayouts.card(onClick, modifier, false, Shapes.rounded(16.0F), colors, border, ColumnLayouts.elevation(1, 16.0F), BillingLambdas.titleContent, composer, 0x30c00030 | i2 & 0xe, 292);
        } else {
            composer.skipToGroupEnd();
        }
        EntrySource scope = composer.endRestartGroup();
        if (scope != null) {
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

    public static final void PaywallSheet(int i, Composer composer) {
        composer.startRestartGroup(-1232980800);
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
            Object state = composer.rememberedValue();
            MultiServiceAdapter empty = SlotDefaults.EMPTY;
            if (state == empty) {
                state = androidx.compose.runtime.e.f(Boolean.FALSE);
                composer.updateRememberedValue(state);
            }
            ValueState visible = (ObservableState) state;
            Object effect = composer.rememberedValue();
            if (effect == empty) {
                effect = new StateEffect(visible, null, 26);
                composer.updateRememberedValue(effect);
            }
            ColumnLayouts.launchEffect((Function2) effect, composer, EffectKeys.UNIT);
            boolean booleanValue = (Boolean) visible.getValue();
            AnimSpec spec = Animations.tween(600, Easings.DEFAULT, 2);
            Object offset = composer.rememberedValue();
            if (offset == empty) {
                offset = new SlideOffset(24);
                composer.updateRememberedValue(offset);
            }
            Function1 offsetBlock = (Function1) offset;
            AlignSpec alignment = Transitions.DEFAULT_ALIGN;
            SlideSpec slide = new SlideSpec(0, offsetBlock);
            VisibilityAnimations.show(booleanValue, null,
                    new EnterSpec(new TransitionData(null, new SlideTransition(slide, spec), null, null, null, null, 125))
                    .plus(Transitions.fadeIn(Animations.tween(600, null, 6), 2)), null, null, BillingLambdas.sheetContent, composer, 196608);
        } else {
            composer.skipToGroupEnd();
        }
        EntrySource scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new StatelessRestarter(i, 5);
        }
    }

    public static final void LoadingBox(PaddingSpec paddingSpec, Composer composer, int i) {
        composer.startRestartGroup(1218711556);
        int i2 = i | (composer.changed(paddingSpec) ? 4 : 2);
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            HorizontalAlign alignment = ComposeKeys.CENTER_HORIZONTALLY;
            MeasuredState policy = MeasurePolicies.columnPolicy(new SpacedArrangement(16.0F, true, new Logger2(5)), alignment, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentCompositionLocalMap();
            PaddingSpec materialized = ModifierChain.materialize(composer, paddingSpec);
            UiNodes.COMPANION.getClass();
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
            ProgressIndicators.circular(PaddingModifiers.size(Modifiers.INSTANCE, 48.0F), color, 3.0F, 0, 0.0F, composer, 390, 56);
            String label = StringResources.get(R.string.label_loading, composer);
            TextAppearance style = ((ThemeValues) composer.consume(themeKey)).typography.bodyStyle;
            TextField.text(label, null, ((ThemeValues) composer.consume(themeKey)).colors.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        EntrySource scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ModifierRestarter(paddingSpec, i, 0);
        }
    }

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

    public static final void ProductCard(ProductDetails productDetails, boolean z, Task2 onSelect, int i, Composer composer, int i2) {
        composer.startRestartGroup(-1405671941);
        int flags = i2 | (composer.changedInstance(productDetails) ? 4 : 2) | (composer.changed(z) ? 32 : 16) | (composer.changedInstance(onSelect) ? 256 : 128) | (composer.changed(i) ? 2048 : 1024);
        if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            String productId = productDetails.getProductId();
            Object state = composer.rememberedValue();
            MultiServiceAdapter empty = SlotDefaults.EMPTY;
            if (state == empty) {
                state = androidx.compose.runtime.e.f(Boolean.FALSE);
                composer.updateRememberedValue(state);
            }
            ValueState visible = (ObservableState) state;
            boolean indexChanged = (flags & 0x1c00) == 2048;
            Object effect = composer.rememberedValue();
            if (indexChanged || effect == empty) {
                effect = new IndexedStateEffect(i, 2, null, visible);
                composer.updateRememberedValue(effect);
            }
            ColumnLayouts.launchEffect((Function2) effect, composer, EffectKeys.UNIT);
            boolean booleanValue = (Boolean) visible.getValue();
            AnimSpec spec = Animations.tween(600, Easings.DEFAULT, 2);
            Object offset = composer.rememberedValue();
            if (offset == empty) {
                offset = new SlideOffset(24);
                composer.updateRememberedValue(offset);
            }
            Function1 offsetBlock = (Function1) offset;
            AlignSpec alignment = Transitions.DEFAULT_ALIGN;
            SlideSpec slide = new SlideSpec(0, offsetBlock);
            VisibilityAnimations.show(booleanValue, null,
                    new EnterSpec(new TransitionData(null, new SlideTransition(slide, spec), null, null, null, null, 125))
                    .plus(Transitions.fadeIn(Animations.tween(600, null, 6), 2)), null, null,
                    ComposeRuntime.composableLambda(1063999011, new ProductCardContent(productDetails, productId, z, onSelect), composer), composer, 196608);
        } else {
            composer.skipToGroupEnd();
        }
        EntrySource scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ProductCardRestarter(productDetails, z, onSelect, i, i2);
        }
    }

    public static final void ProBanner(Task2 onClick, Composer composer, int i) {
        composer.startRestartGroup(1880765864);
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
            PaddingSpec modifier = PaddingModifiers.fillWidth(Modifiers.INSTANCE, 1.0F);
            Insets padding = CardStyles.CONTENT_PADDING;
            CompositionKey themeKey = ThemeLocals.LOCAL_THEME;
            CardColorSet colors = CardStyles.colors(((ThemeValues) composer.consume(themeKey)).colors.accent, composer);
            BorderSpec border = Borders.stroke(((ThemeValues) composer.consume(themeKey)).colors.accent, 1.0F);
            CardLayouts.card(onClick, modifier, false, Shapes.rounded(16.0F), colors, border, ColumnLayouts.elevation(1, 16.0F), BillingLambdas.bannerContent, composer, 817889334, 292);
        } else {
            composer.skipToGroupEnd();
        }
        EntrySource scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new CallbackRestarter(onClick, i, 11);
        }
    }

    public static final void ProductList(FragmentActivity fragmentActivity, List list, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, Composer composer, int i) {
        composer.startRestartGroup(1616475009);
        int flags = i | (composer.changedInstance(fragmentActivity) ? 4 : 2) | (composer.changed(list) ? 32 : 16) | (composer.changed(z) ? 256 : 128) | (composer.changed(z2) ? 2048 : 1024)
                | (composer.changed(z3) ? 16384 : 8192) | (composer.changed(z4) ? 131072 : 65536) | (composer.changed(z5) ? 1048576 : 524288);
        if (composer.shouldExecute(flags & 1, (0x92493 & flags) != 599186)) {
            Object state = composer.rememberedValue();
            MultiServiceAdapter empty = SlotDefaults.EMPTY;
            if (state == empty) {
                state = androidx.compose.runtime.e.f(Boolean.TRUE);
                composer.updateRememberedValue(state);
            }
            ObservableState expanded = (ObservableState) state;
            Insets insets = new Insets(20.0F, 20.0F, 20.0F, 20.0F);
            SpacedArrangement arrangement = new SpacedArrangement(16.0F, true, new Logger2(5));
            boolean changed = (flags & 0x380) == 256 | (0x380000 & flags) == 1048576 | (flags & 0x70) == 32 | (flags & 0x1c00) == 2048
                    | (0xe000 & flags) == 16384 | (flags & 0x70000) == 131072 | composer.changedInstance(fragmentActivity);
            Object content = composer.rememberedValue();
            if (changed || content == empty) {
                ProductListContent listContent = new ProductListContent(z, list, z5, z2, z3, z4, fragmentActivity, expanded);
                composer.updateRememberedValue(listContent);
                content = listContent;
            }
            Animations.lazyColumn(24960, 1003, null, arrangement, null, null, (Function1) content, composer, null, null, null, insets, false);
        } else {
            composer.skipToGroupEnd();
        }
        EntrySource scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ProductListRestarter(fragmentActivity, list, z, z2, z3, z4, z5, i);
        }
    }

    public static final void PurchaseFlow(FragmentActivity fragmentActivity, Composer composer, int i) {
        composer.startRestartGroup(-297504061);
        int i2 = (composer.changedInstance(fragmentActivity) ? 4 : 2) | i;
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            ObservableState a = androidx.compose.runtime.e.a(BillingState.productsFlow, composer);
            ObservableState a2 = androidx.compose.runtime.e.a(BillingState.loadingFlow, composer);
            ObservableState a3 = androidx.compose.runtime.e.a(BillingState.purchasingFlow, composer);
            ObservableState a4 = androidx.compose.runtime.e.a(BillingState.restoringFlow, composer);
            ObservableState a5 = androidx.compose.runtime.e.a(BillingState.premiumFlow, composer);
            ObservableState a6 = androidx.compose.runtime.e.a(BillingState.errorFlow, composer);
            boolean z = (Boolean) a2.getValue() || (Boolean) a3.getValue() || (Boolean) a4.getValue();
            ScreenHosts.INSTANCE.content(ComposeRuntime.composableLambda(2089981496, new PurchaseFlowContent(z, fragmentActivity, a, a6, a2, a3, a4, a5), composer), composer, 54);
        } else {
            composer.skipToGroupEnd();
        }
        EntrySource scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ActivityRestarter(fragmentActivity, i, 1);
        }
    }

    public static final void RestoreButton(boolean z, Composer composer, int i) {
        composer.startRestartGroup(-1984083201);
        int i2 = (composer.changed(z) ? 4 : 2) | i;
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            Insets padding = ButtonStyles.CONTENT_PADDING;
            ButtonColorSet colors = ButtonStyles.colors(((ThemeValues) composer.consume(ThemeLocals.LOCAL_THEME)).colors.accent, composer);
            Buttons.textButton(BillingLambdas.restoreAction, null, null, ComposeRuntime.composableLambda(1000442224, new RestoreLabel(z), composer), 0.0F, null, colors, null, composer, 3078, 438);
        } else {
            composer.skipToGroupEnd();
        }
        EntrySource scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new FlagRestarter(z, i);
        }
    }
}
