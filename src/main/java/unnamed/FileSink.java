/*
 * Writes data from a segmented buffer to a FileOutputStream, taking at most one segment's readable
 * bytes per write call. It checks the timeout before each chunk and returns fully drained segments
 * to the recycler. Every I/O failure is rethrown unchanged and undeclared.
 */
package unnamed;

import java.io.FileOutputStream;

public final class FileSink implements ByteSink {
    public final FileOutputStream stream;
    public final IoTimeout timeout;

    public FileSink(FileOutputStream fileOutputStream, IoTimeout ioTimeout) {
        this.stream = fileOutputStream;
        this.timeout = ioTimeout;
    }

    @Override
    public final void write(SegmentBuffer buffer, long byteCount) {
        try {
            // Rejects a byteCount that is negative or larger than the buffer's size, before any
            // bytes are written.
            CoroutineUtils.checkOffsetAndCount(buffer.size, 0, byteCount);
            while (byteCount > 0) {
                this.timeout.throwIfReached();
                BufferSegment segment = buffer.head;
                // Example: writing 10000 bytes when the head segment holds 8192 readable bytes
                // takes 8192 from it, then 1808 from the next segment.
                int min = (int) Math.min(byteCount, (long) (segment.limit - segment.pos));
                this.stream.write(segment.data, segment.pos, min);
                int i = segment.pos + min;
                segment.pos = i;
                long count = (long) min;
                byteCount -= count;
                buffer.size -= count;
                // A drained segment is unlinked and recycled; a partly written one stays at the
                // head with its pos advanced, ready for the next write.
                if (i == segment.limit) {
                    buffer.head = segment.pop();
                    SegmentRecycler.recycle(segment);
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final void close() {
        try {
            this.stream.close();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final void flush() {
        try {
            this.stream.flush();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final IoTimeout timeout() {
        return this.timeout;
    }

    @Override
    public final String toString() {
        return "sink(" + this.stream + ')';
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Casting to the type variable lets a checked exception pass without a throws clause; the
        // return type lets callers write throw rethrow(th) so the compiler treats the path as
        // ending.
        throw (T) thrown;
    }
}
