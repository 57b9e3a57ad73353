package unnamed;

/**
 * Stand-in for the ad-mediation SDK's settings of one ad network, as it hands them to the
 * network's ad-unit adapters: the network adapter they belong to.
 */
public final class NetworkSettings {
    public final Object networkAdapter;

    public NetworkSettings(Object networkAdapter) {
        this.networkAdapter = networkAdapter;
    }
}
