/*
 * Keeps at most one process-wide QualityClient, built lazily by initialize and dropped by release.
 * Both methods take lock, so once sdk is set a repeat initialize does nothing. release also resets
 * the shared QualityStateHolder under that holder's own monitor, acquiring lock before the holder.
 */
package unnamed;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.concurrent.ConcurrentHashMap;

public final class AdQualityManager {
    public static final String configKey = StringFog.decrypt("", "");
    public static final AdQualityManager INSTANCE = new AdQualityManager();
    public final Object lock = new Object();
    /**
     * Volatile, so a read outside lock sees the client set or cleared by the latest initialize or
     * release.
     */
    public volatile QualityClient sdk;

    public final void release() {
        synchronized (this.lock) {
            this.sdk = null;
            QualityStateHolder stateHolder = QualityStateHolder.instance;
            synchronized (stateHolder) {
                stateHolder.value = null;
                stateHolder.ready = false;
            }
        }
    }

    public final void initialize(Context context, String str) {
        synchronized (this.lock) {
            if (this.sdk == null) {
                String encodedKey = Prefs.encodedKey(str);
                SdkDescriptor descriptor = new SdkDescriptor(IronSourceAdQuality.getSDKVersion(), encodedKey);
                QualityClient client = new QualityClient(descriptor);
                ConfigEntry entry = ConfigEntry.of(configKey);
                ((ConcurrentHashMap) ((ConfigRegistry) client.registry).entries).put(1, entry);
                client.start(context);
                this.sdk = client;
            }
        }
    }
}
