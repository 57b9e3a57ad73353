/*
 * Holds one shared log tag, built from a fixed label when the class loads.
 */
package unnamed;

public abstract class BatteryTrackerConstants {
    public static final String TAG = m15.i("BatteryChrgTracker");
}
