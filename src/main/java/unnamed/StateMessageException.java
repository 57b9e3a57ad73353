/*
 * IllegalStateException whose message is kept in its own field and returned by the getMessage
 * override.
 */
package unnamed;

public final class StateMessageException extends IllegalStateException {

    public final String message;

    public StateMessageException(String message) {
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
