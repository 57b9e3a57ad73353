/*
 * Carries paging state in one of two shapes, depending on the constructor. One shape holds a page
 * index, page size and more-flag together with two strings. The other holds a request owner, a
 * list of prefetch states and an array of lists sized to match that list.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;

public final class PrefetchState {
    public int pageIndex;
    public boolean hasMore;
    public final Serializable childStates;
    public int pageSize;
    public final Object states;
    public final Object requestOwner;

    public PrefetchState(ItemStates states, String str, int pageIndex, int pageSize, boolean hasMore, String str2) {
        this.states = states;
        this.childStates = str;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.requestOwner = str2;
        this.hasMore = hasMore;
    }

    public PrefetchState(RequestOwner requestOwner, List prefetchStates) {
        this.requestOwner = requestOwner;
        this.states = prefetchStates;
        this.childStates = new List[prefetchStates.size()];
        // An empty list is logged as an error but still accepted, leaving childStates as a
        // zero-length array.
        if (((Collection) prefetchStates).isEmpty()) {
            Logs.error("NestedPrefetchController shouldn't be created with no states");
        }
    }
}
