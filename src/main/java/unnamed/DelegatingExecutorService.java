/*
 * Wraps another ExecutorService, forwarding execution, shutdown and termination queries to it.
 * AbstractExecutorService builds each submitted task through the two newTaskFor overrides, which
 * wrap the work in ObservableFutureTask, and then hands the task to execute, which passes it to
 * the delegate. The submit overrides cast the result to ObservableFuture. close shuts the delegate
 * down and blocks until it terminates.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;

public class DelegatingExecutorService extends AbstractExecutorService implements AutoCloseable, ExecutorService {
   public final ExecutorService delegate;

   @Override
   public final Future submit(Runnable task, Object result) {
      // super.submit creates the task through newTaskFor and then runs it through execute.
      return (ObservableFuture)super.submit(task, result);
   }

   @Override
   public final Future submit(Callable task) {
      return (ObservableFuture)super.submit(task);
   }

   @Override
   public final RunnableFuture newTaskFor(Callable task) {
      // Each Callable is wrapped here; the Runnable overload converts its task to a Callable and
      // ends up in the same class.
      return new ObservableFutureTask(task);
   }

   public DelegatingExecutorService(ExecutorService delegate) {
      super();
      // A null delegate fails here with NullPointerException, not later on first use.
      delegate.getClass();
      this.delegate = delegate;
   }

   public final ObservableFuture submit(QueuedTask task) {
      return (ObservableFuture)super.submit(task);
   }

   @Override
   public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
      return this.delegate.awaitTermination(timeout, unit);
   }

   @Override
   public void close() {
      if((ExecutorService)this != ForkJoinPool.commonPool()) {
         boolean terminated = this.isTerminated();
         if(!terminated) {
            this.shutdown();
            boolean interrupted = false;
            while(!terminated) {
               try {
                  // Waits in day-long slices and loops until the delegate reports termination.
                  terminated = this.awaitTermination(1L, TimeUnit.DAYS);
               } catch (InterruptedException e) {
                  // The first interrupt escalates to shutdownNow; later interrupts are absorbed
                  // and the wait goes on.
                  if(!interrupted) {
                     this.shutdownNow();
                     interrupted = true;
                  }
               }
            }
            // restore the interrupt status swallowed while waiting
            if(interrupted) {
               Thread.currentThread().interrupt();
            }
         }
      }
   }

   @Override
   public final void execute(Runnable task) {
      this.delegate.execute(task);
   }

   @Override
   public final boolean isShutdown() {
      return this.delegate.isShutdown();
   }

   @Override
   public final boolean isTerminated() {
      return this.delegate.isTerminated();
   }

   @Override
   public final RunnableFuture newTaskFor(Runnable task, Object result) {
      // Executors.callable adapts the runnable so that it returns the given result when it
      // completes.
      return new ObservableFutureTask(Executors.callable(task, result));
   }

   @Override
   public final void shutdown() {
      this.delegate.shutdown();
   }

   @Override
   public final List shutdownNow() {
      return this.delegate.shutdownNow();
   }

   @Override
   public final Future submit(Runnable task) {
      return (ObservableFuture)super.submit(task);
   }

   @Override
   public final String toString() {
      // Appends the delegate's own text in brackets, such as "...[pool]" when the delegate prints
      // as pool.
      return super.toString() + "[" + this.delegate + "]";
   }
}
