/*
 * Holds its own copy of an Android Bundle; EMPTY wraps a fresh empty Bundle.
 */
package unnamed;

import android.os.Bundle;

public final class BundleWrapper {
    public static final BundleWrapper EMPTY = new BundleWrapper(new Bundle());
    public final Bundle bundle;

    public BundleWrapper(Bundle bundle) {
        super();
        // Copying means later puts or removes on the caller's Bundle are not seen here.
        this.bundle = new Bundle(bundle);
    }
}
