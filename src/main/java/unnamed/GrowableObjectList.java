/*
 * Array-backed list whose live elements occupy elements[0..count), with spare capacity beyond
 * count. Every mutator calls ensureMutable from CheckedListBase first and increments modCount.
 * Index checks go through checkIndex, or through the same message in the inserting add. When the
 * array is full it grows through HashUtils.grow. withCapacity makes a mutable copy with a chosen
 * capacity, and EMPTY is a shared list built with the mutable flag false over a zero-length array.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.RandomAccess;

public final class GrowableObjectList extends CheckedListBase implements RandomAccess {

    public static final Object[] EMPTY_ARRAY = new Object[0];
    public static final GrowableObjectList EMPTY = new GrowableObjectList(EMPTY_ARRAY, 0, false);
    public Object[] elements;
    public int count;

    public GrowableObjectList(Object[] objArr, int i, boolean z) {
        super(z);
        this.elements = objArr;
        this.count = i;
    }

    /**
     * Valid indexes run from 0 to count minus 1, and capacity beyond count does not count; with
     * count 3 and array length 10, index 5 fails.
     */
    public final void checkIndex(int i) {
        if (i < 0 || i >= this.count) {
            Failures.outOfBounds(IndexMessages.format(i, this.count, "Index:", ", Size:"));
        }
    }

    @Override
    public final void add(int i, Object obj) {
        int i2;
        ensureMutable();
        // Insertion allows i equal to count, which appends; i2 is assigned inside the condition
        // only when i is not negative.
        if (i < 0 || i > (i2 = this.count)) {
            Failures.outOfBounds(IndexMessages.format(i, this.count, "Index:", ", Size:"));
            return;
        }
        Object[] objArr2 = this.elements;
        // With spare room, the elements from i onward shift one slot right in place; otherwise a
        // larger array is filled in two copies that leave slot i open.
        if (i2 < objArr2.length) {
            System.arraycopy(objArr2, i, objArr2, i + 1, i2 - i);
        } else {
            Object[] objArr3 = new Object[HashUtils.grow(objArr2.length, 3, 2, 1, 10)];
            Object[] objArr4 = this.elements;
            System.arraycopy(objArr4, 0, objArr3, 0, i);
            System.arraycopy(objArr4, i, objArr3, i + 1, this.count - i);
            this.elements = objArr3;
        }
        this.elements[i] = obj;
        this.count++;
        this.modCount++;
    }

    @Override
    public final boolean add(Object obj) {
        ensureMutable();
        int i2 = this.count;
        Object[] objArr = this.elements;
        int length = objArr.length;
        // Grows only when the array is exactly full, so the first add on the zero-length
        // EMPTY_ARRAY always grows it.
        if (i2 == length) {
            int grow = HashUtils.grow(length, 3, 2, 1, 10);
            objArr = Arrays.copyOf(this.elements, grow);
            this.elements = objArr;
        }
        objArr[this.count++] = obj;
        this.modCount++;
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        // Lists without RandomAccess fall back to the superclass comparison. RandomAccess lists
        // are compared element by element through get, and another GrowableObjectList by reading
        // its array directly.
        if (!(obj instanceof RandomAccess)) {
            return super.equals(obj);
        }
        List list = (List) obj;
        int size = this.count;
        if (size != list.size()) {
            return false;
        }
        if (obj instanceof GrowableObjectList) {
            GrowableObjectList other = (GrowableObjectList) obj;
            for (int i = 0; i < size; i++) {
                if (!this.elements[i].equals(other.elements[i])) {
                    return false;
                }
            }
            return true;
        }
        for (int i = 0; i < size; i++) {
            if (!this.elements[i].equals(list.get(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return this.elements[i];
    }

    @Override
    public final int hashCode() {
        int size = size();
        int i = 1;
        // Uses the same 31-multiplier scheme as java.util.List hashCode, starting from 1 and
        // covering only the first count elements.
        for (int i2 = 0; i2 < size; i2++) {
            i = (i * 31) + this.elements[i2].hashCode();
        }
        return i;
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        checkIndex(i);
        Object[] objArr = this.elements;
        Object obj = objArr[i];
        int i2 = this.count;
        // Removing the last element needs no shift; otherwise the tail after i moves one slot
        // left, so count 4 with i 1 copies 2 elements.
        if (i < i2 - 1) {
            System.arraycopy(objArr, i + 1, objArr, i, (i2 - i) - 1);
        }
        this.count--;
        this.modCount++;
        return obj;
    }

    @Override
    public final Object set(int i, Object obj) {
        ensureMutable();
        checkIndex(i);
        Object[] objArr = this.elements;
        Object obj2 = objArr[i];
        objArr[i] = obj;
        this.modCount++;
        return obj2;
    }

    @Override
    public final int size() {
        return this.count;
    }

    @Override
    public final ResizableList withCapacity(int i) {
        // Capacities below count are refused through FieldController.unsupported. A capacity of 0
        // with count 0 reuses the shared EMPTY_ARRAY, and the returned list is always mutable.
        if (i >= this.count) {
            return new GrowableObjectList(i != 0 ? Arrays.copyOf(this.elements, i) : EMPTY_ARRAY, this.count, true);
        }
        FieldController.unsupported();
        return null;
    }
}
