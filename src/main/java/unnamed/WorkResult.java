/*
 * Four outcomes of a unit of work, each carrying a fixed code from 0 to 3.
 */
package unnamed;

public enum WorkResult {
    UNKNOWN(0),
    SUCCESS(1),
    FAILURE(2),
    BACKOFF(3);
    public final int code;

    private WorkResult(int code) {
        this.code = code;
    }
}
