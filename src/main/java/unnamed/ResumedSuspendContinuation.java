/*
 * Continuation for the owner's suspending load. On resume it stores the result, sets the sign bit
 * of label to mark re-entry, and calls load again with itself, so load can carry on from its saved
 * state.
 */
package unnamed;

public final class ResumedSuspendContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final FileSizeSource owner;

    public ResumedSuspendContinuation(FileSizeSource owner, BaseContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, null, null, 0, 0, null, this);
    }
}
