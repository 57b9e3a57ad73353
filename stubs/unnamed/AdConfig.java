package unnamed;

import java.util.Map;

/**
 * Stand-in for the ad-mediation SDK's configuration of one ad instance: the network's parameters
 * (slot or placement id), the bid (adId) and the bid payload (waterFall) that the adapters pass
 * on to the network.
 */
public final class AdConfig {
    public final String adId;
    public final String waterFall;
    private final Map<String, String> params;

    public AdConfig(Map<String, String> params, String adId, String waterFall) {
        this.params = params;
        this.adId = adId;
        this.waterFall = waterFall;
    }

    /** The network parameter named key, or null when the configuration has none. */
    public String getString(String key) {
        return params.get(key);
    }
}
