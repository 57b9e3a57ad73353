/*
 * Holds one static BufferPool, built with the argument 25 and shared by every caller.
 */
package unnamed;

public abstract class BufferPoolHolder {
  public static final BufferPool DEFAULT_POOL = new BufferPool(25);
}
