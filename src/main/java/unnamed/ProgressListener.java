/*
 * Single-method callback handed one qr1 event per onEvent call.
 */
package unnamed;

public interface ProgressListener
{
    void onEvent(final qr1 p0);
}
