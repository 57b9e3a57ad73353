/*
 * Adds the given listener to the registry during construction and keeps both references; the
 * listener field is not final and can be replaced later.
 */
package unnamed;

public final class Subscription {
    public final ListenerRegistry registry;
    public RegistryListener listener;

    public Subscription(ListenerRegistry registry, RegistryListener listener) {
        this.registry = registry;
        this.listener = listener;
        registry.add(this.listener);
    }
}
