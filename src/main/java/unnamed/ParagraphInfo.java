/*
 * Places one paragraph inside a longer text. It holds the paragraph's character range from
 * startIndex to endIndex, its line range and its vertical span from top to bottom. Its methods
 * convert offsets, ranges and bounds between paragraph-local and whole-text terms. The class is a
 * plain value, with field-by-field equals, hashCode and toString.
 */
package unnamed;

public final class ParagraphInfo {
    public final Paragraph paragraph;
    public final int startIndex;
    public final int endIndex;
    public final int startLineIndex;
    public final int endLineIndex;
    public final float top;
    public final float bottom;

    public ParagraphInfo(Paragraph paragraph, int startIndex, int endIndex, int startLineIndex, int endLineIndex, float top, float bottom) {
        this.paragraph = paragraph;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.startLineIndex = startLineIndex;
        this.endLineIndex = endLineIndex;
        this.top = top;
        this.bottom = bottom;
    }

    public final Bounds offsetTop(Bounds bounds) {
        // Packs 0 into the high 32 bits and top into the low 32 bits, which is an x, y offset of
        // (0, top). With top = 40, the bounds move by (0, 40), from paragraph space into text
        // space.
        long offsetCoord = (long) Float.floatToRawIntBits(0.0f) << 32 | (Float.floatToRawIntBits(this.top) & 0xFFFFFFFFL);
        return bounds.translate(offsetCoord);
    }

    public final long coerceRange(long range, boolean allowOutOfRange) {
        // With allowOutOfRange set, an empty range at 0 is returned as is instead of being shifted
        // to startIndex.
        if (allowOutOfRange && TextRange.isEqual(range, TextRange.ZERO)) {
            return TextRange.ZERO;
        }
        // The range holds its start in the high 32 bits and its end in the low 32 bits. Both are
        // shifted by startIndex. With startIndex 100, the local range (3, 7) becomes (103, 107).
        int start = (int) (range >> 32);
        int startCoerced = start + this.startIndex;
        int end = (int) (range & 0xFFFFFFFFL);
        int endCoerced = end + this.startIndex;
        return UiHelpers.textRange(startCoerced, endCoerced);
    }

    public final Bounds offsetNegativeTop(Bounds bounds) {
        float negativeTop = -this.top;
        // The inverse of offsetTop: it shifts the bounds by (0, -top), from text space back into
        // paragraph space.
        long offsetCoord = (long) Float.floatToRawIntBits(0.0f) << 32 | (Float.floatToRawIntBits(negativeTop) & 0xFFFFFFFFL);
        return bounds.translate(offsetCoord);
    }

    public final int coerceIndex(int index) {
        // Clamps to [startIndex, endIndex] before making the index local. With the range 100 to
        // 150, index 170 gives 50 and index 90 gives 0.
        int coerced = MathUtils.coerceIn(index, this.startIndex, this.endIndex);
        return coerced - this.startIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParagraphInfo)) {
            return false;
        }
        ParagraphInfo otherInfo = (ParagraphInfo) other;
        // The paragraph is compared by identity, and the floats with Float.compare, so NaN equals
        // NaN but 0.0 and -0.0 differ. This matches Float.hashCode.
        return this.paragraph == otherInfo.paragraph &&
               this.startIndex == otherInfo.startIndex &&
               this.endIndex == otherInfo.endIndex &&
               this.startLineIndex == otherInfo.startLineIndex &&
               this.endLineIndex == otherInfo.endLineIndex &&
               Float.compare(this.top, otherInfo.top) == 0 &&
               Float.compare(this.bottom, otherInfo.bottom) == 0;
    }

    @Override
    public final int hashCode() {
        int hash = this.paragraph.hashCode();
        hash = HashUtils.mixInt(this.startIndex, hash * 31, 31);
        hash = HashUtils.mixInt(this.endIndex, hash, 31);
        hash = HashUtils.mixInt(this.startLineIndex, hash, 31);
        hash = HashUtils.mixInt(this.endLineIndex, hash, 31);
        hash = HashUtils.mixFloat(this.top, hash, 31);
        hash = Float.hashCode(this.bottom) + hash;
        return hash;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ParagraphInfo(paragraph=");
        sb.append(this.paragraph);
        sb.append(", startIndex=");
        sb.append(this.startIndex);
        sb.append(", endIndex=");
        sb.append(this.endIndex);
        sb.append(", startLineIndex=");
        sb.append(this.startLineIndex);
        sb.append(", endLineIndex=");
        sb.append(this.endLineIndex);
        sb.append(", top=");
        sb.append(this.top);
        sb.append(", bottom=");
        sb.append(this.bottom);
        sb.append(")");
        return sb.toString();
    }
}
