/*
 * Frame tagged "CTOC" carrying an element id, ordered and top-level flags, child element ids and
 * nested frames, compared by value.
 */
package unnamed;

import java.util.Arrays;

public final class TableOfContentsFrame extends TagFrame {
    public final String elementId;
    public final boolean isOrdered;
    public final boolean isTopLevel;
    public final String[] childElementIds;
    public final TagFrame[] subFrames;

    public TableOfContentsFrame(String elementId, boolean isOrdered, boolean isTopLevel, String[] childElementIds, TagFrame[] subFrames) {
        super("CTOC");
        this.elementId = elementId;
        this.isOrdered = isOrdered;
        this.isTopLevel = isTopLevel;
        this.childElementIds = childElementIds;
        this.subFrames = subFrames;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj == null || TableOfContentsFrame.class != obj.getClass()) {
                return false;
            }
            TableOfContentsFrame tableOfContentsFrame = (TableOfContentsFrame) obj;
            // Arrays are compared element by element; a null elementId would throw
            // NullPointerException here.
            if (this.isOrdered != tableOfContentsFrame.isOrdered || this.isTopLevel != tableOfContentsFrame.isTopLevel || !this.elementId.equals(tableOfContentsFrame.elementId) || !Arrays.equals(this.childElementIds, tableOfContentsFrame.childElementIds) || !Arrays.equals(this.subFrames, tableOfContentsFrame.subFrames)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Only elementId and the two flags feed the hash, so objects equal under equals still hash
        // alike. Example: isOrdered true, isTopLevel false gives (528*31+0)*31 = 507408, plus
        // elementId.hashCode().
        return this.elementId.hashCode() + ((((527 + (this.isOrdered ? 1 : 0)) * 31) + (this.isTopLevel ? 1 : 0)) * 31);
    }
}
