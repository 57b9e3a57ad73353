/*
 * Value wrapper whose equality and hash follow only the wrapped key.
 */
package unnamed;

import java.util.Objects;

public final class KeyWrapper implements KeyMarker {
    public final KeySource key;

    public KeyWrapper(KeySource key) {
        this.key = key;
    }

    /**
     * Only another KeyWrapper with an equal key is equal; two wrappers holding null keys are equal
     * too.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || obj.getClass() != KeyWrapper.class) {
            return false;
        }
        KeySource key = this.key;
        KeySource otherKey = ((KeyWrapper) obj).key;
        return Objects.equals(key, otherKey);
    }

    @Override
    public final int hashCode() {
        // Objects.hash gives 31 plus the key's hash, or 31 for a null key, which stays consistent
        // with equals.
        return Objects.hash(this.key);
    }
}
