/*
 * Stores the value it is resumed with, marks label, and calls back into its owner's resume with
 * itself.
 */
package unnamed;

public final class ResumableContinuation extends xk1 {
    public final SuspendingTask owner;
    public Object result;
    public int label;
    public SavedRef savedFirst;
    public SavedRef savedSecond;
    public SavedRef savedThird;

    public ResumableContinuation(SuspendingTask suspendingLambda, xk1 continuation) {
        super(continuation);
        this.owner = suspendingLambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting bit 31 makes label negative while keeping its lower bits.
        this.label |= 0x80000000;
        return owner.resume(this);
    }
}
