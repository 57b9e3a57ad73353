/*
 * Abstract list base that adds the RandomAccess marker and the ReadOnlyList interface to BaseList,
 * with no members of its own.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class RandomAccessList extends BaseList implements RandomAccess, ReadOnlyList {
}
