/*
 * Media source that owns keyed child sources and forwards its lifecycle to them. addChildSource
 * registers a child's event and DRM listeners on this source's handler and prepares the child with
 * this source's looper and player token. It also disables the child at once if nothing has enabled
 * this source. Enable, disable, error checks and release then fan out to every child in the
 * bindings map. Subclasses map period ids and receive onSourceSelected.
 */
package unnamed;

import android.os.Handler;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class CompositeMediaSourceBase extends MediaSourceBase {
    public Handler handler;
    /**
     * Keyed by the id passed to addChildSource; cleared on release, so ids can be added again
     * afterwards.
     */
    public final HashMap<Object, ChildSource> bindings = new HashMap<>();

    public final void addChildSource(Integer key, MediaSourceBase source) {
        HashMap<Object, ChildSource> bindings = this.bindings;
        // A key already in use throws here, before any listener is added or the child is prepared.
        Checks.checkArgument(!bindings.containsKey(key));
        SourceCaller caller = new SourceCaller(this, key);
        ForwardingListener listener = new ForwardingListener(this, key);
        bindings.put(key, new ChildSource(source, caller, listener));
        Handler handler = this.handler;
        // handler, looper and playerId are null-checked through getClass, so children can only be
        // added once this source has all three set.
        handler.getClass();
        CopyOnWriteArrayList eventListeners = (CopyOnWriteArrayList) source.eventDispatcher.listeners;
        EventListenerEntry eventEntry = new EventListenerEntry();
        eventEntry.handler = handler;
        eventEntry.listener = listener;
        eventListeners.add(eventEntry);
        Handler drmHandler = this.handler;
        drmHandler.getClass();
        CopyOnWriteArrayList drmListeners = source.drmDispatcher.listeners;
        DrmListenerEntry drmEntry = new DrmListenerEntry();
        drmEntry.handler = drmHandler;
        drmEntry.listener = listener;
        drmListeners.add(drmEntry);
        MediaLooper looper = this.looper;
        looper.getClass();
        PlayerToken playerId = this.playerId;
        playerId.getClass();
        source.prepareSource(caller, looper, playerId);
        // Keeps a new child's enabled state in step with this source: with no enabled callers, the
        // freshly prepared child is disabled straight away.
        if (enabledCallers.isEmpty()) {
            source.disable(caller);
        }
    }

    @Override
    public final void enableInternal() {
        for (ChildSource child : this.bindings.values()) {
            child.source.enable(child.caller);
        }
    }

    @Override
    public final void disableInternal() {
        for (ChildSource child : this.bindings.values()) {
            child.source.disable(child.caller);
        }
    }

    /**
     * Identity mappings by default; subclasses override them to shift child times or window
     * indexes.
     */
    public long getChildTime(Object id, long mediaTimeMs) {
        return mediaTimeMs;
    }

    public int getChildWindowIndex(int windowIndex, Object id) {
        return windowIndex;
    }

    public abstract void onSourceSelected(Object id, MediaSourceBase mediaSource, MediaTimeline timeline);

    @Override
    public void maybeThrowError() {
        for (ChildSource child : this.bindings.values()) {
            child.source.maybeThrowError();
        }
    }

    @Override
    public void releaseInternal() {
        HashMap<Object, ChildSource> bindings = this.bindings;
        for (ChildSource child : bindings.values()) {
            MediaSourceBase source = child.source;
            ForwardingListener listener = child.listener;
            source.release(child.caller);
            // Listeners are removed after release, so a released child stops reporting to this
            // source.
            source.removeEventListener(listener);
            source.removeDrmListener(listener);
        }
        bindings.clear();
    }

    public abstract PeriodId translatePeriodId(Object id, PeriodId mediaPeriodId);
}
