/*
 * Implements SessionBase by forwarding each override to the SessionStore given at construction,
 * with the same arguments, and returns the store's result unchanged. It adds no state, checks or
 * caching of its own, so behavior, threading and null handling all come from the store. A null
 * store shows up as a NullPointerException on the first call, not at construction.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public final class SessionDelegate extends SessionBase {
    /**
     * This is set once in the constructor, and every call goes to this one store.
     */
    public final SessionStore delegate;

    public SessionDelegate(SessionStore sessionStore) {
        this.delegate = sessionStore;
    }

    @Override
    public final String getAppName() {
        return this.delegate.getAppName();
    }

    @Override
    public final String getAppVersion() {
        return this.delegate.getAppVersion();
    }

    @Override
    public final void setDefaultParameters(Bundle bundle) {
        this.delegate.setDefaultParameters(bundle);
    }

    @Override
    public final void deleteEntry(String str) {
        this.delegate.deleteEntry(str);
    }

    @Override
    public final void recordEvent(String str, String str2, Bundle bundle) {
        this.delegate.recordEvent(str, str2, bundle);
    }

    @Override
    public final void setUserId(String str) {
        this.delegate.setUserId(str);
    }

    @Override
    public final long getStartTime() {
        return this.delegate.getStartTime();
    }

    @Override
    public final void logEvent(String str, String str2, Bundle bundle) {
        this.delegate.logEvent(str, str2, bundle);
    }

    @Override
    public final List getConditionalUserProperties(String str, String str2) {
        return this.delegate.getConditionalUserProperties(str, str2);
    }

    @Override
    public final int getEventCount(String str) {
        return this.delegate.getEventCount(str);
    }

    @Override
    public final String getInstanceId() {
        return this.delegate.getInstanceId();
    }

    @Override
    public final String getCurrentScreenName() {
        return this.delegate.getCurrentScreenName();
    }

    @Override
    public final Map getUserPropertiesFiltered(String str, String str2, boolean z) {
        return this.delegate.getUserPropertiesFiltered(str, str2, z);
    }
}
