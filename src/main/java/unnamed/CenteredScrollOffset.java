/*
 * Places content of packed size contentSize centred horizontally on the anchor rectangle and above
 * it, then clamps the result inside maxOffset; sizes and the returned position carry x in the high
 * 32 bits and y in the low 32.
 */
package unnamed;

public final class CenteredScrollOffset implements OffsetStrategy {
    public final int padding;
    public final long maxOffset;

    public CenteredScrollOffset(int padding, long maxOffset) {
        this.padding = padding;
        this.maxOffset = maxOffset;
    }

    @Override // unnamed.OffsetStrategy
    public final long calculatePosition(LayoutBounds layoutBounds, long windowSize, ReadingDirection layoutDirection, long contentSize) {
        int left = layoutBounds.x;
        int width = layoutBounds.right - left;
        int contentWidth = (int) (contentSize >> 32);
        // Example: anchor spanning x 100 to 300 with content 50 wide gives (200 - 50) / 2 + 100 =
        // 175.
        int centerX = (width - contentWidth) / 2 + left;
        long bounds = this.maxOffset;
        int clamp = ComposeRuntime.clamp(centerX, 0, Math.max(0, ((int) (bounds >> 32)) - contentWidth));
        int top = layoutBounds.y;
        int contentHeight = (int) (contentSize & 4294967295L);
        int padding = this.padding;
        int y = top - contentHeight - padding;
        // Falls below the anchor when there is no room above it
        return ((long) clamp << 32) | (ComposeRuntime.clamp(y < 0 ? layoutBounds.bottom + padding : y, 0, Math.max(0, ((int) (bounds & 4294967295L)) - contentHeight)) & 4294967295L);
    }
}
