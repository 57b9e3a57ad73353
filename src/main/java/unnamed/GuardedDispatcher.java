/*
 * Forwards scroll snapshot changes to its target only while the registry's current value is this
 * dispatcher, so a replaced dispatcher stops delivering them.
 */
package unnamed;

public final class GuardedDispatcher {

    public final DispatchRegistry registry;
    public final DispatchTarget target;

    public GuardedDispatcher(DispatchRegistry registry, DispatchTarget target) {
        this.registry = registry;
        this.target = target;
    }

    public final void dispatch(ScrollSnapshot previous, ScrollSnapshot current) {
        if (ColumnLayouts.areEqual((GuardedDispatcher) this.registry.current.get(), this)) {
            this.target.onChanged(previous, current);
        }
    }
}
