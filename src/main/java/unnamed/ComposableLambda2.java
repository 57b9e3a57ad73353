/*
 * Two-argument callback that holds two different composable bodies in one class and picks one by
 * the kind set in its constructor. Kind 0 composes a modifier chain from an ItemModifier, a
 * PaddingSpec and the stored long. Kind 1 renders a column styled with the current theme's body
 * style; its content is a remembered lambda built from a PagerModel and a content function. Both
 * branches return the shared UnitResult.
 */
package unnamed;

public final class ComposableLambda2 implements TwoArgFunction {
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final long timestamp;

    public ComposableLambda2(ItemModifier firstArg, PaddingSpec secondArg, long timestamp, int kind) {
        // This constructor sets branch 0 whatever value is passed as kind, so only the other
        // constructor selects branch 1.
        this.kind = 0;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.timestamp = timestamp;
    }

    public ComposableLambda2(long timestamp, PagerModel firstArg, LambdaFunction secondArg) {
        this.kind = 1;
        this.timestamp = timestamp;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke(Object composer, Object cmpState) {
        int currentKind = this.kind;
        Object first = this.firstArg;
        UnitResult unit = UnitResult.INSTANCE;
        Object second = this.secondArg;
        switch (currentKind) {
            case 0: {
                ItemModifier modifier = (ItemModifier)first;
                PaddingSpec padding = (PaddingSpec)second;
                UiComposer uiComposer = (UiComposer)composer;
                // This branch takes its flags from ChangedFlags.update(1) and does not read
                // cmpState.
                int flags = ChangedFlags.update(1);
                ModifierChain.compose(modifier, padding, this.timestamp, uiComposer, flags);
                return unit;
            }
            default: {
                PagerModel pagerState = (PagerModel)first;
                LambdaFunction content = (LambdaFunction)second;
                UiComposer uiComposer = (UiComposer)composer;
                int changed = (Integer) cmpState;
                // Bit 0 of changed and whether its low two bits differ from 2 go to shouldExecute.
                // For example, changed = 2 gives (0, false), which lets the composer skip this
                // group through skipToGroupEnd.
                if (uiComposer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ContentSpec spec = ((Theme) uiComposer.consume(ThemeLocals.current)).styles.body;
                    // The lambda is remembered under a fixed integer key, so recompositions of
                    // this group reuse it.
                    ComposableContent body = ComposeRuntime.rememberLambda(417635459, new DispatchLambda(9, pagerState, content), uiComposer);
                    ColumnLayouts.render(this.timestamp, spec, body, uiComposer, 384);
                } else {
                    uiComposer.skipToGroupEnd();
                }

                return unit;
            }
        }
    }
}
