/*
 * Wraps a long id; equality and hashing use only the value. toString delegates to the static b,
 * which passes "PointerId(value=", ")" and the value to yx5.o. Static a compares two raw ids.
 */
package unnamed;

public final class PointerId {
    public final long value;

    public PointerId(final long value) {
        this.value = value;
    }

    public static final boolean a(final long first, final long second) {
        return first == second;
    }

    public static String b(final long value) {
        return yx5.o("PointerId(value=", ")", value);
    }

    @Override
    public final boolean equals(final Object o) {
        return o instanceof PointerId && this.value == ((PointerId)o).value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return PointerId.b(this.value);
    }
}
