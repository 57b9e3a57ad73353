/*
 * Returns the single shared ModelSerializer.INSTANCE as the Serializer on every call.
 */
package unnamed;

public final class SerializerCompanion {

    public final Serializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
