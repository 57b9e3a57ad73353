/*
 * Immutable holder of a single enabled flag.
 */
package unnamed;

public final class DeliveryCappingConfig {
    public final boolean enabled;

    public DeliveryCappingConfig(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final String toString() {
        // The text is fixed and does not include the enabled value.
        return "DeliveryCappingConfig()";
    }
}
