/*
 * Context element with a shared static key and a mutable handled flag.
 */
package unnamed;

public final class SizedHolder extends ContextElementBase {
    public static final ElementKey key = new ElementKey(4);
    public boolean handled;

    public SizedHolder(ContextKey contextKey) {
        super(contextKey);
    }
}
