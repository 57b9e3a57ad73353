/*
 * Runs a runnable after a delay on a chosen executor. The static shared scheduler, built over the
 * background executor, handles the timing; each instance also keeps two adapters, one for the
 * background executor and one for a main-looper Handler. schedule converts the delay to
 * milliseconds, wraps the task with its executor, schedules it, and returns a handle built around
 * the resulting future.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedTaskScheduler {
    public final ExecutorAdapter ioExecutor;
    public final ExecutorAdapter mainExecutor;
    public final SchedulerHandle scheduler;
    /**
     * Created once in the static initializer and shared by every instance.
     */
    public static final SchedulerHandle sharedScheduler;

    static {
        Object instance = SchedulerHandle.instance;
        ExecutorProvider provider = ExecutorProvider.INSTANCE;
        BackgroundExecutor backgroundExecutor = ExecutorProvider.backgroundExecutor();
        sharedScheduler = new SchedulerHandle(backgroundExecutor);
    }

    public DelayedTaskScheduler() {
        ExecutorProvider provider = ExecutorProvider.INSTANCE;
        BackgroundExecutor backgroundExecutor = ExecutorProvider.backgroundExecutor();
        backgroundExecutor.getClass();
        ExecutorAdapter ioAdapter = new ExecutorAdapter(4, backgroundExecutor);
        ExecutorAdapter mainAdapter = new ExecutorAdapter(5, new Handler(Looper.getMainLooper()));
        SchedulerHandle shared = sharedScheduler;
        shared.getClass();
        this.scheduler = shared;
        this.ioExecutor = ioAdapter;
        this.mainExecutor = mainAdapter;
    }

    public final ScheduledHandle schedule(Runnable runnable, long delay, ExecutorAdapter executor) {
        ScheduledTask task;
        // A runnable that already is a ScheduledTask is used as is; any other runnable is wrapped
        // by reference to its run method.
        if (runnable instanceof ScheduledTask) {
            task = (ScheduledTask) runnable;
        } else {
            task = null;
        }
        if (task == null) {
            CallbackDispatcher reference = new CallbackDispatcher(0, runnable, Runnable.class, "run", "run()V", 0, 20);
            task = new TaskAdapter(0, reference);
        }
        // The delay goes through Durations.toMillis before use, because the executor is called
        // with TimeUnit.MILLISECONDS.
        long delayMillis = Durations.toMillis(delay);
        DispatchRunnable dispatch = new DispatchRunnable(22, executor, task);
        ScheduledFuture future = ((ScheduledExecutorService) this.scheduler.executorService).schedule(dispatch, delayMillis, TimeUnit.MILLISECONDS);
        // The future is stored as kind 28 in a CallbackDispatcher2 that the returned handle holds.
        CallbackDispatcher2 cancelCallback = new CallbackDispatcher2(28, future);
        return new ScheduledHandle(cancelCallback);
    }
}
