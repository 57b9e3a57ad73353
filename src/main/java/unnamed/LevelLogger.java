/*
 * Binds a LogSink to a fixed level and two flags, so callers pass only a message and up to three
 * objects. Every method forwards to log in the same argument order: level, both flags, message,
 * then three object slots, with unused slots passed as null.
 */
package unnamed;

public final class LevelLogger {
    public final LogSink logger;
    public final int level;
    public final boolean reportable;
    public final boolean debuggable;

    public LevelLogger(LogSink logSink, int i, boolean z, boolean z2) {
        this.logger = logSink;
        this.level = i;
        this.reportable = z;
        this.debuggable = z2;
    }

    public final void logMessage(String str) {
        this.logger.log(this.level, this.reportable, this.debuggable, str, null, null, null);
    }

    public final void logObject(Object obj, String str) {
        this.logger.log(this.level, this.reportable, this.debuggable, str, obj, null, null);
    }

    public final void logTwoObjects(Object obj, Object obj2, String str) {
        this.logger.log(this.level, this.reportable, this.debuggable, str, obj, obj2, null);
    }

    /**
     * The message comes first in this signature but last in the others. log still receives it
     * before the objects.
     */
    public final void logThreeObjects(String str, Object obj, Object obj2, Object obj3) {
        this.logger.log(this.level, this.reportable, this.debuggable, str, obj, obj2, obj3);
    }
}
