/*
 * Runs a PendingTask; both kind branches call execute, so the kind given at construction does not
 * change behaviour.
 */
package unnamed;

public final class DelegatingRunnable implements Runnable {
    public final int kind;
    public final PendingTask task;

    public DelegatingRunnable(PendingTask pendingTask, int i) {
        this.kind = i;
        this.task = pendingTask;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.task.execute();
                break;
            default:
                this.task.execute();
                break;
        }
    }
}
