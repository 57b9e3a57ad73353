/*
 * Mutable record pairing a fixed source with a count and a value that holders update in place.
 */
package unnamed;

public final class PendingEntry {
    public final EntrySource source;
    public int count;
    public Object value;
    public PendingEntry(EntrySource source, int count, Object value) {
        this.source = source;
        this.count = count;
        this.value = value;
    }
}
