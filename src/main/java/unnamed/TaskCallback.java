/*
 * Callback that receives a Play services Task and returns any result.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public interface TaskCallback {
    Object onComplete(Task task);
}
