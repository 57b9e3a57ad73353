/*
 * Compares Comparable values in natural or reversed order. reverse() swaps between the two shared
 * instances, and toString reports which order is in use.
 */
package unnamed;

import java.io.Serializable;

public final class NaturalOrdering extends BaseOrdering implements Serializable {
    public static final NaturalOrdering NATURAL = new NaturalOrdering(0);
    public static final NaturalOrdering REVERSE_NATURAL = new NaturalOrdering(1);
    // 0 for natural order, any other value for reversed natural order
    public final int kind;

    public NaturalOrdering(int i) {
        super(0);
        this.kind = i;
    }

    @Override // unnamed.BaseOrdering
    public final BaseOrdering reverse() {
        int i = this.kind;
        return i != 0 ? NATURAL : REVERSE_NATURAL;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int i = this.kind;
        if (i != 0) {
            Comparable comparable = (Comparable) obj;
            Comparable other = (Comparable) obj2;
            comparable.getClass();
            // For compare(1, 2) this calls 2.compareTo(1) and gets a positive result. Identical
            // references return 0 without calling compareTo.
            return comparable == other ? 0 : other.compareTo(comparable);
        }
        Comparable comparable = (Comparable) obj2;
        // getClass() on both arguments makes a null fail here with a NullPointerException.
        obj.getClass();
        comparable.getClass();
        return ((Comparable) obj).compareTo(comparable);
    }

    @Override
    public final String toString() {
        return this.kind != 0 ? "Ordering.natural().reverse()" : "Ordering.natural()";
    }
}
