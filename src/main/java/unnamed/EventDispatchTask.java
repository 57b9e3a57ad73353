/*
 * Deferred task that forwards one tagged JSON event to the listener of its owner's EventService.
 * The owner, tag and payload are fixed at construction, and the work runs in execute, the hook
 * supplied to ExceptionLoggingTask.
 */
package unnamed;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class EventDispatchTask extends ExceptionLoggingTask {
    public final JSONObject args;
    public final EventOwner owner;
    public final String tag;

    public EventDispatchTask(EventOwner owner, String tag, JSONObject jSONObject) {
        super();
        this.owner = owner;
        this.tag = tag;
        this.args = jSONObject;
    }

    @Override
    public final void execute() {
        EventOwner eventOwner = this.owner;
        String str = this.tag;
        JSONObject jSONObject = this.args;
        // A released owner drops the event silently, before its service is looked up.
        if (eventOwner.released) {
            return;
        }
        ServiceEventListener listener = ((EventService) eventOwner.holder.service).listener;
        // With no listener registered the event is not kept for later; only a log line starting
        // with the tag is written.
        if (listener == null) {
            EventLog.log(EventService.TAG, StringBuilderUtil.of(str).append(StringFog.decrypt("", "")).toString());
            return;
        }
        // The last two listener arguments are always null from this task.
        listener.onEvent(str, jSONObject, null, null);
    }
}
