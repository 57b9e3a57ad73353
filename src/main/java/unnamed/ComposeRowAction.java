/*
 * Renders one row item as a composable lambda. It picks container and content colors by the
 * enabled flag and passes them, with the captured modifier, color, content, shape and padding, to
 * ItemRow.render. When the scope says no render is needed, it skips the group instead.
 */
package unnamed;

public final class ComposeRowAction implements SuspendFunction {
    public final ItemModifier modifier;
    public final long color;
    public final SuspendFunction content;
    public final StateColors colors;
    public final boolean enabled;
    public final ItemShape shape;
    public final ItemPadding padding;

    public ComposeRowAction(ItemModifier modifier, long color, SuspendFunction content, StateColors colors, boolean enabled, ItemShape shape, ItemPadding padding) {
        this.modifier = modifier;
        this.color = color;
        this.content = content;
        this.colors = colors;
        this.enabled = enabled;
        this.shape = shape;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        RenderScope scope = (RenderScope) composer;
        int intValue = (Integer) changed;
        // the changed flags decide whether the row is drawn or its group is skipped
        if (scope.shouldRender(intValue & 1, (intValue & 3) != 2)) {
            StateColors values =  this.colors;
            boolean isEnabled = this.enabled;

            // Disabled rows use the disabled container and content colors of the same StateColors.
            long label = isEnabled ? values.containerColor : values.disabledContainerColor;
            long multiplier = isEnabled ? values.contentColor : values.disabledContentColor;
            ItemRow.render(this.modifier, this.color, this.content, label, multiplier, this.shape, this.padding, scope, 24576);
        } else {
            scope.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
