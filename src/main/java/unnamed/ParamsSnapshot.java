/*
 * Copies opacity and visibility into a SnapshotBuffer, reusing the passed object when it is one
 * and allocating a new buffer for null or any other type.
 */
package unnamed;

public final class ParamsSnapshot extends BaseParams implements SnapshotSource {

    public float opacity;
    public boolean visible;

    @Override
    public final Object toSnapshot(Object buffer) {
        SnapshotBuffer snapshotBuffer;
        if (buffer instanceof SnapshotBuffer) {
            snapshotBuffer = (SnapshotBuffer) buffer;
        } else {
            snapshotBuffer = null;
        }
        if (snapshotBuffer == null) {
            snapshotBuffer = new SnapshotBuffer();
        }
        snapshotBuffer.opacity = this.opacity;
        snapshotBuffer.visible = visible;
        return snapshotBuffer;
    }
}
