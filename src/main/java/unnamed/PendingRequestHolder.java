/*
 * Connects a node's lifecycle to a shared RequestSlot. onStart registers the node as the slot's
 * attached node and launches a coroutine job if a request is already pending. onStop detaches the
 * node and cancels that job.
 */
package unnamed;

public final class PendingRequestHolder extends AttachableNode {
    public CancellableJob pendingJob;
    public final RequestSlot holder;

    @Override
    public final void onStart() {
        RequestSlot slot = this.holder;
        slot.attachedNode = this;
        if(slot.pendingRequest != null) {
            this.pendingJob = NodeCoroutines.launch(this, new IndexedTask(6, this, slot));
        }
    }

    @Override
    public final void onStop() {
        RequestSlot slot = this.holder;
        // The node only clears itself, so a different node attached in the meantime keeps its
        // registration.
        if(slot.attachedNode == this) {
            slot.attachedNode = null;
        }

        CancellableJob job = this.pendingJob;
        if(job != null) {
            job.cancel();
        }

        // Cleared so that a later onStop does not cancel the same job again.
        this.pendingJob = null;
    }

    public PendingRequestHolder(RequestSlot holder) {
        super();
        this.holder = holder;
    }
}
