/*
 * Navigation request carrying a non-null Intent and a new-task flag.
 */
package unnamed;

import android.content.Intent;

public final class IntentRequest extends NavigationRequest {

    public final Intent intent;
    public final boolean newTask;

    public IntentRequest(String name, Intent intent, boolean newTask) {
        super(name);
        // Throws NullPointerException for a null intent.
        intent.getClass();
        this.intent = intent;
        this.newTask = newTask;
    }
}
