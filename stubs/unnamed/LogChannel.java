package unnamed;

import android.util.Log;

/** Stand-in for the ad-mediation SDK's log channels: they write to the Android log under their name. */
public enum LogChannel {
    ADAPTER_API,
    INTERNAL;

    /** Logs the name of the method that calls it. */
    public void logCall() {
        StackTraceElement caller = new Throwable().getStackTrace()[1];
        Log.d(name(), caller.getClassName() + "." + caller.getMethodName());
    }

    public void log(String message) {
        Log.d(name(), message);
    }

    public void error(String message) {
        Log.e(name(), message);
    }
}
