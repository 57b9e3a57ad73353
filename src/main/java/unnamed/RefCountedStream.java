/*
 * Stream over a disk cache entry. On its first close it lowers the entry's open count, and it
 * removes the entry from the cache once that count reaches zero and the entry is marked removed.
 */
package unnamed;

import java.io.IOException;

public final class RefCountedStream extends ForwardingStream {
    public boolean closed;
    public final DiskCache pool;
    public final CacheEntry entry;

    public RefCountedStream(DataStream source, DiskCache pool, CacheEntry entry) {
        super(source);
        this.pool = pool;
        this.entry = entry;
    }

    @Override // unnamed.ForwardingStream
    public final void close() throws IOException {
        // The source is closed on every call, but the closed flag lets the count drop only once.
        super.close();
        if (!this.closed) {
            this.closed = true;
            DiskCache pool = this.pool;
            CacheEntry entry = this.entry;
            // Holding the cache's lock keeps the count change and removal together against other
            // code synchronized on it.
            synchronized (pool) {
                entry.openCount -= 1;
                if (entry.openCount == 0 && entry.removed) {
                    pool.removeEntry(entry);
                }
            }
        }
    }
}
