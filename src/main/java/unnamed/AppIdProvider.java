/*
 * Reads the app id from the TTAdConfig that must be the first element of the list, ignoring the
 * context.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.TTAdConfig;

import java.util.ArrayList;

public final class AppIdProvider implements ListFunction {
    @Override
    public final Object apply(ArrayList configs, ProviderContext providerContext) {
        TTAdConfig config = (TTAdConfig) configs.get(0);
        return config.getAppId();
    }
}
