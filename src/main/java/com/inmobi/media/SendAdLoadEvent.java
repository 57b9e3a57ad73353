/*
 * Logs an AdLoadCalled analytics event as a two-argument suspend lambda, using the event state's
 * parameters plus the current network type.
 */
package com.inmobi.media;

import java.util.Map;

import unnamed.SuspendFunction2;
import unnamed.ResultUtil;
import unnamed.Unit;
import unnamed.Continuation;
import unnamed.SuspendLambdaBase;

public final class SendAdLoadEvent extends SuspendLambdaBase implements SuspendFunction2 {
    public final EventState state;

    public SendAdLoadEvent(EventState state, Continuation $completion) {
        super(2, $completion);
        this.state = state;
    }

    public final Object invoke(Object p1, Object p2) {
        return ((SendAdLoadEvent) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        // The first argument is dropped, and only the captured state carries over to the new
        // instance.
        return new SendAdLoadEvent(this.state, $completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultUtil.throwOnFailure($result);

        Map params = EventParams.build(this.state.params);
        // Put after build, so this value replaces any networkType entry already in the map.
        params.put("networkType", NetworkInfo.getNetworkType());

        AnalyticsLogger.log("AdLoadCalled", params);

        return Unit.INSTANCE;
    }
}
