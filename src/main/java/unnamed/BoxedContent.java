/*
 * Composable body that emits one box layout node and composes content inside it. It derives a
 * colour from color and borderWidth and converts cornerRadius to pixels with the current Density.
 * It then layers background, semantics and pointer input on modifier. Each invocation receives the
 * Composer and an Integer of changed flags. When the composer reports nothing to do, the whole
 * group is skipped instead.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class BoxedContent implements SuspendFunction {
    // padded content
    public final PaddingSpec modifier;
    public final BackgroundState stateHolder;
    /**
     * Base colour; only the value derived from it and borderWidth during composition reaches the
     * background.
     */
    public final long color;
    public final float borderWidth;
    public final BoxAlignment alignment;
    /**
     * Converted to pixels with the composition's Density on every run, so a density change alters
     * the rounding without a new instance.
     */
    public final float cornerRadius;
    public final ComposableLambda content;

    public BoxedContent(PaddingSpec modifier,
                        BackgroundState stateHolder,
                        long color, float borderWidth,
                        BoxAlignment alignment,
                        float cornerRadius,
                        ComposableLambda content
    ) {
        this.modifier = modifier;
        this.stateHolder = stateHolder;
        this.color = color;
        this.borderWidth = borderWidth;
        this.alignment = alignment;
        this.cornerRadius = cornerRadius;
        this.content = content;
    }

    @Override
    public final Object invoke(Object target, Object changedFlags) {
        final Composer composer = (Composer) target;
        final int changed = (Integer) changedFlags;

        // Passes bit 0 of the flags and whether the low two bits differ from 2; for example
        // changed = 2 gives (0, false). When the check returns false, the body is bypassed and the
        // group is skipped at the end.
        if (composer.shouldCompose((changed & 1), (changed & 3) != 2)) {

            final long color = ContentPaddingKt.elevatedColor(this.color, this.borderWidth, composer);

            // The Density comes from a composition local, so it must be read here inside
            // composition rather than captured at construction.
            final float cornerPx = ((Density) composer.consume(CompositionLocals.LOCAL_DENSITY)).toPixels(this.cornerRadius);

            // stateHolder, the derived colour, alignment and the pixel radius all go into one
            // background call layered on modifier.
            final PaddingSpec background = ContentPaddingKt.backgroundModifier(
                    this.modifier,
                    this.stateHolder,
                    color,
                    this.alignment,
                    cornerPx
            );

            // rememberedValue returns the EMPTY sentinel only until this slot is first filled, so
            // the IndexedAction(25) semantics block is built once and reused on later
            // recompositions.
            Object semanticsBlock = composer.rememberedValue();
            if (semanticsBlock == ComposerDefaults.EMPTY) {
                semanticsBlock = new IndexedAction(25);
                composer.updateRememberedValue(semanticsBlock);
            }
            final PaddingSpec semantics = SemanticsModifiers.semantics(background, false, (Function) semanticsBlock);

            // Second remembered slot; the two reads must stay in this order on every run because
            // slots are matched by position.
            Object ptrHandler = composer.rememberedValue();
            if (ptrHandler == ComposerDefaults.EMPTY) {
                ptrHandler = PointerHandlers.NO_OP;
                composer.updateRememberedValue(ptrHandler);
            }
            // The key is the constant Unit, so it never differs between runs.
            final PaddingSpec pointerInput = PointerInputKt.attachPointerInput(semantics, Unit.INSTANCE, (PointerInputEventHandler) ptrHandler);

            // Policy, key hash, local scope and materialized modifier are all computed before the
            // node starts, because the setters below need them.
            final MeasurePolicy policy = BoxMeasurePolicies.rememberBoxMeasurePolicy(ComposeKeys.ROOT, true);
            final int hashCode = Long.hashCode(composer.compositeKeyHash);
            final CompositionScope localScope = composer.currentCompositionLocalScope();
            final PaddingSpec materialized = ModifierChain.materialize(composer, pointerInput);
            // A new node is created only while the composer is inserting; otherwise the existing
            // node is reused and the setters update it in place.
            composer.startReplaceableGroup();
            if (composer.inserting) {
                composer.createNode(NodeFactories.ROOT);
            } else {
                composer.useNode();
            }
            // Setters run in a fixed order: measure policy, local scope and key hash, then commit,
            // then the modifier.
            ComposeNodes.set(ComposeKeys.SET_MEASURE_POLICY, composer, policy);
            ComposeNodes.set(ComposeKeys.SET_LOCAL_SCOPE, composer, localScope);
            Integer keyHash = hashCode;
            ComposeNodes.set(ComposeKeys.SET_KEY_HASH, composer, keyHash);
            ComposeNodes.commit(composer);
            ComposeNodes.set(ComposeKeys.SET_MODIFIER, composer, materialized);
            Integer noFlags = 0;
            // content composes inside the open node with flags 0, so everything it emits becomes
            // this box's children until endNode(true) closes it.
            content.invoke(composer, noFlags);
            composer.endNode(true);
            return Unit.INSTANCE;
        }

        // Skipping leaves this group's previous output in place.
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
