/*
 * Holds one shared CachedValue, built once at class load from a ValueSupplier.
 */
package unnamed;

public abstract class Defaults {
    public static final CachedValue instance;
    static {
        ValueSupplier factory = new ValueSupplier(19);
        instance = new CachedValue(12, factory);
    }
}
