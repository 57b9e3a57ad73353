/*
 * Drag state with three observable Compose flags, all starting false, a host function that
 * rewrites each drag delta, and a drag entry point that runs its action inside a coroutine block.
 * isOpen reads the first flag through the snapshot value interface.
 */
package unnamed;

public final class SwipeState implements DragHandler {
    public final SwipeScope connection;
    public final StateHolder isDisabled;
    public final StateHolder isDragging;
    public final StateHolder isOpen;
    public final MutationLock queue;
    public final FloatTransform host;

    public SwipeState(FloatTransform host) {
        this.host = host;
        this.connection = new SwipeScope(this);
        this.queue = new MutationLock();
        Boolean bool = Boolean.FALSE;
        this.isOpen = androidx.compose.runtime.e.f(bool);
        this.isDragging = androidx.compose.runtime.e.f(bool);
        this.isDisabled = androidx.compose.runtime.e.f(bool);
    }

    @Override // unnamed.DragHandler
    public final float adjustDelta(float f) {
        // The delta is boxed, passed through the host function, and the Number it returns is
        // turned back into a float.
        return ((Number) this.host.invoke(Float.valueOf(f))).floatValue();
    }

    @Override // unnamed.DragHandler
    public final boolean isOpen() {
        return ((Boolean) ((SnapshotValue) this.isOpen).getValue()).booleanValue();
    }

    @Override // unnamed.DragHandler
    public final Object drag(MutationPriority priority, DragAction action, ResumeHandle resumeHandle) {
        Object result = CoroutineHelpers.z(new IndexedBlock(this, priority, action, null, 26), resumeHandle);
        // Passes the suspension marker through when the block suspends; any other result is
        // replaced by the Unit instance.
        return result == CoroutineState.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }
}
