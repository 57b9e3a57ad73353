/*
 * Enables or disables an Android component only when the function passed in reports a different
 * current state, then logs the outcome; an exception is logged, not rethrown.
 */
package unnamed;

import android.content.ComponentName;
import android.content.pm.PackageManager;

import java.util.HashMap;

public abstract class PackageManagerHelper {
    public static final String TAG = WorkLog.tagFor("PackageManagerHelper");
    public static final HashMap cache = new HashMap();

    public static final void setComponentState(PackageManager packageManager, ComponentName componentName, boolean newState, BinaryFunction getEnabledFn) {
        try {
            // Returns early when the component is already in the requested state.
            if (newState == ((Boolean) getEnabledFn.invoke(packageManager, componentName)).booleanValue()) {
                return;
            }
            // Passes 1 (enabled) or 2 (disabled) as the state, with flag 1 (don't kill app).
            packageManager.setComponentEnabledSetting(componentName, newState ? 1 : 2, 1);
            WorkLog.get().debug(TAG, componentName.getClassName() + " " + (newState ? "enabled" : "disabled"));
        } catch (Exception e) {
            WorkLog.get().error(TAG, StringFormatter.concat(componentName.getClassName(), " could not be ", newState ? "enabled" : "disabled"), e);
        }
    }
}
