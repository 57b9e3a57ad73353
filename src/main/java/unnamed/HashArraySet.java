/*
 * Immutable hash set that keeps its elements in insertion order in one array and a separate
 * open-addressed table for lookups. Size, hash code and mask are fixed at construction, so
 * hashCode returns the stored value without recomputing it. List views, iteration and copying read
 * only the element array, while contains reads only the table.
 */
package unnamed;

public final class HashArraySet extends FixedSet {
    public static final Object[] EMPTY_ARRAY = new Object[0];
    /**
     * With an empty table, contains returns false for any argument.
     */
    public static final HashArraySet EMPTY = new HashArraySet(0, 0, 0, EMPTY_ARRAY, EMPTY_ARRAY);
    public final transient Object[] elements;
    public final transient int hash;
    public final transient int mask;
    public final transient Object[] table;
    public final transient int size;

    public HashArraySet(int hash, int mask, int size, Object[] elements, Object[] table) {
        this.elements = elements;
        this.hash = hash;
        this.table = table;
        this.mask = mask;
        this.size = size;
    }

    @Override
    public final FixedList createList() {
        Object[] array = this.elements;
        return FixedList.fromArray(this.size, array);
    }

    @Override
    public final boolean contains(Object obj) {
        Object[] table;
        // Null arguments and an empty table return false without probing.
        if (obj != null && (table = this.table).length != 0) {
            int probe = HashUtil.smear(obj);
            // Open addressing: walk the table until an empty slot or a match.
            while (true) {
                int index = probe & this.mask;
                Object candidate = table[index];
                if (candidate == null) {
                    return false;
                }
                if (candidate.equals(obj)) {
                    return true;
                }
                // Linear probing: the next slot is index + 1, masked again at the top of the loop
                // so the search wraps to the table start; it ends at a match or an empty slot.
                probe = index + 1;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int copyInto(int offset, Object[] target) {
        Object[] source = this.elements;
        int count = this.size;
        System.arraycopy(source, 0, target, offset, count);
        return offset + count;
    }

    @Override
    public final Object[] rawArray() {
        return this.elements;
    }

    @Override
    public final int rawEnd() {
        return this.size;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final int rawStart() {
        return 0;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final ReadOnlyIterator iterator() {
        return asList().listIterator(0);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
