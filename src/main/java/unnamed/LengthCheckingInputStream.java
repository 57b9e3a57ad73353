/*
 * Counts the bytes read from a wrapped stream and fails at end of stream if fewer than the
 * expected length arrived.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LengthCheckingInputStream extends FilterInputStream {
  public final long expectedLength;

  public int bytesRead;

  public LengthCheckingInputStream(InputStream in, long expectedLength) {
    super(in);
    this.expectedLength = expectedLength;
  }

  @Override
  public final synchronized int read() throws IOException {
    int read = super.read();
    // A single byte counts as 1, and end of stream passes -1 so that recordRead runs its length
    // check.
    recordRead(read >= 0 ? 1 : -1);
    return read;
  }

  @Override
  public final int read(byte[] b) throws IOException {
    return this.read(b, 0, b.length);
  }

  @Override
  public final synchronized int read(byte[] b, int off, int len) throws IOException {
    int read = super.read(b, off, len);
    recordRead(read);
    return read;
  }

  /**
   * Example: expected 100 and 60 read, then -1 gives 100 - 60 = 40 > 0, so an IOException is
   * thrown; a -1 after all 100 bytes is accepted.
   */
  public final void recordRead(int read) throws IOException {
    int totalRead = bytesRead;
    if (read >= 0) {
      bytesRead = totalRead + read;
    } else if (expectedLength - totalRead > 0) {
      throw new IOException(
          MessageBuilder.startWith("Failed to read all expected data, expected: ", ", but read: ", expectedLength)
              .append(bytesRead)
              .toString());
    }
  }

  @Override
  public final synchronized int available() throws IOException {
    // Example: expected 100, 40 read and 10 available underneath gives max(60, 10) = 60.
    return (int) Math.max(expectedLength - bytesRead, super.available());
  }
}
