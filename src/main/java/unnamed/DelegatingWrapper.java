/*
 * Marked request builder that hands its delegate spec to the parent.
 */
package unnamed;

public final class DelegatingWrapper extends RequestBuilder implements BuilderMarker {
    public DelegatingWrapper(RequestSpec delegate) {
        super(delegate);
    }
}
