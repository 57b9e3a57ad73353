/*
 * Pairs an entity with a payload, where equality and hashing depend on the key alone.
 */
package unnamed;

public final class KeyValuePair {

    public final Entity key;

    public final Payload value;

    public KeyValuePair(Entity key, Payload value)
    {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object o)
    {
        // The value is never compared, so two pairs with equal keys but different payloads count
        // as equal and collide in hash sets.
        if (o instanceof KeyValuePair)
        {
            Entity otherKey = ((KeyValuePair) o).key;
            Entity thisKey = this.key;
            if (Objects2.areEqual(thisKey, otherKey))
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        return this.key.hashCode();
    }
}
