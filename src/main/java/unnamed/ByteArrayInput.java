/*
 * Serves the bytes of a string, encoded as UTF-8 when built, as a forward-only ByteSource whose
 * public position advances with each read. Reads and accessors lock on the instance.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

public final class ByteArrayInput implements ByteSource {
    public final byte[] data;
    public int position;

    public ByteArrayInput(String value) {
        this.data = value.getBytes(StandardCharsets.UTF_8);
        this.position = 0;
    }

    @Override
    public final synchronized int read(byte[] buffer, int offset, int length) {
        int amountRemaining;

        // Rejects a request whose length would run past the end of the caller's buffer from
        // offset, before anything is copied.
        if (buffer.length - offset < length) {
            throw new IllegalArgumentException("Buffer length too small.");
        }

        if (length == 0) {
            return 0;
        }

        // Exhausted input returns 0 rather than -1, so callers should use hasRemaining to tell the
        // end from an empty request.
        if (this.position == this.data.length) {
            return 0;
        }

        // For example, with 5 bytes, position 3 and length 4, it copies 2 bytes and position ends
        // at 5.
        amountRemaining = Math.min(length, this.data.length - this.position);

        for (int i = 0; i < amountRemaining; i++) {
            buffer[offset + i] = this.data[this.position++];
        }

        return amountRemaining;
    }

    @Override
    public final synchronized long getPosition() {
        return this.position;
    }

    @Override
    public final synchronized void rewind() {
    }

    @Override
    public final synchronized long getSize() {
        return this.data.length;
    }

    @Override
    public final synchronized void close() {
    }

    @Override
    public final boolean hasRemaining() {
        synchronized (this) {
            return this.position < data.length;
        }
    }
}
