/*
 * A continuation that stores the resumed value and calls its owner's execute with itself, so
 * execute can read label and result to go on.
 */
package com.inmobi.media;

import unnamed.ContinuationImplBase;

public final class SuspendResultContinuation
        extends ContinuationImplBase {
    public int label;
    public Object result;
    public final ResultStateMachine owner;

    public SuspendResultContinuation(ResultStateMachine owner, ContinuationImplBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit so execute can tell this is a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
