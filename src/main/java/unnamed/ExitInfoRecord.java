/*
 * Holds one process exit record, with process id and name, reason code, importance, PSS and RSS,
 * timestamp, trace file and per-architecture build-id mapping, in final fields, with
 * field-by-field equality, a matching hash and a readable string.
 */
package unnamed;

import java.util.List;

public final class ExitInfoRecord extends ExitInfoBase {
    public final int pid;
    public final int reasonCode;
    public final long rss;
    public final long pss;
    public final String processName;
    public final long timestamp;
    public final int importance;
    public final String traceFile;
    public final List buildIdMappingForArch;

    /**
     * Parameters come in a different order from the fields: importance precedes pss, and pss
     * precedes rss.
     */
    public ExitInfoRecord(int pid, String processName, int reasonCode, int importance, long pss, long rss, long timestamp, String traceFile, List buildIdMappingForArch) {
        this.pid = pid;
        this.processName = processName;
        this.reasonCode = reasonCode;
        this.importance = importance;
        this.pss = pss;
        this.rss = rss;
        this.timestamp = timestamp;
        this.traceFile = traceFile;
        this.buildIdMappingForArch = buildIdMappingForArch;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ExitInfoBase)) {
            return false;
        }
        ExitInfoRecord exitInfoRecord = (ExitInfoRecord) ((ExitInfoBase) obj);
        // processName is dereferenced directly and must be non-null; traceFile and
        // buildIdMappingForArch may be null and match only when both are null.
        if (this.pid == exitInfoRecord.pid && this.processName.equals(exitInfoRecord.processName) && this.reasonCode == exitInfoRecord.reasonCode && this.importance == exitInfoRecord.importance && this.pss == exitInfoRecord.pss && this.rss == exitInfoRecord.rss && this.timestamp == exitInfoRecord.timestamp) {
            String otherTraceFile = exitInfoRecord.traceFile;
            String ownTraceFile = this.traceFile;
            if (ownTraceFile == null ? otherTraceFile == null : ownTraceFile.equals(otherTraceFile)) {
                List otherMapping = exitInfoRecord.buildIdMappingForArch;
                List ownMapping = this.buildIdMappingForArch;
                if (ownMapping == null ? otherMapping == null : ownMapping.equals(otherMapping)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from pid ^ 1000003 and, for each field in the order equals compares them,
        // multiplies by 1000003 and XORs the next field in; each long folds as (v >>> 32) ^ v,
        // e.g. pss 0x100000002 folds to 3.
        int hash = (((((((((this.pid ^ 1000003) * 1000003) ^ this.processName.hashCode()) * 1000003) ^ this.reasonCode) * 1000003) ^ this.importance) * 1000003) ^ ((int) ((this.pss >>> 32) ^ this.pss))) * 1000003;
        long rssValue = this.rss;
        // A null traceFile or mapping contributes 0, in line with equals treating two nulls as
        // equal.
        int combined = (((((hash ^ ((int) ((rssValue >>> 32) ^ rssValue))) * 1000003) ^ ((int) ((this.timestamp >>> 32) ^ this.timestamp))) * 1000003) ^ (this.traceFile == null ? 0 : this.traceFile.hashCode())) * 1000003;
        List mapping = this.buildIdMappingForArch;
        return combined ^ (mapping != null ? mapping.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Every field is printed under the ApplicationExitInfo label, with null values shown as
        // "null".
        return "ApplicationExitInfo{pid=" + this.pid + ", processName=" + this.processName + ", reasonCode=" + this.reasonCode
                + ", importance=" + this.importance + ", pss=" + this.pss + ", rss=" + this.rss + ", timestamp=" + this.timestamp
                + ", traceFile=" + this.traceFile + ", buildIdMappingForArch=" + this.buildIdMappingForArch + "}";
    }
}
