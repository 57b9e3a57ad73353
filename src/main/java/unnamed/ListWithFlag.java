/*
 * Pairs a list of items with a boolean flag.
 */
package unnamed;

import java.util.List;

public final class ListWithFlag {
    public final boolean enabled;
    public final List items;

    public ListWithFlag(List items, boolean enabled) {
        super();
        this.items = items;
        this.enabled = enabled;
    }
}
