/*
 * Captures every argument of a LayoutHelpers.layout call and replays that call when invoked with a
 * UiComposer, so the same layout can run again against new composer state. The Integer argument is
 * only null-checked. The two flag fields are passed through Dimens.asDp, the first with its low
 * bit forced on.
 */
package unnamed;

public final class ContentLambda2 implements BinaryLambda {
    public final ChangeHandler colors;
    public final boolean interaction;
    public final FieldController typography;
    public final ChangeHandler contentColor;
    public final int rawFlags2;
    public final PaddingSpec modifier;
    public final ContentPadding contentPadding;
    public final InsetsSpec insets;
    public final int minWidth;
    public final BorderSpec border;
    public final int minHeight;
    public final ElevationValue elevation;
    public final ContentBlock content;
    public final ContentSpec shape;
    public final FieldValue state;
    public final boolean enabled;
    public final int rawFlags;

    /**
     * Field names do not all match what is stored: the first ChangeHandler lands in colors, the
     * FieldController in typography and the second boolean in interaction. invoke passes them back
     * in constructor order.
     */
    public ContentLambda2(FieldValue state, ChangeHandler function, PaddingSpec modifier, ContentSpec shape, FieldController fieldController, ChangeHandler function2, ContentPadding contentPadding, InsetsSpec insets, boolean z, int minWidth, int minHeight, ElevationValue elevationValue, BorderSpec borderSpec, boolean z2, ContentBlock contentBlock, int rawFlags, int rawFlags2) {
        this.state = state;
        this.colors = function;
        this.modifier = modifier;
        this.shape = shape;
        this.typography = fieldController;
        this.contentColor = function2;
        this.contentPadding = contentPadding;
        this.insets = insets;
        this.enabled = z;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.elevation = elevationValue;
        this.border = borderSpec;
        this.interaction = z2;
        this.content = contentBlock;
        this.rawFlags = rawFlags;
        this.rawFlags2 = rawFlags2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        // Arguments follow the constructor's order; for the flags, rawFlags 4 is sent as
        // Dimens.asDp(5) and rawFlags2 is converted unchanged.
        LayoutHelpers.layout(this.state, this.colors, this.modifier, this.shape, this.typography, this.contentColor, this.contentPadding, this.insets, this.enabled, this.minWidth, this.minHeight, this.elevation, this.border, this.interaction, this.content, composer, Dimens.asDp(this.rawFlags | 1), Dimens.asDp(this.rawFlags2));
        return NoResult.INSTANCE;
    }
}
