/*
 * Groups a shared MutexLock with three handles that start null.
 */
package unnamed;

public final class StateHolder {
    public final MutexLock mutex = new MutexLock();
    public TimelineHandle primaryHandle;
    public ViewportHandle secondaryHandle;
    public ThreadPool tertiaryHandle;
}
