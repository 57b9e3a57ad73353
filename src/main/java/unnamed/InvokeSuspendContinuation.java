/*
 * Resumes a suspended call on its owner: invokeSuspend stores the incoming result, sets the sign
 * bit of label, and re-enters owner.i with itself as the continuation.
 */
package unnamed;

public final class InvokeSuspendContinuation extends sl1 {
    public final ua9 owner;
    public BoundsProvider resultHolder;
    public Object result;
    public int label;

    public InvokeSuspendContinuation(ua9 owner, ql1 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.i(null, this);
    }
}
