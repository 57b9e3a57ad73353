package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;

public abstract class ByteStreams {
  static {
    new DiscardingStream();
  }

  /** Joins the queued buffers into one array holding the first {@code totalLength} bytes. */
  public static byte[] combineBuffers(ArrayDeque deque, int totalLength) {
    if (deque.isEmpty()) {
      return new byte[0];
    }
    byte[] first = (byte[]) deque.remove();
    // A single buffer that is exactly full is returned as is, with no copy.
    if (first.length == totalLength) {
      return first;
    }
    int remaining = totalLength - first.length;
    byte[] result = Arrays.copyOf(first, totalLength);
    int count;
    // After the first buffer, the deque must still hold enough bytes to reach totalLength, or
    // remove throws NoSuchElementException. Example: buffers of 128 and 512 with totalLength 300
    // copy 128 bytes, then 172 bytes from the second buffer.
    for (; remaining > 0; remaining -= count) {
      byte[] buffer = (byte[]) deque.remove();
      count = Math.min(remaining, buffer.length);
      System.arraycopy(buffer, 0, result, totalLength - remaining, count);
    }
    return result;
  }

  /**
   * Reads all bytes from an input stream into a byte array. Does not close the stream.
   *
   * @param in the input stream to read from
   * @return a byte array containing all the bytes from the stream
   * @throws IOException if an I/O error occurs
   */
  public static byte[] toByteArray(InputStream in) throws IOException {
    ArrayDeque deque = new ArrayDeque<>(20);
    // highestOneBit(0) is 0, so the first buffer is always 128 bytes.
    int bufferSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
    int totalLength = 0;
    // 2147483639 is the largest array length allowed here
    while (totalLength < 2147483639) {
      int size = Math.min(bufferSize, 2147483639 - totalLength);
      byte[] buffer = new byte[size];
      deque.add(buffer);
      int offset = 0;
      while (offset < size) {
        int read = in.read(buffer, offset, size - offset);
        if (read == -1) {
          // The last buffer may be only partly filled; combineBuffers copies only totalLength
          // bytes.
          return combineBuffers(deque, totalLength);
        }
        offset += read;
        totalLength += read;
      }
      // grow fast while buffers are small, then double
      bufferSize = IntConversions.saturatedCast((long) bufferSize * (bufferSize < 4096 ? 4 : 2));
    }
    // Reading one more byte separates input that exactly fills the limit from input that exceeds
    // it.
    if (in.read() != -1) {
      throw new OutOfMemoryError("input is too large to fit in a byte array");
    }
    return combineBuffers(deque, 2147483639);
  }
}
