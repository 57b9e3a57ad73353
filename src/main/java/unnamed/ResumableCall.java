/*
 * Continuation that stores the resumed value, flags its state, then re-enters the source's run,
 * passing itself.
 */
package unnamed;

public final class ResumableCall extends ResumableBlock {
    public Object result;
    public int state;
    public final SuspendingSource source;

    public ResumableCall(SuspendingSource source, SuspendFrame frame) {
        super(frame);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws ResumeException {
        this.result = obj;
        // Sets the sign bit, so run sees a negative state while the lower bits remain.
        this.state |= Integer.MIN_VALUE;
        return this.source.run(null, this);
    }
}
