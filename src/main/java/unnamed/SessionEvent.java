/*
 * Value pair of session details and application info for a session-start event; the event type is
 * not stored but taken from the constant SESSION_START, which enters hashCode and toString.
 */
package unnamed;

public final class SessionEvent {
    public final SessionDetails sessionData;
    public final AppInfoData applicationInfo;

    public SessionEvent(SessionDetails sessionData, AppInfoData applicationInfo) {
        super();
        this.sessionData = sessionData;
        this.applicationInfo = applicationInfo;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if(((SessionEvent)this) == other) {
            return result;
        }
        if(!(other instanceof SessionEvent)) {
            return false;
        }
        // Both fields must be non-null, since each is compared with its own equals; the type is
        // not compared because it never varies.
        if(!this.sessionData.equals(((SessionEvent)other).sessionData) || !this.applicationInfo.equals(((SessionEvent)other).applicationInfo)) {
            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        int typeHash = SessionEventType.SESSION_START.hashCode();
        // Computes (typeHash*31 + sessionHash)*31 + appHash; e.g. hashes 1, 2 and 3 give
        // (31+2)*31+3 = 1026. Enum hashCode is identity-based, so the value can differ between
        // process runs.
        return this.applicationInfo.hashCode() + (this.sessionData.hashCode() + typeHash * 31) * 31;
    }

    @Override
    public final String toString() {
        return "SessionEvent(eventType=" + SessionEventType.SESSION_START + ", sessionData=" + this.sessionData + ", applicationInfo=" + this.applicationInfo + ")";
    }
}
