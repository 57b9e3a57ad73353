package unnamed;

/**
 * Clamps offsets to the bounds between two anchors and maps them to indices of a {@link RangeScale}.
 */
public final class RangeClamper {

    /**
     * startAnchor always begins as null. Until it is set, clamp uses FloatRect.e and both
     * projections return the offset unchanged.
     */
    public RangeClamper(RangeScale scale, Anchor endAnchor) {
        this.scale = scale;
        this.startAnchor = null;
        this.endAnchor = endAnchor;
    }

    public final RangeScale scale;

    public Anchor startAnchor;

    public Anchor endAnchor;

    /**
     * Clamp a raw {@code offset} so it stays inside the valid range.
     *
     * <ol>
     *   <li>Derive the {@link FloatRect} that represents the allowed “box”
     *       ({@code localAreaRect}).</li>
     *   <li>Clamp each individual coordinate if it falls outside the rectangle.</li>
     * </ol>
     */
    public final long clamp(long offset) {
        // The offset packs x as float bits in the high 32 bits and y in the low 32. For example, x
        // 1.0f (0x3F800000) and y 0 give 0x3F80000000000000. A NaN coordinate fails both
        // comparisons and passes through unchanged.
        Anchor anchor = startAnchor;
        FloatRect localAreaRect = FloatRect.e;

        if (anchor != null) {
            // endAnchor is used only when startAnchor.u() is true. A null endAnchor falls back to
            // FloatRect.e.
            Anchor tempLocalAreaRect = anchor.u() ? endAnchor : null;
            localAreaRect = (tempLocalAreaRect != null)
                    ? endAnchor.P(anchor, /*clip=*/true)
                    : FloatRect.e;
        }

        /* X‑coordinate clamp */
        float clampedX =
                Float.intBitsToFloat((int)(offset >> 32)) < localAreaRect.a
                        ? localAreaRect.a
                        : Float.intBitsToFloat((int)(offset >> 32)) > localAreaRect.c
                                ? localAreaRect.c
                                : Float.intBitsToFloat((int)(offset >> 32));

        /* Y‑coordinate clamp */
        float clampedY =
                Float.intBitsToFloat((int)(offset & 0xFFFFFFFFL)) < localAreaRect.b
                        ? localAreaRect.b
                        : Float.intBitsToFloat((int)(offset & 0xFFFFFFFFL)) > localAreaRect.d
                                ? localAreaRect.d
                                : Float.intBitsToFloat((int)(offset & 0xFFFFFFFFL));

        // Masking y keeps its sign extension out of x. Without the mask, y -1.0f (0xBF800000)
        // would widen to 0xFFFFFFFFBF800000.
        return ((long)Float.floatToRawIntBits(clampedX) << 32)
                | ((long)Float.floatToRawIntBits(clampedY) & 0xFFFFFFFFL);
    }

    /**
     * Convert a raw offset into an index of the scale.
     *
     * <p>When {@code allowClamp} is {@code true} the input is first passed through
     * {@link #clamp(long)}.</p>
     */
    public final int indexAt(long offset, boolean allowClamp) {
        // With allowClamp false, an offset outside the box is projected as it is.
        return scale.b.g(projectOntoRange(allowClamp ? clamp(offset) : offset));
    }

    /**
     * @return {@code true} when the clamped {@code offset} lies horizontally inside the
     * bounds of the line it falls on; {@code false} otherwise.
     */
    public final boolean contains(long offset) {
        long projected = projectOntoRange(clamp(offset));

        // The line is chosen from y, and then x is checked inclusively against that line's d and e
        // bounds.
        int lineNumber = scale.b.e(Float.intBitsToFloat((int)(projected & 0xFFFFFFFFL)));

        return Float.intBitsToFloat((int)(projected >> 32)) >= scale.d(lineNumber) &&
                Float.intBitsToFloat((int)(projected >> 32)) <= scale.e(lineNumber);
    }

    /**
     * Maps the offset through the start anchor relative to the end anchor.
     * When either anchor is missing or detached the offset is returned unchanged.
     */
    public final long projectOntoRange(long offset) {
        // Both anchors must be non-null with u() true; otherwise the offset is returned as it is.
        Anchor sAnchor = startAnchor;
        if (sAnchor != null && !sAnchor.u()) sAnchor = null;
        if (sAnchor == null) return offset;

        Anchor eAnchor = endAnchor;
        if (eAnchor == null) return offset;

        if (!eAnchor.u()) eAnchor = null;

        return (eAnchor != null) ? sAnchor.J(eAnchor, offset) : offset;
    }

    /**
     * Inverse of {@link #projectOntoRange(long)}: maps the offset through the end anchor
     * relative to the start anchor.
     */
    public final long unprojectFromRange(long offset) {
        Anchor sAnchor = startAnchor;
        if (sAnchor != null && !sAnchor.u()) sAnchor = null;
        if (sAnchor == null) return offset;

        Anchor eAnchor = endAnchor;
        if (eAnchor == null) return offset;

        if (!eAnchor.u()) eAnchor = null;

        // The guard matches projectOntoRange, with the arguments to J swapped.
        return (eAnchor != null) ? eAnchor.J(sAnchor, offset) : offset;
    }
}
