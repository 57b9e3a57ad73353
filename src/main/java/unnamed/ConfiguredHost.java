/*
 * A final BaseHost built from a HostConfig that also implements Configurable.
 */
package unnamed;

public final class ConfiguredHost extends BaseHost implements Configurable {
    public ConfiguredHost(HostConfig config) {
        super(config);
    }
}
