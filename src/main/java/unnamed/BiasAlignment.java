/*
 * Places an item inside a larger area from two biases: -1, 0 and 1 put it at the start, centre and
 * end of an axis, and the horizontal bias is mirrored when the layout direction is not Ltr.
 */
package unnamed;

public final class BiasAlignment implements Alignment {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment(float f, float f2) {
        this.horizontalBias = f;
        this.verticalBias = f2;
    }

    @Override
    public final long a(long j, long j2, LayoutDirection layoutDirection) {
        // Sizes are packed with one dimension in the high 32 bits and the other in the low 32.
        // Each offset is half the free space times (bias + 1), so for a free width of 80 a bias of
        // -1, 0 or 1 gives 0, 40 or 80, and outside Ltr a bias of 1 is negated and gives 0.
        float f = ((int) (j2 & 4294967295L)) - ((int) (j & 4294967295L));
        float f2 = 2;
        float f3 = f / f2;
        float f4 = (((int) (j2 >> 32)) - ((int) (j >> 32))) / f2;
        return (((long) Math.round(f4 * (((layoutDirection == LayoutDirection.Ltr ? this.horizontalBias : (-1) * this.horizontalBias) + 1.0f) * 1.0f))) << 32) | (Math.round(f3 * (this.verticalBias + 1.0f)) & 4294967295L);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BiasAlignment)) {
            return false;
        }
        BiasAlignment biasAlignment = (BiasAlignment) other;
        // Float.compare makes NaN equal to itself and 0.0 unequal to -0.0, which agrees with the
        // Float.hashCode values combined in hashCode.
        return Float.compare(this.horizontalBias, biasAlignment.horizontalBias) == 0 && Float.compare(this.verticalBias, biasAlignment.verticalBias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.verticalBias) + (Float.hashCode(this.horizontalBias) * 31);
    }

    @Override
    public final String toString() {
        return "BiasAlignment(horizontalBias=" + this.horizontalBias + ", verticalBias=" + this.verticalBias + ')';
    }
}
