/*
 * Zero-length fixed list shared through EMPTY: it reports size 0 and an internal range from 0 to 0
 * whatever array it wraps, and copying writes nothing.
 */
package unnamed;

import java.util.Objects;

final class EmptyFixedList extends FixedListBase {
    public static final EmptyFixedList EMPTY = new EmptyFixedList(new Object[0]);
    public final transient Object[] elements;

    public EmptyFixedList(Object[] elements) {
        // The base always receives 0, independent of the array's length.
        super(0);
        this.elements = elements;
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        System.arraycopy(this.elements, 0, objArr, 0, 0);
        return 0;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final int internalArrayEnd() {
        return 0;
    }

    @Override
    public final Object get(int i) {
        // The index is checked against a size of 0 before the array is read.
        IndexChecks.checkIndex(i, 0);
        Object obj = this.elements[i];
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int size() {
        return 0;
    }
}
