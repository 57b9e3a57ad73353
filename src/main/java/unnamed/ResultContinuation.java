/*
 * Continuation that stores the resumed result and re-enters IconButtons.await with itself to
 * continue that suspended call.
 */
package unnamed;

public final class ResultContinuation extends Continuation2 {
    public Object result;

    public int label;

    public ResultContinuation(ContinuationHandle completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Passes itself back so await can read result and label.
        return IconButtons.await(this);
    }
}
