/*
 * Subclass of a Compose runtime base class that builds a LocalValue for a key, in a mode chosen by
 * the constructor's kind. Kind 0 passes the default mutation policy with true as the last flag;
 * any other kind passes null and false. Both pass whether the key is null.
 */
package unnamed;

public final class ValueCreator extends androidx.compose.runtime.d {
    public final int kind;

    public ValueCreator(int kind, ValueFactory task) {
        super(task);
        this.kind = kind;
    }

    @Override
    public final LocalValue a(Object key) {
        switch (this.kind) {
            case 0:
                return new LocalValue(this, key, key == null, MutationPolicies.defaultPolicy, null, true);
            default:
                return new LocalValue(this, key, key == null, null, null, false);
        }
    }
}
