/*
 * Suspend block that, when run, advances its scope's owner once by a fixed amount from the owner's
 * current value.
 */
package unnamed;

public final class PeriodicLoopCoroutine extends SuspendBlock implements TwoArgFunction {

    public Object receiver;
    public final long amount;

    public PeriodicLoopCoroutine(long amount, ContinuationRef continuation) {
        super(2, continuation);
        this.amount = amount;
    }

    @Override
    public final ContinuationRef create(Object obj, ContinuationRef continuation) {
        // Each start gets a fresh instance with the same amount and the given scope as its
        // receiver.
        PeriodicLoopCoroutine periodicLoopCoroutine = new PeriodicLoopCoroutine(this.amount, continuation);
        periodicLoopCoroutine.receiver = obj;
        return periodicLoopCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PeriodicLoopCoroutine periodicLoopCoroutine = (PeriodicLoopCoroutine) create((TickerScope) obj, (ContinuationRef) obj2);
        UnitValue unit = UnitValue.instance;
        // Runs the body straight away and returns Unit whatever the body produced.
        periodicLoopCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        TickerScope scope = (TickerScope) this.receiver;
        // A failed resume result is rethrown here, before the owner is touched.
        CoroutineUtils.throwOnFailure(obj);
        TickerOwner owner = scope.owner;
        owner.advance(owner.current, this.amount, 1);
        return UnitValue.instance;
    }
}
