/*
 * Pairs a kind number with a way to hand out ReusableBuffer instances, and DIRECT and POOLED are
 * the two shared constants. Pooled buffers live in state shared through RecyclerCache. That state
 * is a ThreadLocal of soft references, plus an optional RefTracker whose queue and map record each
 * soft reference made while it is set.
 */
package unnamed;

import java.io.Serializable;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Buffer pooling strategy descriptor.
 */
public final class PoolSource implements Serializable {
    public final int kind;

    public PoolSource(int kind) {
        this.kind = kind;
    }

    /**
     * Returns a new buffer for kind 0; otherwise the calling thread's softly
     * referenced buffer, created when missing or collected.
     */
    public final ReusableBuffer obtain() {
        switch (this.kind) {
            case 0:
                return new ReusableBuffer();
            default: {
                ThreadLocal threadRefs = RecyclerCache.threadRefs;
                // Calls on the same thread return the same buffer for as long as it stays
                // reachable, so callers on one thread share it.
                SoftReference reference = (SoftReference) threadRefs.get();
                ReusableBuffer buffer;
                if (reference == null) {
                    buffer = null;
                } else {
                    buffer = (ReusableBuffer) reference.get();
                }
                if (buffer == null) {
                    buffer = new ReusableBuffer();
                    RefTracker tracker = RecyclerCache.tracker;
                    SoftReference newReference;
                    // With a tracker, the new reference is registered with the tracker's queue and
                    // stored in tracked. The queue is drained here each time a new buffer is
                    // built.
                    if (tracker != null) {
                        ReferenceQueue queue;
                        newReference = new SoftReference<>(buffer, queue = (ReferenceQueue) tracker.queue);
                        ConcurrentHashMap tracked = (ConcurrentHashMap) tracker.tracked;
                        tracked.put(newReference, Boolean.TRUE);
                        // Forget references whose buffers have been collected.
                        while (true) {
                            SoftReference cleared = (SoftReference) queue.poll();
                            if (cleared == null) {
                                break;
                            }
                            tracked.remove(cleared);
                        }
                    } else {
                        newReference = new SoftReference<>(buffer);
                    }
                    // Storing the new reference lets later calls on this thread reuse the buffer.
                    threadRefs.set(newReference);
                }
                return buffer;
            }
        }
    }

    public static final PoolSource DIRECT = new PoolSource(0);
    public static final PoolSource POOLED = new PoolSource(1);
}
