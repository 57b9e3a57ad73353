/*
 * Replays one SpacerLayout.render call: the constructor captures every argument of that call, and
 * each invoke with a composer passes the same captured values back to render. No field is changed
 * after construction, so repeated invocations render with identical inputs apart from the composer
 * they receive.
 */
package unnamed;

public final class ComposableRecomposer implements j73 {
    public final Task2 content;
    public final PaddingSpec colors;
    public final ShapeStyle shape;
    public final float elevation;
    public final boolean enabled;
    public final InteractionTracker interactionSource;
    public final long delayMillis;
    public final long durationMillis;
    public final long periodMillis;
    public final j73 onStart;
    public final j73 onEnd;
    public final InheritKey params;
    public final jd1 modifier;
    /**
     * Changed bits captured from the original call; each replay ORs in bit 0 before normalising
     * them.
     */
    public final int changed;
    /**
     * Passed through unchanged as the last argument of every replayed render call.
     */
    public final int flags;

    public ComposableRecomposer(Task2 content, PaddingSpec colors, ShapeStyle shape, float elevation, boolean enabled, InteractionTracker interactionSource, long delayMillis, long durationMillis, long periodMillis, j73 onStart, j73 onEnd, InheritKey params, jd1 modifier, int changed, int flags) {
        super();
        this.content = content;
        this.colors = colors;
        this.shape = shape;
        this.elevation = elevation;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.delayMillis = delayMillis;
        this.durationMillis = durationMillis;
        this.periodMillis = periodMillis;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.params = params;
        this.modifier = modifier;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        q93 composerState = (q93)composer;
        ((Integer)changed).getClass();
        // The incoming changed argument is only cast and null-checked; the captured value is used
        // instead, with bit 0 set, e.g. a stored 0b100 becomes 0b101 before updateChanged sees it.
        int updatedChanged = ComposeFlags.updateChanged(this.changed | 1);
        // The argument order must match render's parameter list exactly, because several
        // neighbours share a type (three longs, two j73 callbacks).
        SpacerLayout.render(this.content, this.colors, this.shape, this.elevation, this.enabled, this.interactionSource, this.delayMillis, this.durationMillis, this.periodMillis, this.onStart, this.onEnd, this.params, this.modifier, composerState, updatedChanged, this.flags);
        return it8.a;
    }
}
