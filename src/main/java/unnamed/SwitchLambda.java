/*
 * Dispatches each three-argument invoke call to a body chosen by the int fixed at construction.
 * Cases 0 to 2 act as layout measure blocks: they take a MeasureScope, Measurable and Constraints
 * and return the scope's layout result. The remaining cases act as composable bodies: they take a
 * scope or item, a Composer and an int of change flags, and return Unit. Each composable case
 * first asks the composer whether to run and otherwise calls skipToGroupEnd, so the composer is
 * the only state these bodies touch.
 */
package unnamed;

import com.wellatia.blocktube.R;

// Holds several composable and layout lambda bodies; switching_field selects which one runs.
public final class SwitchLambda implements LambdaFunction {
    /**
     * Each invoke reads this once into a local. Cases 0 to 2 cast their arguments to layout types
     * and the other cases to composable types, so callers must pass arguments that match the
     * value, or the casts throw ClassCastException.
     */
    public final int switching_field;

    /**
     * switching_field is fixed at construction, so each instance always runs the same body. Values
     * 0 to 28 pick a case (25, 26 and the default are PremiumLambda.java); any other value, negative included, falls to the default body.
     */
    public SwitchLambda(final int n) {
        this.switching_field = n;
    }

    /**
     * Every composable case unboxes p3 with an int cast, so p3 must be an Integer there; a null p3
     * throws NullPointerException.
     */
    @Override
    public final Object invoke(final Object p1, final Object p2, final Object p3) {
        final int switching_field = this.switching_field;
        // These are read before the switch so all cases share them. Only case 27 uses
        // compositionScope and nodeFactory, and unit is the result of every path except cases 0 to
        // 2.
        final CompositionScope compositionScope = VerticalArrangements.top;
        final NodeFactory nodeFactory = NodeFactories.defaultFactory;
        final ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        final Unit unit = Unit.INSTANCE;
        switch (switching_field) {
            case 0: {
                final MeasureScope measureScope = (MeasureScope)p1;
                final Measurable measurable = (Measurable)p2;
                final Constraints constraints = (Constraints)p3;
                // If toPx returns 25, the child is measured with 50 in the first fixed slot and
                // the layout reports a width 50 smaller than the child. A 300-wide child therefore
                // yields 250, while the height passes through unchanged.
                final int px = measureScope.toPx(10.0f);
                final Placeable measure = measurable.measure(ConstraintFactory.fixed(px * 2, 0, constraints.bits));
                // AxisMoveAction receives px, axis 0 and the placeable; case 1 builds the same
                // action with axis 1.
                return measureScope.layout(measure.width - px * 2, measure.height, Alignments.Lines, new AxisMoveAction(px, 0, measure));
            }
            case 1: {
                final MeasureScope measureScope2 = (MeasureScope)p1;
                final Measurable measurable2 = (Measurable)p2;
                final Constraints constraints2 = (Constraints)p3;
                final int px2 = measureScope2.toPx(10.0f);
                // Mirrors case 0 on the vertical axis: 2*px goes in the second fixed slot and is
                // subtracted from the reported height. A 120-high child with px 25 reports 70.
                final Placeable measure2 = measurable2.measure(ConstraintFactory.fixed(0, px2 * 2, constraints2.bits));
                return measureScope2.layout(measure2.width, measure2.height - px2 * 2, Alignments.Lines, new AxisMoveAction(px2, 1, measure2));
            }
            case 2: {
                final MeasureScope measureScope3 = (MeasureScope)p1;
                // The child is measured with the incoming constraints untouched, so the reported
                // size is exactly the child's own size.
                final Placeable measure3 = ((Measurable)p2).measure(((Constraints)p3).bits);
                return measureScope3.layoutWith(measure3.width, measure3.height, Alignments.Lines, new KeySelector(28), new Provider(measure3, 2));
            }
            case 3: {
                final BoxScope boxScope = (BoxScope)p1;
                final Composer composer = (Composer)p2;
                // Only the skip check runs, so when shouldExecute is true this body emits nothing.
                // The second argument is false only when bits 0x11 of the flags equal exactly
                // 0x10. Flags 0x10 give (0, false), 0x11 give (1, true) and 0 gives (0, true).
                if (!composer.shouldExecute((int)p3 & 0x1, ((int)p3 & 0x11) != 0x10)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // The cast and getClass call on p1 throw if it is null or of the wrong type, although
            // the scope is not used afterwards.
            case 4: {
                ((BoxScope)p1).getClass();
                final Composer composer2 = (Composer)p2;
                if (composer2.shouldExecute((int)p3 & 0x1, ((int)p3 & 0x11) != 0x10)) {
                    // Cases 4, 5, 8, 9, 11 and 12 share this text call shape and differ only in
                    // string resource, colour, weight, modifier and the trailing integers.
                    TextField.text(StringResources.get(R.string.common_btn_confirm, composer2), null, -4294967296L, 0L, FontWeight.Bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1573248, 0, 262074);
                    return unit;
                }
                composer2.skipToGroupEnd();
                return unit;
            }
            case 5: {
                ((BoxScope)p1).getClass();
                final Composer composer3 = (Composer)p2;
                if (composer3.shouldExecute((int)p3 & 0x1, ((int)p3 & 0x11) != 0x10)) {
                    // The colour comes from the theme, read through consume on each run, whereas
                    // case 4 passes a fixed long.
                    TextField.text(StringResources.get(R.string.common_btn_cancel, composer3), null, ((ThemeValues)composer3.consume(ThemeLocals.LocalTheme)).colors.surface, 0L, FontWeight.Medium, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 1572864, 0, 262074);
                    return unit;
                }
                composer3.skipToGroupEnd();
                return unit;
            }
            case 6: {
                final Item item = (Item)p1;
                int n = (int)p3;
                final Composer composer4 = (Composer)p2;
                // When bits 0x6 are clear, the composer is asked whether item changed, and 4
                // (changed) or 2 (unchanged) is merged in. For example, flags 0x10 with an
                // unchanged item become 0x12, making (n & 0x13) != 0x12 false; a changed item
                // gives 0x14, so the check is true.
                if ((n & 0x6) == 0x0) {
                    int n2;
                    if (composer4.changed(item)) {
                        n2 = 4;
                    }
                    else {
                        n2 = 2;
                    }
                    n |= n2;
                }
                if (!composer4.shouldExecute(n & 0x1, (n & 0x13) != 0x12)) {
                    composer4.skipToGroupEnd();
                    return unit;
                }
                // The modifier chain is built innermost first: padded, then weight 1, then
                // padding. drawIcon then combines it with item.iconRes.
                IconPainter.paint(DeviceUtils.drawIcon(PaddingModifiers.padding(PaddingModifiers.weight(ColumnLayouts.padded(modifierCompanion, 0.0f, Arrangements.Center, 1), 1.0f), Arrangements.Start), item.iconRes, MathUtils.defaultAlpha), composer4, 0);
                return unit;
            }
            case 7: {
                ((Card)p1).getClass();
                final Composer composer5 = (Composer)p2;
                if (composer5.shouldExecute((int)p3 & 0x1, ((int)p3 & 0x11) != 0x10)) {
                    // A new cache is created on each run of this body. It is passed to IconDraw
                    // together with a literal label, a modifier of size 20 padded by 8 on one
                    // side, and the theme's primary colour.
                    final ResourceCache2 create = Caches.create();
                    final long primary = ((ThemeValues)composer5.consume(ThemeLocals.LocalTheme)).colors.primary;
                    IconDraw.draw(create, "\uc120\ud0dd\ub428", ColumnLayouts.padding(PaddingModifiers.size(modifierCompanion, 20.0f), 8.0f, 0.0f, 0.0f, 0.0f, 14), primary, composer5, 432, 0);
                    return unit;
                }
                composer5.skipToGroupEnd();
                return unit;
            }
            case 8: {
                ((BoxScope)p1).getClass();
                final Composer composer6 = (Composer)p2;
                if (composer6.shouldExecute((int)p3 & 0x1, ((int)p3 & 0x11) != 0x10)) {
                    // The medium weight comes through a copy of the theme's body text style
                    // instead of the weight argument, and the colour and size arguments stay 0.
                    TextField.text(StringResources.get(R.string.common_btn_cancel, composer6), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ContentSpec.copy(((ThemeValues)composer6.consume(ThemeLocals.LocalTheme)).typography.body, 0L, 0L, FontWeight.Medium, null, 0L, 0L, null, 16777211), composer6, 0, 0, 131070);
                    return unit;
                }
                composer6.skipToGroupEnd();
                return unit;
            }
            case 9: {
                ((BoxScope)p1).getClass();
                final Composer composer7 = (Composer)p2;
                if (composer7.shouldExecute((int)p3 & 0x1, ((int)p3 & 0x11) != 0x10)) {
                    // Shows the delete label with the same padded modifier, bold weight and fixed
                    // colour as the confirm label in case 11.
                    TextField.text(StringResources.get(R.string.common_btn_delete, composer7), ColumnLayouts.padded(modifierCompanion, 0.0f, 4.0f, 1), -4294967296L, 0L, FontWeight.Bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 1573296, 0, 262072);
                    return unit;
                }
                composer7.skipToGroupEnd();
                return unit;
            }
            case 10: {
                final Task2 task2 = (Task2)p1;
                int n3 = (int)p3;
                final Composer composer8 = (Composer)p2;
                task2.getClass();
                // Uses the same flag merge as case 6, but compares task2 with changedInstance
                // instead of changed.
                if ((n3 & 0x6) == 0x0) {
                    int n4;
                    if (composer8.changedInstance(task2)) {
                        n4 = 4;
                    }
                    else {
                        n4 = 2;
                    }
                    n3 |= n4;
                }
                if (!composer8.shouldExecute(n3 & 0x1, (n3 & 0x13) != 0x12)) {
                    composer8.skipToGroupEnd();
                    return unit;
                }
                // The colour is remembered through the composer from a fixed long. Only bits 0xE
                // of the merged flags, the ones describing task2, are forwarded, OR-ed with a
                // constant.
                final ColorValue rememberColor = Palette.rememberColor(-12614495042011136L, composer8);
                final Shape rounded = Shapes.rounded(8.0f);
                CardLayouts.draw(task2, null, false, rounded, rememberColor, null, null, null, ComposeScreens.contentLambda, composer8, (n3 & 0xE) | 805306368, 486);
                return unit;
            }
            case 11: {
                ((BoxScope)p1).getClass();
                final Composer composer9 = (Composer)p2;
                if (composer9.shouldExecute((int)p3 & 0x1, ((int)p3 & 0x11) != 0x10)) {
                    TextField.text(StringResources.get(R.string.common_btn_confirm, composer9), ColumnLayouts.padded(modifierCompanion, 0.0f, 4.0f, 1), -4294967296L, 0L, FontWeight.Bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 1573296, 0, 262072);
                    return unit;
                }
                composer9.skipToGroupEnd();
                return unit;
            }
            case 12: {
                ((BoxScope)p1).getClass();
                final Composer composer10 = (Composer)p2;
                if (composer10.shouldExecute((int)p3 & 0x1, ((int)p3 & 0x11) != 0x10)) {
                    // Shows the open label at a fixed 14 sp, in bold.
                    TextField.text(StringResources.get(R.string.label_open, composer10), null, -4294967296L, TextUnitKt.sp(14), FontWeight.Bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 1597824, 0, 262058);
                    return unit;
                }
                composer10.skipToGroupEnd();
                return unit;
            }
            case 13: {
                ((BoxScope)p1).getClass();
                final Composer composer11 = (Composer)p2;
                if (composer11.shouldExecute((int)p3 & 0x1, ((int)p3 & 0x11) != 0x10)) {
                    // Shows the install label at 17 sp, semi-bold, with a fixed colour long.
                    TextField.text(StringResources.get(R.string.label_install, composer11), null, -67810000231202816L, TextUnitKt.sp(17), FontWeight.SemiBold, null, 0L, null, 0L, 2, false, 1, 0, null, composer11, 1597824, 24960, 241578);
                    return unit;
                }
                composer11.skipToGroupEnd();
                return unit;
            }
            case 14: {
                final Task2 task3 = (Task2)p1;
                int n6 = (int)p3;
                final Composer composer12 = (Composer)p2;
                task3.getClass();
                // Uses the same changedInstance merge as case 10, applied to task3.
                if ((n6 & 0x6) == 0x0) {
                    int n7;
                    if (composer12.changedInstance(task3)) {
                        n7 = 4;
                    }
                    else {
                        n7 = 2;
                    }
                    n6 |= n7;
                }
                if (!composer12.shouldExecute(n6 & 0x1, (n6 & 0x13) != 0x12)) {
                    composer12.skipToGroupEnd();
                    return unit;
                }
                // n6 << 9 & 0x1C00 moves flag bits 1 to 3 up to bits 10 to 12. For example, n6 =
                // 0x14 gives 0x2800 & 0x1C00 = 0x800, and bit 4 of the original flags is dropped.
                IconButton.show(Icons.link(), null, StringResources.get(R.string.menu_link, composer12), task3, composer12, n6 << 9 & 0x1C00, 2);
                return unit;
            }
            case 15: {
                ((BoxScope)p1).getClass();
                final Composer composer13 = (Composer)p2;
                if (composer13.shouldExecute((int)p3 & 0x1, ((int)p3 & 0x11) != 0x10)) {
                    // The text takes the theme's tertiary colour and leaves every other style
                    // argument at its default.
                    TextField.text(StringResources.get(R.string.subscription_not_now, composer13), null, ((ThemeValues)composer13.consume(ThemeLocals.LocalTheme)).colors.tertiary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 0, 0, 262138);
                    return unit;
                }
                composer13.skipToGroupEnd();
                return unit;
            }
            case 16: {
                final Task2 task4 = (Task2)p1;
                int n8 = (int)p3;
                final Composer composer14 = (Composer)p2;
                task4.getClass();
                // Applies the same merge and shift as case 14; here the icon comes from
                // StringResources.appName() and the label from menu_play_mode.
                if ((n8 & 0x6) == 0x0) {
                    int n9;
                    if (composer14.changedInstance(task4)) {
                        n9 = 4;
                    }
                    else {
                        n9 = 2;
                    }
                    n8 |= n9;
                }
                if (!composer14.shouldExecute(n8 & 0x1, (n8 & 0x13) != 0x12)) {
                    composer14.skipToGroupEnd();
                    return unit;
                }
                IconButton.show(StringResources.appName(), null, StringResources.get(R.string.menu_play_mode, composer14), task4, composer14, n8 << 9 & 0x1C00, 2);
                return unit;
            }
            case 18: {
                ((BoxScope)p1).getClass();
                final Composer composer16 = (Composer)p2;
                if (composer16.shouldExecute((int)p3 & 0x1, ((int)p3 & 0x11) != 0x10)) {
                    // Shows a cancel label with every styling argument left at 0 or null, unlike
                    // the styled cancel labels in cases 5 and 8.
                    TextField.text(StringResources.get(R.string.common_btn_cancel, composer16), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 0, 0, 262142);
                    return unit;
                }
                composer16.skipToGroupEnd();
                return unit;
            }
            case 23: {
                ((BoxScope)p1).getClass();
                final Composer composer21 = (Composer)p2;
                if (composer21.shouldExecute((int)p3 & 0x1, ((int)p3 & 0x11) != 0x10)) {
                    // Uses a literal string instead of a resource, at 16 sp with medium weight.
                    TextField.text("\uad11\uace0 \ucd08\uae30\ud654", null, 0L, TextUnitKt.sp(16), FontWeight.Medium, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 1597446, 0, 262062);
                    return unit;
                }
                composer21.skipToGroupEnd();
                return unit;
            }
            case 24: {
                ((BoxScope)p1).getClass();
                final Composer composer22 = (Composer)p2;
                if (composer22.shouldExecute((int)p3 & 0x1, ((int)p3 & 0x11) != 0x10)) {
                    // Uses a literal string with all styling arguments left at their defaults.
                    TextField.text("\ud655\uc778", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 262142);
                    return unit;
                }
                composer22.skipToGroupEnd();
                return unit;
            }
            case 27: {
                ((ColumnScope)p1).getClass();
                final Composer composer25 = (Composer)p2;
                if (composer25.shouldExecute((int)p3 & 0x1, ((int)p3 & 0x11) != 0x10)) {
                    // Builds two nested layout nodes by hand. The outer node has height 20 and
                    // uses the remembered painter as its measure policy. It holds a 48-sized
                    // surface box followed by an inner column node with two texts.
                    final PaddingSpec height2 = ColumnLayouts.height(modifierCompanion, 20.0f);
                    final LayoutKey alignment = ComposeKeys.ALIGNMENT;
                    final Painter rememberPainter = Painters.rememberPainter(new RoundedShape(16.0f, true, new Logger2(5)), alignment, composer25, 54);
                    final int hashCode2 = Long.hashCode(composer25.compoundKeyHash);
                    final LocalMap currentLocalMap2 = composer25.currentLocalMap();
                    final PaddingSpec materialize2 = ModifierChain.materialize(composer25, height2);
                    Applier.instance.getClass();
                    // Each startNode is followed by createNode while the composer is inserting, or
                    // by useNode when it reuses an existing node. After that come the property
                    // sets, in the order policy, local map, hash, modifier.
                    composer25.startNode();
                    if (composer25.inserting) {
                        composer25.createNode(nodeFactory);
                    }
                    else {
                        composer25.useNode();
                    }
                    ComposeNodes.set(ComposeKeys.MEASURE_POLICY, composer25, rememberPainter);
                    ComposeNodes.set(ComposeKeys.DENSITY, composer25, currentLocalMap2);
                    final Integer value4 = hashCode2;
                    ComposeNodes.set(ComposeKeys.HASH, composer25, value4);
                    ComposeNodes.initialize(composer25);
                    ComposeNodes.set(ComposeKeys.MODIFIER, composer25, materialize2);
                    SurfaceBoxes.surfaceBox(PaddingModifiers.size(modifierCompanion, 48.0f), Shapes.defaultShape, ((ThemeValues)composer25.consume(ThemeLocals.LocalTheme)).colors.surface, 0L, 0.0f, 0.0f, DefaultColors.transparent, composer25, 12582918, 120);
                    // The inner node measures as a column arranged with compositionScope and
                    // carries the bare modifier companion.
                    final MeasuredState rememberBox2 = MeasurePolicies.rememberBox(compositionScope, ComposeKeys.COLUMN_POLICY, composer25, 0);
                    final int hashCode3 = Long.hashCode(composer25.compoundKeyHash);
                    final LocalMap currentLocalMap3 = composer25.currentLocalMap();
                    final PaddingSpec materialize3 = ModifierChain.materialize(composer25, modifierCompanion);
                    composer25.startNode();
                    if (composer25.inserting) {
                        composer25.createNode(nodeFactory);
                    }
                    else {
                        composer25.useNode();
                    }
                    ComposeNodes.set(ComposeKeys.MEASURE_POLICY, composer25, rememberBox2);
                    ComposeNodes.set(ComposeKeys.DENSITY, composer25, currentLocalMap3);
                    // The inner node sets its hash through ComposeUpdater.set with the raw int,
                    // while the outer node sets a boxed Integer.
                    ComposeUpdater.set(hashCode3, composer25, ComposeKeys.HASH, composer25);
                    ComposeNodes.set(ComposeKeys.MODIFIER, composer25, materialize3);
                    final String value5 = StringResources.get(R.string.label_active_subscription, composer25);
                    final ContentSpec subtitle = ((ThemeValues)composer25.consume(ThemeLocals.LocalTheme)).typography.subtitle;
                    final FontWeight semiBold2 = FontWeight.SemiBold;
                    // Two stacked texts follow: the active-subscription title in the accent colour
                    // and subtitle style, then the premium caption in the tertiary colour. The
                    // theme is consumed again for each value.
                    TextField.text(value5, null, ((ThemeValues)composer25.consume(ThemeLocals.LocalTheme)).colors.accent, 0L, semiBold2, null, 0L, null, 0L, 0, false, 0, 0, subtitle, composer25, 1572864, 0, 131002);
                    TextField.text(StringResources.get(R.string.label_using_premium, composer25), null, ((ThemeValues)composer25.consume(ThemeLocals.LocalTheme)).colors.tertiary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeValues)composer25.consume(ThemeLocals.LocalTheme)).typography.caption, composer25, 0, 0, 131066);
                    // The first endNode closes the inner column and the second closes the outer
                    // node. Each one balances an earlier startNode, so removing either leaves the
                    // composer's node nesting open for whatever is emitted next.
                    composer25.endNode(true);
                    composer25.endNode(true);
                    return unit;
                }
                composer25.skipToGroupEnd();
                return unit;
            }
            case 28: {
                ((Card)p1).getClass();
                final Composer composer26 = (Composer)p2;
                if (composer26.shouldExecute((int)p3 & 0x1, ((int)p3 & 0x11) != 0x10)) {
                    // This case uses Cache.create, not the Caches.create of case 7, and the result
                    // is passed to TintedIconContent along with the highlight colour.
                    final ResourceCache2 create2 = Cache.create();
                    final long background = ((ThemeValues)composer26.consume(ThemeLocals.LocalTheme)).colors.background;
                    final long highlight = ((ThemeValues)composer26.consume(ThemeLocals.LocalTheme)).colors.highlight;
                    // The highlight colour drives the card's look. It tints a shadow at 10% alpha,
                    // and the background brush runs linearly from full highlight to 70% alpha.
                    // Each part uses a rounded shape of 24, the theme background at 20% alpha
                    // feeds the remembered shadow, and the content lambda is remembered under a
                    // fixed key.
                    TextUnitKt.surfaceCard(ShadowModifiers.shadow(PaddingModifiers.weight(modifierCompanion, 1.0f), 8.0f, Shapes.rounded(24.0f), Color.withAlpha(highlight, 0.1f), Color.withAlpha(highlight, 0.1f), 4).background(new BrushBackground(2.0f, Brushes.linear(CollectionUtils.toList(new Color[] { new Color(highlight), new Color(Color.withAlpha(highlight, 0.7f)) })), Shapes.rounded(24.0f))), Shapes.rounded(24.0f), ShadowDefaults.rememberShadow(Color.withAlpha(background, 0.2f), composer26, 24576), null, ComposableLambdas.remember(-1682316406, new TintedIconContent(highlight, create2), composer26), composer26, 196608, 24);
                    return unit;
                }
                composer26.skipToGroupEnd();
                return unit;
            }
            // Reached by every value without a label, such as 17, 19 to 22, 25, 26 and negatives.
            // No argument is cast here, so any arguments are accepted.
            default: {
                // The restore-purchase label is PremiumLambda.java's default.
                return unit;
            }
        }
    }
}
