/*
 * Singleton empty sequence: drop and take both return EMPTY, and iteration uses the shared
 * EmptyIterator.
 */
package unnamed;

import java.util.Iterator;

public final class EmptySequence implements lh7, af2 {
    @Override
    public final lh7 drop(int n) { return EMPTY; }
    @Override
    public final Iterator iterator() { return EmptyIterator.INSTANCE; }
    @Override
    public final lh7 take() { return EMPTY; }
    public static final EmptySequence EMPTY = new EmptySequence();
}
