/*
 * Immutable value pairing a message id with optional JSON parameters, with equality, hashing and a
 * readable string all built from both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class CallbackToNative {
    public final JSONObject params;
    public final String msgId;

    public CallbackToNative(String msgId, JSONObject params) {
        super();
        this.msgId = msgId;
        this.params = params;
    }

    @Override
    public final boolean equals(Object other) {
        if(((CallbackToNative)this) == other) {
            return true;
        }
        else if(!(other instanceof CallbackToNative)) {
            return false;
        }
        else if(!this.msgId.equals(((CallbackToNative)other).msgId)) {
            return false;
        }
        else {
            // Intrinsics.areEqual accepts nulls, so two instances whose params are both null
            // compare equal.
            return !Intrinsics.areEqual(this.params, ((CallbackToNative)other).params) ? false : true;
        }
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier mix, where null params count as 0; e.g. an id hashing to 10 with
        // null params gives 310.
        return this.msgId.hashCode() * 0x1F + (this.params == null ? 0 : this.params.hashCode());
    }

    @Override
    public final String toString() {
        return "CallbackToNative(msgId=" + this.msgId + ", params=" + this.params + ")";
    }
}
