/*
 * Resumes a suspended emit: it saves the resume result, sets the sign bit of label, and calls
 * collector.emit(null, this) again with itself as the continuation.
 */
package unnamed;

public final class EmitContinuation extends ContinuationBase {
    public final FlowCollector collector;
    public Object result;
    public int label;

    public EmitContinuation(FlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
