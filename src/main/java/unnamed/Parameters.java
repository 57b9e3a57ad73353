/*
 * Wraps a string-keyed map as a value object. Equality goes through Equality.equal on the two
 * maps, while hashing and toString use the map directly, and iteration turns keys into
 * LanguageOption objects. EMPTY wraps MapConstants.EMPTY_MAP.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class Parameters implements Iterable<LanguageOption>, BaseMarker {
    public static final Parameters EMPTY = new Parameters(MapConstants.EMPTY_MAP);

    public final Map<String, Object> entries;

    public Parameters(Map<String, Object> entries) {
        this.entries = entries;
    }

    @Override
    public Iterator<LanguageOption> iterator() {
        // Each key with a null value becomes LanguageOption(key, null), in the map's iteration
        // order. The first non-null value hands off to Failures.throwUnexpected, and null is
        // returned if that call returns. An empty map gives an empty iterator.
        ArrayList<LanguageOption> list = new ArrayList<>(this.entries.size());
        for (Map.Entry<String, Object> entry : this.entries.entrySet()) {
            String key = entry.getKey();
            if (entry.getValue() == null) {
                list.add(new LanguageOption(key, null));
                continue;
            }
            Failures.throwUnexpected();
            return null;
        }
        return list.iterator();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Parameters)) return false;
        Parameters that = (Parameters) other;

        if (!Equality.equal(this.entries, that.entries)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return this.entries.hashCode();
    }

    @Override
    public String toString() {
        return "Parameters(entries=" + this.entries + ")";
    }
}
