/*
 * Continuation for a suspending load on AppConfig. Each resumption stores the result and calls
 * load again with this object.
 */
package unnamed;

public final class SuspendContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final AppConfig owner;

    public SuspendContinuation(AppConfig owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label lets load tell a resumed call from a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
