/*
 * Composable content chosen by caseId. Cases 0 and 1 lay out a vertically centered row holding a
 * size-24 icon and a medium-weight 20 sp label, with tint passed to both. Any other caseId draws
 * only the icon, at size 32. The fields are set once in the constructor and read by invoke on
 * every composition. Case 1 differs from case 0 only in tolerating a null icon.
 */
package unnamed;

public final class IconLabelContent implements SuspendFunction {
    /**
     * Selects the branch in invoke: 0, 1, or any other value for the icon-only path.
     */
    public final int caseId;
    public final ResourceCache2 icon;
    public final String label;
    public final long tint;

    public IconLabelContent(ResourceCache2 icon, String label, long tint, int caseId) {
        this.caseId = caseId;
        this.icon = icon;
        this.label = label;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object receiver, Object changedFlags) {
        int caseId = this.caseId;
        ReusableMarker nodeFactory = ReusableMarkerHolder.FACTORY;
        Unit unit = Unit.INSTANCE;
        EmptyModifier modifiers = EmptyModifier.EMPTY;
        boolean falseValue = false;
        switch (caseId) {
            case 0:
                {
                    Composer c = (Composer) receiver;
                    int flags = (Integer) changedFlags;
                    // The composer decides whether to run the body from bit 0 of flags and from
                    // whether bits 0–1 differ from 2; for example, flags 2 passes false as the
                    // second argument. When it declines, skipToGroupEnd keeps the output already
                    // composed for this group.
                    if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        ContinuationSpec alignment = ComposeKeys.CenterVertically;
                        // Builds the row measure policy from the vertical-center alignment; it is
                        // installed on the node through SetMeasurePolicy below.
                        RowState rowPolicy = ColumnStateKt.create(new ScrollConfig(8.0F, true, new IconSpec(5)), alignment, c, 54);
                        int hashCode = Long.hashCode(c.compoundKeyHash);
                        CompositionContext locals = c.currentCompositionLocalMap();
                        Modifiers materialized = ModifierChain.materialize(c, modifiers);
                        ComposeStatics.Companion.getClass();
                        // A new layout node is created only while the composer is inserting; on
                        // recomposition the existing node is reused. The setters below then update
                        // it in a fixed order: measure policy, locals, compound hash, then
                        // modifier after createNode.
                        c.startReusableNode();
                        if (c.inserting) {
                            c.createNode(nodeFactory);
                        } else {
                            c.useNode();
                        }
                        ComposeNodes.set(ComposeKeys.SetMeasurePolicy, c, rowPolicy);
                        ComposeNodes.set(ComposeKeys.SetDensityKey, c, locals);
                        Integer integer = hashCode;
                        ComposeNodes.set(ComposeKeys.SetCompositeHash, c, integer);
                        ComposeNodes.createNode(c);
                        ComposeNodes.set(ComposeKeys.SetModifier, c, materialized);
                        // The icon sits in its own replace group, which end(false) closes before
                        // the label; end(true) after the label closes the reusable node.
                        c.startReplaceGroup(1501917933);
                        Modifiers iconSize = PaddingModifiers.size(modifiers, 24.0F);
                        ResourceCache2 icon = this.icon;
                        long tint = this.tint;
                        IconDraw.draw(icon, null, iconSize, tint, c, 432, 0);
                        c.end(false);
                        FontWeight weight = FontWeight.MEDIUM;
                        long fontSize = TextUnitKt.sp(20);
                        TextField.render(this.label, null, tint, fontSize, weight, null, 0L, null, 0L, 0, false, 0, 0, null, c, 1597440, 0, 262058);
                        c.end(true);
                    } else {
                        c.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer c = (Composer) receiver;
                    int flags = (Integer) changedFlags;
                    if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        ContinuationSpec alignment = ComposeKeys.CenterVertically;
                        RowState rowPolicy = ColumnStateKt.create(new ScrollConfig(8.0F, true, new IconSpec(5)), alignment, c, 54);
                        int hashCode = Long.hashCode(c.compoundKeyHash);
                        CompositionContext locals = c.currentCompositionLocalMap();
                        Modifiers materialized = ModifierChain.materialize(c, modifiers);
                        ComposeStatics.Companion.getClass();
                        c.startReusableNode();
                        if (c.inserting) {
                            c.createNode(nodeFactory);
                        } else {
                            c.useNode();
                        }
                        ComposeNodes.set(ComposeKeys.SetMeasurePolicy, c, rowPolicy);
                        ComposeNodes.set(ComposeKeys.SetDensityKey, c, locals);
                        Integer integer = hashCode;
                        ComposeNodes.set(ComposeKeys.SetCompositeHash, c, integer);
                        ComposeNodes.createNode(c);
                        ComposeNodes.set(ComposeKeys.SetModifier, c, materialized);
                        ResourceCache2 icon = this.icon;
                        long tint = this.tint;
                        // A null icon still opens and closes an empty group, under a different key
                        // from the icon group, so switching between having and lacking an icon
                        // swaps groups instead of shifting the label's slots.
                        if (icon == null) {
                            c.startReplaceGroup(1795688449);
                            c.end(false);
                        } else {
                            c.startReplaceGroup(1795688450);
                            IconDraw.draw(icon, null, PaddingModifiers.size(modifiers, 24.0F), tint, c, 432, 0);
                            c.end(false);
                        }
                        FontWeight weight = FontWeight.MEDIUM;
                        long fontSize = TextUnitKt.sp(20);
                        TextField.render(this.label, null, tint, fontSize, weight, null, 0L, null, 0L, 0, false, 0, 0, null, c, 1597440, 0, 262058);
                        c.end(true);
                    } else {
                        c.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer c = (Composer) receiver;
                    int flags = (Integer) changedFlags;
                    if (c.shouldExecute(flags & 1, (flags & 3) != 2 ? true : falseValue)) {
                        Modifiers iconSize = PaddingModifiers.size(modifiers, 32.0F);
                        // Only this branch passes label as the second argument of IconDraw.draw;
                        // the row cases pass null there and render the label as text.
                        IconDraw.draw(this.icon, this.label, iconSize, this.tint, c, 384, 0);
                    } else {
                        c.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
