/*
 * Holds a single DelegateSource and exposes it through the Delegate type.
 */
package unnamed;

public final class DelegatingWrapper2 implements Delegate {
    public final DelegateSource delegate;

    public DelegatingWrapper2(DelegateSource delegate) {
        super();
        this.delegate = delegate;
    }
}
