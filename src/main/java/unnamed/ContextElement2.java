/*
 * Context element holding an integer kind that maps to a scale factor. Folding applies the
 * operation to this element once, while lookup, key removal and combining all defer to
 * ContextDefaults.
 */
package unnamed;

public final class ContextElement2 implements ScaleElement {
    /**
     * Shared instance of kind 0, so its factor is 0.
     */
    public static final ContextElement2 ZERO = new ContextElement2(0);
    public final int kind;

    public ContextElement2(int i) {
        this.kind = i;
    }

    @Override // unnamed.ScaleElement
    public final float getFactor() {
        // Only kind 0 gives 0.0. Every other kind, negatives included, gives 1.0, so kind 5 and
        // kind -3 both yield 1.0.
        switch (this.kind) {
            case 0:
                return 0.0f;
            default:
                return 1.0f;
        }
    }

    @Override // unnamed.ElementContext
    public final Object fold(Object obj, TwoArgFunction operation) {
        // A single element folds in one step: the operation gets the accumulator and this element.
        return operation.invoke(obj, this);
    }

    @Override // unnamed.ContextEntry, unnamed.ElementContext
    public final ContextEntry get(ContextKey key) {
        return ContextDefaults.get(this, key);
    }

    @Override // unnamed.ElementContext
    public final ElementContext minusKey(ContextKey key) {
        return ContextDefaults.minusKey(this, key);
    }

    @Override // unnamed.ElementContext
    public final ElementContext plus(ElementContext context) {
        return ContextDefaults.plus(this, context);
    }
}
