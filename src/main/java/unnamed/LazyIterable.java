/*
 * Turns one of four kinds of source into an Iterable, chosen by kind. Each iterator call builds a
 * fresh iterator from the source. A source that does not match its kind fails with
 * ClassCastException when iteration starts.
 */
package unnamed;

import java.util.Iterator;

public final class LazyIterable implements Iterable, BaseMarker {
    public final int kind;
    public final Object source;

    public LazyIterable(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Iterator iterator() {
        Object obj = this.source;
        switch (this.kind) {
            case 0:
                return ArrayIterators.of((Object[]) obj);
            case 1:
                // The Task2 is invoked again on every iterator call, and its Iterator is wrapped.
                return new WrappedIterator((Iterator) ((Task2) obj).invoke());
            case 2:
                return ((ItemSequence) obj).iterator();
            // Any kind other than 0, 1 or 2 treats the source as an ItemTree.
            default:
                return new ItemTreeIterator((ItemTree) obj);
        }
    }
}
