/*
 * Holds the throwable of a failed future; getClass makes a null cause fail at construction, and
 * FAILURE is a shared preset instance.
 */
package unnamed;

public final class FailedResult {

    public final Throwable exception;

    public FailedResult(Throwable cause) {
        cause.getClass();
        this.exception = cause;
    }

    public static final FailedResult FAILURE = new FailedResult(new CompletionFailure("Failure occurred while trying to finish a future.", 0));
}
