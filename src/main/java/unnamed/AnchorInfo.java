/*
 * Immutable value pairing a direction, an offset and a selectable id; equality, hashing and the
 * text form all use exactly these three fields.
 */
package unnamed;

public final class AnchorInfo {
    public final long selectableId;
    public final int offset;
    public final AnchorDirection direction;

    public AnchorInfo(AnchorDirection direction, int offset, long selectableId) {
        this.direction = direction;
        this.offset = offset;
        this.selectableId = selectableId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnchorInfo)) {
            return false;
        }
        AnchorInfo anchorInfo = (AnchorInfo) obj;
        // Direction is compared with ==, so two anchors match only when they hold the same
        // direction instance.
        return this.direction == anchorInfo.direction && this.offset == anchorInfo.offset && this.selectableId == anchorInfo.selectableId;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: all three compared fields feed the hash, so equal anchors always
        // hash alike.
        return Long.hashCode(this.selectableId) + StringFormatter.combineHash(this.offset, this.direction.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AnchorInfo(direction=");
        sb.append(this.direction);
        sb.append(", offset=");
        sb.append(this.offset);
        sb.append(", selectableId=");
        return StringFormatter.appendAndFinish(sb, this.selectableId, ")");
    }
}
