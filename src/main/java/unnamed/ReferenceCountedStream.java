/*
 * Closing releases one reference on a pooled entry. Every close reaches the superclass, but only
 * the first lowers entry.h, under the pool's lock; at zero with entry.f set, the entry goes to
 * pool.c0.
 */
package unnamed;

import java.io.IOException;

public final class ReferenceCountedStream extends b73 {
    public final ha2 entry;
    public boolean closed;
    public final pa2 pool;

    public ReferenceCountedStream(ez7 delegate, pa2 pool, ha2 entry) {
        super(delegate);
        this.pool = pool;
        this.entry = entry;
    }

    @Override
    public final void close() throws IOException {
        super.close();
        if (this.closed) {
            return;
        }
        this.closed = true;
        pa2 pool = this.pool;
        ha2 entry = this.entry;
        synchronized (pool) {
            int count = entry.h - 1;
            entry.h = count;
            if (count == 0 && entry.f) {
                pool.c0(entry);
            }
        }
    }
}
