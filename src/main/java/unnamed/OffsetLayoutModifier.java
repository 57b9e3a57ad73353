/*
 * Padding is converted to pixels per side and summed into one horizontal and one vertical amount.
 * The child is measured against constraints offset by those negative totals. The result is clamped
 * back into the original constraints.
 */
package unnamed;

// Layout node that measures its child inside constraints shrunk by the paddings
// and sizes itself to the child plus the paddings.
public final class OffsetLayoutModifier extends ModifierBase implements IntrinsicMeasurer {

    public float startPadding, topPadding, endPadding, bottomPadding;
    public boolean enabled;

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Constraints constraints, long packedConstraints) {
        // Example: if start and end each convert to 16 px, layoutWidth is 32, so a max width of
        // 300 shrinks to 268 for the child.
        int layoutWidth = measureScope.toPx(startPadding) + measureScope.toPx(endPadding);
        int layoutHeight = measureScope.toPx(topPadding) + measureScope.toPx(bottomPadding);

        final Placeable placeable = constraints.constrain(
                ConstraintUtils.offset(-layoutWidth, -layoutHeight, packedConstraints)
        );

        // Continuing the example, a child 268 wide gives 268 + 32 = 300, which constrainWidth then
        // keeps within the incoming bounds.
        final int layoutWidth_ = ConstraintUtils.constrainWidth(placeable.width + layoutWidth, packedConstraints);
        final int layoutHeight_ = ConstraintUtils.constrainHeight(placeable.height + layoutHeight, packedConstraints);

        // Placement is deferred to a DispatchingBlock with tag 8 that holds this node and the
        // measured placeable.
        final DispatchingBlock placement = new DispatchingBlock(8, this, placeable);

        return measureScope.layout(layoutWidth_, layoutHeight_, LayoutDefaults.EMPTY_ALIGNMENT, placement);
    }
}
