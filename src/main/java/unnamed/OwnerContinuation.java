/*
 * Keeps the suspended state of a call to Owner.execute. On resume it saves the result, marks the
 * label and calls execute again with itself, so execute continues from the saved label.
 */
package unnamed;

public final class OwnerContinuation extends SuspendContinuation {
    public Object result;
    public int label;
    public final Owner owner;

    public OwnerContinuation(Owner owner, SuspendContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit lets execute tell a resumption of this continuation from a fresh
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
