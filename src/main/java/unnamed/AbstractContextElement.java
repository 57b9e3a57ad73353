/*
 * Base for a context element that is its own one-entry context: it keeps its key, hands lookup,
 * key removal and combining to ComposeHelpers, and folds by applying the operation once to the
 * accumulator and itself.
 */
package unnamed;

public abstract class AbstractContextElement implements ContextElement {
    public final ElementKey key;

    public AbstractContextElement(ElementKey elementKey) {
        // getClass() throws NullPointerException for a null key before it is stored.
        elementKey.getClass();
        this.key = elementKey;
    }

    @Override
    public CoroutineSource filterByKey(ElementKey elementKey) {
        return ComposeHelpers.minusKey(this, elementKey);
    }

    @Override
    public final CoroutineSource plus(CoroutineSource coroutineSource) {
        return ComposeHelpers.plus(this, coroutineSource);
    }

    @Override
    public ContextElement findByKey(ElementKey elementKey) {
        return ComposeHelpers.get(this, elementKey);
    }

    @Override
    public final ElementKey getKey() {
        return this.key;
    }

    @Override
    public final Object fold(FoldOperation foldOperation, Object obj) {
        return foldOperation.invoke(obj, this);
    }
}
