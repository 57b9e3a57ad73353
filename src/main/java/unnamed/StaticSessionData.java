/*
 * An immutable value object that groups app, OS and device session data, with equality, hashing
 * and a string form based on all three fields.
 */
package unnamed;

public final class StaticSessionData {
    public final SessionAppData appData;
    public final SessionDeviceData deviceData;
    public final SessionOsData osData;

    /**
     * The parameters come in the order app, OS, device, which differs from the order the fields
     * are declared in.
     */
    public StaticSessionData(SessionAppData appData, SessionOsData osData, SessionDeviceData deviceData) {
        this.appData = appData;
        this.osData = osData;
        this.deviceData = deviceData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof StaticSessionData) {
                StaticSessionData staticSessionData = (StaticSessionData) obj;
                // A null argument fails the instanceof check and returns false; the fields are
                // compared with equals, so a null field throws.
                if (!this.appData.equals(staticSessionData.appData) || !this.osData.equals(staticSessionData.osData) || !this.deviceData.equals(staticSessionData.deviceData)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is folded in with XOR and a multiplier of 1000003, so objects that are
        // equal give equal hashes.
        return ((((this.appData.hashCode() ^ 1000003) * 1000003) ^ this.osData.hashCode()) * 1000003) ^ this.deviceData.hashCode();
    }

    @Override
    public final String toString() {
        return "StaticSessionData{appData=" + this.appData + ", osData=" + this.osData + ", deviceData=" + this.deviceData + "}";
    }
}
