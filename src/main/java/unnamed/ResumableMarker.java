/*
 * Marker interface that only extends ResumableBase and declares no members.
 */
package unnamed;

public interface ResumableMarker extends ResumableBase {
}
