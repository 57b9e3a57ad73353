/*
 * Shared empty end of a chain of key-value nodes: get always returns null, and adding a non-null
 * value starts an EntryNode that links back to this node.
 */
package unnamed;

public final class EmptyNode extends AbstractNode {
    public static final EmptyNode EMPTY;

    static {
        EMPTY = new EmptyNode();
    }

    public EmptyNode() {
        super(0);
    }

    @Override
    public final AbstractNode withEntry(TypeKey key, Object value) {
        // A null value returns this node unchanged, so null values never enter the chain.
        return value != null ? new EntryNode(key, value, ((AbstractNode)this)) : ((AbstractNode)this);
    }

    @Override
    public final Object get(TypeKey key) {
        return null;
    }

    @Override
    public final String toString() {
        return "{}";
    }
}
