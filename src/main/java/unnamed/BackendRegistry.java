/*
 * Caches one DeliveryBackend per name and creates it on first request, using the factory that
 * FactoryLookup finds for that name. The lookup and the insert both run under the instance
 * monitor, so concurrent callers asking for one name get the same backend. A name with no factory
 * yields null and is not cached, so every later call looks it up again.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

public final class BackendRegistry {
    public final HashMap backends;
    public final FactoryLookup factoryProvider;
    public final MultiTypeHolder config;

    public BackendRegistry(Context context, MultiTypeHolder multiTypeHolder) {
        FactoryLookup lookup = new FactoryLookup(context);
        this.backends = new HashMap();
        this.factoryProvider = lookup;
        this.config = multiTypeHolder;
    }

    public final DeliveryBackend getOrCreateBackend(String str) {
        synchronized (this) {
            if (this.backends.containsKey(str)) {
                return (DeliveryBackend) this.backends.get(str);
            }
            CctBackendFactory factory = this.factoryProvider.find(str);
            if (factory == null) {
                return null;
            }
            MultiTypeHolder multiTypeHolder = this.config;
            // The holder's third slot must be the Context and its first and second slots the two
            // TimeSources, or these casts fail.
            DeliveryBackend backend = factory.create(new BackendContext((Context) multiTypeHolder.third, (TimeSource) multiTypeHolder.first, (TimeSource) multiTypeHolder.second, str));
            this.backends.put(str, backend);
            return backend;
        }
    }
}
