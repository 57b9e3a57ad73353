/*
 * Value holder that pairs an ad unit id with a list of instance ids. Two configs with equal fields
 * are equal, hash alike and print alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

public final class AdUnitPreloadConfig {
    public final String adUnitId;
    public final List instanceIds;

    /**
     * The list reference is stored as passed, so later changes to that list show up in this
     * object's equals, hashCode and toString.
     */
    public AdUnitPreloadConfig(String adUnitId, ArrayList instanceIds) {
        this.adUnitId = adUnitId;
        this.instanceIds = instanceIds;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof AdUnitPreloadConfig)) {
            return false;
        } else {
            AdUnitPreloadConfig other = (AdUnitPreloadConfig) obj;
            if (!Intrinsics.areEqual(this.adUnitId, other.adUnitId)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.instanceIds, other.instanceIds);
            }
        }
    }

    public final int hashCode() {
        // A null field hashes as 0 and the result is 31 * idHash + listHash, so two configs with
        // both fields null hash to 0. That matches equals, where Intrinsics.areEqual treats two
        // nulls as equal.
        int idHash = this.adUnitId == null ? 0 : this.adUnitId.hashCode();
        int listHash = 0;
        int hc = idHash * 31;
        List ids = this.instanceIds;
        if (ids != null) {
            listHash = ids.hashCode();
        }

        return hc + listHash;
    }

    public final String toString() {
        return "AdUnitPreloadConfig(adUnitId=" + this.adUnitId + ", instanceIds=" + this.instanceIds + ")";
    }
}
