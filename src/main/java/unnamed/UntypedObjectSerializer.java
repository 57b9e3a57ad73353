/*
 * Serializer for values of unknown static type: it picks a serializer by each value's runtime
 * class and remembers the choice by swapping in the map that withSerializer returns.
 */
package unnamed;

public final class UntypedObjectSerializer extends ScalarSerializerBase {
    public transient SerializerLookupMap cache;

    public UntypedObjectSerializer() {
        super(0, String.class);
        this.cache = EmptySerializerLookupMap.INSTANCE;
    }

    @Override
    public final void serialize(Object obj, OutputGenerator generator, SerializerLookup provider) {
        SerializerLookupMap serializerCache;
        // A null value throws NullPointerException here.
        Class<?> cls = obj.getClass();
        serializerCache = this.cache;
        TypedSerializer cached = serializerCache.serializerFor(cls);
        if (cached != null) {
            cached.serialize(obj, generator, provider);
            return;
        }
        // An exact Object instance bypasses the provider and gets a FallbackSerializer, cached for
        // later Object values.
        if (cls == Object.class) {
            FallbackSerializer fallbackSerializer = new FallbackSerializer(8, cls);
            this.cache = serializerCache.withSerializer(cls, fallbackSerializer);
            fallbackSerializer.serialize(obj, generator, provider);
            return;
        }
        TypedSerializer found = provider.findSerializer(provider.config.constructType(cls), null);
        SerializerLookupMap updated = serializerCache.withSerializer(cls, found);
        // The field is reassigned only when withSerializer returned a different map.
        if (serializerCache != updated) {
            this.cache = updated;
        }
        found.serialize(obj, generator, provider);
    }
}
