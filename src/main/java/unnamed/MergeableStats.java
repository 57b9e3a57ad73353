/*
 * Immutable statistics that merge pairwise into a new instance.
 */
package unnamed;

public final class MergeableStats {
    public final long total;
    public final long peak;
    public final boolean active;

    public MergeableStats(final long total, final long peak, final boolean active) {
        this.total = total;
        this.peak = peak;
        this.active = active;
    }

    /**
     * Peak keeps the larger value and active is true if either side is, while total goes through
     * LongOps.combine; neither operand is changed.
     */
    public final MergeableStats merge(final MergeableStats stats) {
        return new MergeableStats(LongOps.combine(this.total, stats.total), Math.max(this.peak, stats.peak), this.active || stats.active);
    }
}
