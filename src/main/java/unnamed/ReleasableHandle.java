package unnamed;

import java.io.Closeable;

/**
 * Releasable handle -- releases resource on close.
 */
public final class ReleasableHandle implements Closeable {
    public final DiskCacheWriter owner;
    public final CacheEntry entry;
    public boolean closed;

    public ReleasableHandle(DiskCacheWriter owner, CacheEntry entry) {
        this.owner = owner;
        this.entry = entry;
    }

    /**
     * Release resources.
     */
    @Override
    public final void close() {
        if (closed)
            return;
        closed = true;

        // Remove the entry once its last reference is released and it is doomed.
        DiskCacheWriter o = owner;
        synchronized (o) {
            CacheEntry e = entry;
            int refs = e.refCount;

            e.refCount --;
            if (refs == 1 && e.doomed) {
                o.remove(e);
            }
        }

    }
}
