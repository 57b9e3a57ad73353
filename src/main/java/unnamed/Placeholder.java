/*
 * Stateless ComposableBase subclass exposed as one shared INSTANCE.
 */
package unnamed;

public final class Placeholder extends ComposableBase {
    public static final Placeholder INSTANCE = new Placeholder();
}
