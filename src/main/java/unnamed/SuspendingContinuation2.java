/*
 * Continuation for SuspendingOperation.execute: on resume it stores the result, sets bit 31 of
 * label and calls execute again with itself.
 */
package unnamed;

public final class SuspendingContinuation2 extends xk1 {
    public int label;
    public Object result;
    public final SuspendingOperation owner;

    public SuspendingContinuation2(SuspendingOperation owner, xk1 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit flags this call to execute as a resume of this continuation rather than a
        // fresh start.
        this.label |= 0x80000000;
        return this.owner.execute(null, this);
    }
}
