/*
 * Base node holding a value and index whose getDelegate always returns the BaseNode given at
 * construction.
 */
package unnamed;

public final class DelegatingNode extends BaseNode {
    public final BaseNode delegate;

    public DelegatingNode(Object value, int index, BaseNode delegate) {
        super(index, value);
        this.delegate = delegate;
    }

    @Override
    public final Node getDelegate() {
        return this.delegate;
    }
}
