/*
 * Iterator that passes each element of the wrapped iterator through the mapper when it is read.
 */
package unnamed;

import java.util.Iterator;

public final class TransformingIterator extends IteratorDecorator {
    public final Mapper function;

    public TransformingIterator(Iterator iterator, Mapper mapper) {
        super(iterator);
        this.function = mapper;
    }

    @Override
    public final Object transform(Object obj) {
        return this.function.apply(obj);
    }
}
