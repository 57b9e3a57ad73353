/*
 * Single-method interface that schedules work for a SavedRef and returns its ScheduledFuture.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public interface Scheduler {
   ScheduledFuture schedule(SavedRef ref);
}
