/*
 * Immutable pair of a name and a timeout in milliseconds.
 */
package unnamed;

public final class TimedToken {
    public final String name;
    public final long timeoutMillis;

    public TimedToken(String name, long timeoutMillis) {
        this.name = name;
        this.timeoutMillis = timeoutMillis;
    }
}
