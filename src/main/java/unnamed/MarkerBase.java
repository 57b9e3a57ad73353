/*
 * Marker interface that only extends BaseMarker and declares no members.
 */
package unnamed;

public interface MarkerBase extends BaseMarker {
}
