/*
 * Continuation frame for a suspending ContinuationHandler call. On resume it records the result,
 * flags label and re-enters owner.execute with itself, returning whatever execute returns.
 */
package unnamed;

public final class SuspendingContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final ContinuationHandler owner;

    public SuspendingContinuation(ContinuationHandler handler, ContinuationImpl completion) {
        super(completion);
        this.owner = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
