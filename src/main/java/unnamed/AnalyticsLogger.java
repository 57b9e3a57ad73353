/*
 * Logs named analytics events with parameters through the tracker and keeps an analytics context
 * beside it.
 */
package unnamed;

import java.util.Map;

public final class AnalyticsLogger {
    public final AnalyticsContext context;
    public final ErrorMapper tracker;

    public final void logEvent(String event, Map params) {
        TrackerCalls.track(tracker, event, null, params, null, null, null, null, 250);
    }

    public AnalyticsLogger(AnalyticsContext context, ErrorMapper tracker) {
        // These getClass calls throw NullPointerException on null arguments.
        context.getClass();
        tracker.getClass();
        this.context = context;
        this.tracker = tracker;
    }
}
