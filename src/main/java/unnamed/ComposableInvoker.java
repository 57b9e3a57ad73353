/*
 * Holds every argument for one ToggleButtonWithLabel call and replays that call when invoked with
 * a composer and an integer, returning it8.a.
 */
package unnamed;

public final class ComposableInvoker implements j73 {
    public final wi8 component;
    public final String text;
    public final PaddingSpec colors;
    public final float strokeWidth;
    public final em7 shape;
    public final long startOffset;
    public final long endOffset;
    public final jd1 style;
    public final int changedFlags;

    public ComposableInvoker(wi8 component, String text, PaddingSpec colors, float strokeWidth, em7 shape, long startOffset, long endOffset, jd1 style, int changedFlags) {
        this.component = component;
        this.text = text;
        this.colors = colors;
        this.strokeWidth = strokeWidth;
        this.shape = shape;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.style = style;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer, because the getClass call right below
        // throws otherwise; its value is not read.
        q93 composer = (q93) obj;
        ((Integer) obj2).getClass();
        // The stored flags get their lowest bit set before updateChangedFlags, so 6 becomes 7 and
        // 7 stays 7.
        FileEnrollingHelper.ToggleButtonWithLabel(this.component, this.text, this.colors, this.strokeWidth, this.shape, this.startOffset, this.endOffset, this.style, composer, ComposerUtils.updateChangedFlags(this.changedFlags | 1));
        return it8.a;
    }
}
