/*
 * Abstract base for a raw Map.Entry that is also Comparable; it declares no members.
 */
package unnamed;

import java.util.Map;

public abstract class ComparableMapEntry implements Map.Entry, Comparable {
}
