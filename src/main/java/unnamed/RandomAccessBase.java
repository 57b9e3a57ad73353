/*
 * Abstract random-access list base that always passes false to ModifiableList.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class RandomAccessBase extends ModifiableList implements RandomAccess, InternalList {
    protected RandomAccessBase() {
        super(false);
    }
}
