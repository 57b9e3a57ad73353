/*
 * Supplies a Payload held in a ValueHolder; the shared INSTANCE creates its Payload once, when the
 * class initializes, and get returns the holder's value cast to Payload.
 */
package unnamed;

public final class LazySupplier implements ValueSupplier {
    public static final LazySupplier INSTANCE = new LazySupplier();
    public final ValueHolder holder;

    public LazySupplier() {
        this.holder = new ValueHolder(new Payload());
    }

    @Override
    public final Object get() {
        return (Payload) this.holder.value;
    }
}
