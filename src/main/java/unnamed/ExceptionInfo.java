/*
 * Immutable value record of one exception: type, reason, stack frames, a nested cause record and
 * an overflow count. Equality, hash and text form are built from all five fields.
 */
package unnamed;

import java.util.List;

public final class ExceptionInfo extends ExceptionRecord {
    public final String type;
    public final String reason;
    /**
     * Stores the caller's list itself. Changing that list later changes this record's equality and
     * hash.
     */
    public final List frames;
    public final ExceptionRecord causedBy;
    public final int overflowCount;

    public ExceptionInfo(String type, String reason, List frames, ExceptionRecord causedBy, int overflowCount) {
        this.type = type;
        this.reason = reason;
        this.frames = frames;
        this.causedBy = causedBy;
        this.overflowCount = overflowCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof ExceptionRecord)) return false;
        ExceptionInfo other = (ExceptionInfo) obj;

        // Type and frames are compared with equals directly, so they must not be null. Reason and
        // causedBy may be null and match only another null.
        String type = this.type;
        String objType = other.type;
        if (type.equals(objType)) {
            String reason = this.reason;
            String objReason = other.reason;
            boolean reasonMatch = (reason == null) ? (objReason == null) : reason.equals(objReason);
            if (reasonMatch) {
                List frames = this.frames;
                List objFrames = other.frames;
                if (frames.equals(objFrames)) {
                    ExceptionRecord causedBy = this.causedBy;
                    ExceptionRecord objCausedBy = other.causedBy;
                    // Compares the nested causes with their own equals, which walks the whole
                    // cause chain.
                    boolean causedByMatch = (causedBy == null) ? (objCausedBy == null) : causedBy.equals(objCausedBy);
                    if (causedByMatch) {
                        int overflow = this.overflowCount;
                        int objOverflow = other.overflowCount;
                        return overflow == objOverflow;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in by multiplying the running value by 1000003 and XORing the
        // field's hash. A null reason or cause adds 0.
        int result = this.type.hashCode();
        result = (result ^ 1000003) * 1000003;
        String reason = this.reason;
        result = result ^ (reason == null ? 0 : reason.hashCode());
        result = (result * 1000003) ^ this.frames.hashCode();
        result = (result * 1000003);
        ExceptionRecord causedBy = this.causedBy;
        result ^= causedBy == null ? 0 : causedBy.hashCode();
        // Multiplication binds tighter than XOR, so this is (result * 1000003) ^ overflowCount.
        return result * 1000003 ^ this.overflowCount;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Exception{type=");
        sb.append(this.type);
        sb.append(", reason=");
        sb.append(this.reason);
        sb.append(", frames=");
        sb.append(this.frames);
        sb.append(", causedBy=");
        sb.append(this.causedBy);
        sb.append(", overflowCount=");
        sb.append(this.overflowCount);
        sb.append("}");
        return sb.toString();
    }
}
