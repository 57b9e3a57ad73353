/*
 * Describes the maio ad integration by supplying its key and placement strings, the MaioAds class
 * as the SDK entry point, and a factory that creates a MaioBridge.
 */
package unnamed;

import com.ironsource.adqualitysdk.sdk.StringFog;

import jp.maio.sdk.android.MaioAds;

public final class MaioAdapter extends AdapterBase {
    @Override
    public final String getKey() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getAdClass() {
        return MaioAds.class;
    }

    @Override
    public final String getPlacement() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Adapter createAdapter() {
        return new MaioBridge(StringFog.decrypt("", ""));
    }
}
