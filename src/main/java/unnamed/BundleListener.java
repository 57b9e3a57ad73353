/*
 * Callback contract for code that receives an Android Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface BundleListener {
    void handleBundle(Bundle bundle);
}
