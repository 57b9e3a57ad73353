/*
 * Calls ColorAnimations.animateValue again with the colors, flag, content and change mask captured
 * at construction, taking only the composer from its own call. The second argument is null-checked
 * and then ignored.
 */
package unnamed;

public final class ValueInvoker implements TwoArgFunction {
    public final long highColor;
    public final long lowColor;
    public final boolean enabled;
    public final ContentLambda content;
    public final int changed;

    public ValueInvoker(long highColor, long lowColor, boolean enabled, ContentLambda content, int changed) {
        this.highColor = highColor;
        this.lowColor = lowColor;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the captured mask before RecomposeScopes.updateChangedFlags receives it.
        int flags = RecomposeScopes.updateChangedFlags(this.changed | 1);
        ColorAnimations.animateValue(this.highColor, this.lowColor, this.enabled, this.content, composer, flags);
        return UnitValue.INSTANCE;
    }
}
