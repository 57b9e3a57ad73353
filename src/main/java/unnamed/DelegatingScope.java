/*
 * A final scope that only hands its delegate to the DelegatedScopeBase constructor.
 */
package unnamed;

public final class DelegatingScope extends DelegatedScopeBase {
    public DelegatingScope(final ScopeDelegate delegate) {
        super(delegate);
    }
}
