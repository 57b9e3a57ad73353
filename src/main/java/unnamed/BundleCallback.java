/*
 * Binder interface through which a caller hands over a keyed Bundle together with a result
 * callback.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface BundleCallback extends IInterface {
    void deliverResult(String key, Bundle bundle, BundleResultCallback resultCallback) throws RemoteException;
}
