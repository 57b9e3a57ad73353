/*
 * Marker interface extending BaseCallback that declares no methods.
 */
package unnamed;

public interface ExtendedCallbackMarker extends BaseCallback {
}
