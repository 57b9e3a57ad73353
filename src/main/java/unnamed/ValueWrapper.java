/*
 * Holds one uw4 built with false and compares by it: two ValueWrapper instances are equal when
 * their wrapped values are, and hashCode agrees.
 */
package unnamed;

public final class ValueWrapper extends f94 {
    public final uw4 wrapped;

    public ValueWrapper() {
        e53 initial = uw4.i;
        this.wrapped = new uw4(false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            return (obj instanceof ValueWrapper) && ((ValueWrapper) obj).wrapped.equals(this.wrapped);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.wrapped.hashCode();
    }
}
