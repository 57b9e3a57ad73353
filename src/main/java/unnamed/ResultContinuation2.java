/*
 * Continuation for ResultLoader.load. On resume it stores the result and sets the sign bit of
 * label. It then calls load again with null arguments and itself, so load continues from this
 * object's saved fields.
 */
package unnamed;

public final class ResultContinuation2 extends Continuation2 {
    public String key;
    public StateHolder stateHolder;
    public final ResultLoader owner;
    public Object result;
    public int label;
    public LanguageOption token;

    public ResultContinuation2(ResultLoader resultLoader, Continuation2 continuation) {
        super(continuation);
        this.owner = resultLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the top bit; the lower bits of label are unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, null, this);
    }
}
