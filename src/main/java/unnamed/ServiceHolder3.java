/*
 * Holds one ServiceSource, fixed at construction.
 */
package unnamed;

public final class ServiceHolder3 {
    public final ServiceSource source;

    public ServiceHolder3(ServiceSource source) {
        this.source = source;
    }
}
