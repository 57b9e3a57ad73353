/*
 * Tracks through two observable flags whether a sync is under way, and runs a repository sync as a
 * suspending call.
 */
package unnamed;

public final class FlowController {
    public final FlagHolder flags = new FlagHolder(Boolean.FALSE);

    public JobHandle job;

    public final FlowRepository repository;

    public FlowController(FlowRepository repository) {
        this.repository = repository;
    }

    public final void resetFlag() {
        ((ObservableValue) this.flags.pending).setValue(Boolean.FALSE);
    }

    /**
     * Reports active while either flag is true; the flags are unboxed, so a null value throws.
     */
    public final boolean isActive() {
        return (Boolean) ((ObservableValue) this.flags.active).getValue() || (Boolean) ((ObservableValue) this.flags.pending).getValue();
    }

    /**
     * Wraps a reset block and a sync block in a RepositorySyncBlock. A COROUTINE_SUSPENDED result
     * passes through unchanged, and any other result becomes UnitValue.INSTANCE.
     */
    public final Object runSync(SyncMode syncMode, SuspendContinuation continuation) {
        ResetBlock resetBlock = new ResetBlock(this, null, 3);
        SyncBlock syncBlock = new SyncBlock(this, syncMode, resetBlock, null, 5);
        FlowRepository flowRepository = this.repository;
        flowRepository.getClass();
        Object runSuspending = CoroutineUtils.runSuspending(new RepositorySyncBlock(syncMode, flowRepository, syncBlock, null), continuation);
        return runSuspending == SuspendMarker.COROUTINE_SUSPENDED ? runSuspending : UnitValue.INSTANCE;
    }
}
