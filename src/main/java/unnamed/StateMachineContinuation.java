package unnamed;

public final class StateMachineContinuation extends sl1 {
    public final sj owner;
    public int label;
    public Object result;

    public StateMachineContinuation(sj owner, sl1 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the call as resumed before re-entering the owner's state machine.
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(this);
    }
}
