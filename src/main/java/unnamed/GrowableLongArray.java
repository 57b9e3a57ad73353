/*
 * Growable array of long values with two behaviours chosen at construction. The capacity
 * constructor makes add append every value, duplicates included; the no-argument constructor makes
 * add skip values already present. Both modes grow the backing array to at least double its length
 * and share lookup by index, linear membership search and removal of the first match.
 */
package unnamed;

import java.util.Arrays;

public final class GrowableLongArray {
    public long[] elements;
    public int size;
    /**
     * 0 when built with a capacity, 1 when built with no arguments; add's switch treats any value
     * other than 0 as the no-duplicates mode.
     */
    public final int mode;

    public GrowableLongArray() {
        this.mode = 1;
        this.elements = new long[0];
    }

    public GrowableLongArray(int initialCapacity) {
        this.mode = 0;
        this.elements = new long[initialCapacity];
    }

    public final void add(long element) {
        switch (this.mode) {
            case 0: {
                int index = this.size;
                long[] array = this.elements;
                if (index == array.length) {
                    // Doubles the capacity; Math.max with index + 1 covers a capacity of 0, where
                    // doubling would stay 0, so lengths grow 0, 1, 2, 4.
                    array = Arrays.copyOf(array, Math.max(index + 1, index * 2));
                    this.elements = array;
                }
                int index2 = this.size;
                this.size = index2 + 1;
                array[index2] = element;
                return;
            }
            default:
                // Each value is stored only once in this mode.
                if (!contains(element)) {
                    int index = this.size;
                    long[] array = this.elements;
                    if (index >= array.length) {
                        array = Arrays.copyOf(array, Math.max(index + 1, array.length * 2));
                        this.elements = array;
                    }
                    array[index] = element;
                    if (index >= this.size) {
                        index++;
                        this.size = index;
                    }
                }
                return;
        }
    }

    /**
     * Appends every value without a duplicate check, even in the no-duplicates mode; for example,
     * with length 4 and size 3, adding 5 values needs 8 slots, and max(8, 8) gives a new length of
     * 8.
     */
    public void addAll(long[] values) {
        int requiredCapacity = this.size + values.length;
        long[] array = this.elements;
        if (requiredCapacity > array.length) {
            int newSize = Math.max(array.length * 2, requiredCapacity);
            array = Arrays.copyOf(array, newSize);
            this.elements = array;
        }
        System.arraycopy(values, 0, array, this.size, values.length);
        this.size = requiredCapacity;
    }

    public boolean contains(long element) {
        int length = this.size;
        for (int i = 0; i < length; i++) {
            if (this.elements[i] == element) {
                return true;
            }
        }
        return false;
    }

    public long get(int index) {
        if (index < 0 || index >= this.size) {
            // For an out-of-range index, builds an "Invalid index" message with the size and
            // passes it to Failures.g; if that returns, 0 is returned.
            StringBuilder builder = TextBuilders.q(index, "Invalid index ", ", size is ");
            Failures.g(this.size, builder);
            return 0L;
        }
        return this.elements[index];
    }

    /**
     * Removes only the first matching value by shifting later elements left one place; the old
     * last slot is not cleared, and an absent value changes nothing.
     */
    public void remove(long element) {
        int length = this.size;
        for (int i = 0; i < length; i++) {
            if (element == this.elements[i]) {
                int length2 = this.size - 1;
                for (int j = i; j < length2; j++) {
                    long[] array = this.elements;
                    array[j] = array[j + 1];
                }
                this.size--;
                return;
            }
        }
    }
}
