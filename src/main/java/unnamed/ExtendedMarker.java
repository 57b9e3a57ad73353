/*
 * Marker type extending BaseMarker without declaring any members of its own.
 */
package unnamed;

public interface ExtendedMarker extends BaseMarker {}
