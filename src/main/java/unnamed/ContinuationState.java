/*
 * Holds suspended state for SuspendOwner.resume: invokeSuspend saves the result, sets the top bit
 * of label, and calls resume again with this object.
 */
package unnamed;

public final class ContinuationState extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendOwner owner;

    public ContinuationState(SuspendOwner owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.resume(null, 0.0F, this);
    }
}
