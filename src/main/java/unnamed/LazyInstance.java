/*
 * Singleton provider whose get returns the value held by a LazyHolder built at construction around
 * a new FeatureFlags.
 */
package unnamed;

public final class LazyInstance implements Provider {
    public static final LazyInstance INSTANCE = new LazyInstance();

    public final LazyHolder lazy;

    public LazyInstance() {
        FeatureFlags flags = new FeatureFlags();
        lazy = new LazyHolder(flags);
    }

    @Override
    public final Object get() {
        return lazy.value;
    }
}
