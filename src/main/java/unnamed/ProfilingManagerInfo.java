/*
 * A value object holding one ProfilingTrigger, with equality, hashing and string form all taken
 * from that trigger alone.
 */
package unnamed;

public final class ProfilingManagerInfo extends ManagerInfo {
    
    public final ProfilingTrigger profilingTrigger;

    public ProfilingManagerInfo(ProfilingTrigger profilingTrigger) {
        this.profilingTrigger = profilingTrigger;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        return (o instanceof ManagerInfo) && this.profilingTrigger.equals(((ProfilingManagerInfo) ((ManagerInfo) o)).profilingTrigger);
    }

    @Override
    public final int hashCode() {
        // XOR with 1000003 mixes the trigger's hash, and equal triggers still give equal hashes,
        // as equals requires.
        return this.profilingTrigger.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "ProfilingManagerInfo{profilingTrigger=" + this.profilingTrigger + "}";
    }
}
