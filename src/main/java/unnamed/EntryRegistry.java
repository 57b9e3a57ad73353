/*
 * Holds one insertion-ordered map, created empty with each registry instance.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class EntryRegistry {
    public final LinkedHashMap entries = new LinkedHashMap();

    public EntryRegistry() {
    }
}
