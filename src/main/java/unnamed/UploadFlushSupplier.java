/*
 * Removes the in-progress uploads that belong to one session from the store's list, rewrites the
 * upload metadata, and reports whether that flush succeeded.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.function.Supplier;

public final class UploadFlushSupplier implements Supplier {
    public final MultiRoleHolder uploadStore;
    public final String sessionId;

    public UploadFlushSupplier(MultiRoleHolder uploadStore, String sessionId) {
        this.uploadStore = uploadStore;
        this.sessionId = sessionId;
    }

    @Override
    public final Object get() {
        MultiRoleHolder uploadStore = this.uploadStore;
        ArrayList uploads = (ArrayList) uploadStore.tertiary;
        // Metadata is written only if something was removed; with no match it returns true without
        // writing, and after a failed write the list stays changed but false is returned.
        if (uploads.removeIf(new SessionMatcher(0, this.sessionId))) {
            if (!MultiRoleHolder.writeUploadMetadata((UploadFileStore) uploadStore.secondary, uploads)) {
                Log.e("FirebaseCrashlytics", "Unable to remove and flush an in progress upload", null);
                return Boolean.FALSE;
            }
        }
        return Boolean.TRUE;
    }
}
