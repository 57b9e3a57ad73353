/*
 * Holds a required config reader and a lazy flag whose task refers back to this holder.
 */
package unnamed;

public final class ServiceHolder {
    public final ConfigReader config;
    public final LazyFlag lazyValue;

    public ServiceHolder(ConfigReader context) {
        // getClass acts as a null check: a null reader throws NullPointerException.
        context.getClass();
        this.config = context;
        this.lazyValue = new LazyFlag(new DispatchingTask(21, this));
    }
}
