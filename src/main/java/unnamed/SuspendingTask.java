/*
 * Resumes a suspended call on its owner: invokeSuspend saves the result, sets label's sign bit and
 * calls owner.a again with itself as continuation.
 */
package unnamed;

public final class SuspendingTask extends sl1 {
    public final gb1 owner;
    public gc1 resultHolder;
    public Object result;
    public int label;

    public SuspendingTask(gb1 owner, sl1 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(null, null, this);
    }
}
