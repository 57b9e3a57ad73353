/*
 * Wraps an iterator of strings, turning each element into a new SourceString when next is called.
 * hasNext is passed straight to the source.
 */
package unnamed;

import java.util.Iterator;

public final class StringWrappingIterator implements Iterator {
    public final Iterator source;

    public StringWrappingIterator(Iterator source) {
        this.source = source;
    }

    @Override
    public final boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public final Object next() {
        // A non-String element throws ClassCastException here. The source has already advanced
        // past it.
        String str = (String) source.next();
        return new SourceString(str);
    }
}
