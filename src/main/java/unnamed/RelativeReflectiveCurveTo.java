/*
 * Immutable path segment holding two relative control-point offsets, with value equality over all
 * four floats. super(2) passes a fixed value to PathSegment. hashCode and toString take the fields
 * in declaration order.
 */
package unnamed;

public final class RelativeReflectiveCurveTo extends PathSegment {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;

    public RelativeReflectiveCurveTo(float f, float f2, float f3, float f4) {
        super(2);
        this.dx1 = f;
        this.dy1 = f2;
        this.dx2 = f3;
        this.dy2 = f4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeReflectiveCurveTo)) {
            return false;
        }
        RelativeReflectiveCurveTo relativeReflectiveCurveTo = (RelativeReflectiveCurveTo) obj;
        // Float.compare makes NaN equal to NaN and 0.0f unequal to -0.0f, which == would not do;
        // this keeps equals consistent with hashCode.
        return Float.compare(this.dx1, relativeReflectiveCurveTo.dx1) == 0 && Float.compare(this.dy1, relativeReflectiveCurveTo.dy1) == 0 && Float.compare(this.dx2, relativeReflectiveCurveTo.dx2) == 0 && Float.compare(this.dy2, relativeReflectiveCurveTo.dy2) == 0;
    }

    @Override
    public final int hashCode() {
        // Starts from dx1's hash times 31, then folds in dy1 and dx2 through hashWithFloat with
        // 31, and adds dy2's hash last.
        return Float.hashCode(this.dy2) + DataClassHelpers.hashWithFloat(this.dx2, DataClassHelpers.hashWithFloat(this.dy1, Float.hashCode(this.dx1) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // The result lists the fields by name in order, with dx2 and dy2 appended as floats, e.g.
        // "dx2=3.0".
        return DataClassHelpers.startToString("RelativeReflectiveCurveTo(dx1=", this.dx1, ", dy1=", this.dy1, ", dx2=").append(this.dx2).append(", dy2=").append(this.dy2)
                .append(")").toString();
    }
}
