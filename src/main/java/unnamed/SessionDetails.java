/*
 * Immutable value holding one session id, with equality, hash code and text form all based on that
 * id.
 */
package unnamed;

public final class SessionDetails {
    public final String sessionId;

    public SessionDetails(String str) {
        // Dereferences str so that a null id fails here with a NullPointerException.
        str.getClass();
        this.sessionId = str;
    }

    @Override
    public final boolean equals(Object thatObject) {
        if (this != thatObject) {
            if (!(thatObject instanceof SessionDetails)) {
                return false;
            }
            SessionDetails sessionDetails = (SessionDetails) thatObject;
            // Ids are compared through ColumnLayouts.equal, and the same object short-circuits to
            // true.
            if (!ColumnLayouts.equal(this.sessionId, sessionDetails.sessionId)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.sessionId.hashCode();
    }

    @Override
    public final String toString() {
        return TextBuilders.append(new StringBuilder("SessionDetails(sessionId="), this.sessionId, ')');
    }
}
