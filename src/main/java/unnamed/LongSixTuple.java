/*
 * Immutable tuple of six longs with value equality, comparing slot by slot through
 * PackedLongs.equal.
 */
package unnamed;

public final class LongSixTuple {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;
    public final long fifth;
    public final long sixth;

    public LongSixTuple(long j, long j2, long j3, long j4, long j5, long j6) {
        this.first = j;
        this.second = j2;
        this.third = j3;
        this.fourth = j4;
        this.fifth = j5;
        this.sixth = j6;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && (obj instanceof LongSixTuple)) {
                LongSixTuple longSixTuple = (LongSixTuple) obj;
                // All six slots must match under PackedLongs.equal, checked in order from first to
                // sixth, and the check stops at the first mismatch.
                return PackedLongs.equal(this.first, longSixTuple.first) && PackedLongs.equal(this.second, longSixTuple.second) && PackedLongs.equal(this.third, longSixTuple.third) && PackedLongs.equal(this.fourth, longSixTuple.fourth) && PackedLongs.equal(this.fifth, longSixTuple.fifth) && PackedLongs.equal(this.sixth, longSixTuple.sixth);
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from Long.hashCode(first) * 31 and folds the second to fifth slots in through
        // HashSteps.combine with multiplier 31. The sixth slot's hash is added last without its
        // own multiplier.
        int hash = HashSteps.combine(HashSteps.combine(HashSteps.combine(HashSteps.combine(Long.hashCode(this.first) * 31, 31, this.second), 31, this.third), 31, this.fourth), 31, this.fifth);
        return Long.hashCode(this.sixth) + hash;
    }
}
