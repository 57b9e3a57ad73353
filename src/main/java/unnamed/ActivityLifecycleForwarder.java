/*
 * Wraps each Android activity lifecycle callback in an event object that holds a weak reference to
 * the activity, then hands that event to LifecycleEvents.dispatch along with the stored tracker
 * and listener. The created and save-state events also carry the Bundle. Each callback first calls
 * getClass on its activity, so a null activity throws before any event is built.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class ActivityLifecycleForwarder implements Application.ActivityLifecycleCallbacks {
	public final LifecycleListener listener;
	public final LifecycleTracker tracker;

	public ActivityLifecycleForwarder(LifecycleTracker tracker, LifecycleListener listener) {
		this.tracker = tracker;
		this.listener = listener;
	}

	@Override
	public final void onActivityCreated(Activity activity, Bundle bundle) {
		// getClass is called only for its side effect: it throws NullPointerException on a null
		// activity before any event is created.
		activity.getClass();
		// The WeakReference keeps the event from holding the activity in memory once the platform
		// drops it. The bundle may be null here and is passed through unchecked.
		ActivityCreatedEvent event = new ActivityCreatedEvent(new WeakReference(activity), bundle);
		LifecycleEvents.dispatch(this.tracker, this.listener, event);
	}

	@Override
	public final void onActivityDestroyed(Activity activity) {
		activity.getClass();
		ActivityDestroyedEvent event = new ActivityDestroyedEvent(new WeakReference(activity));
		LifecycleEvents.dispatch(this.tracker, this.listener, event);
	}

	@Override
	public final void onActivityPaused(Activity activity) {
		activity.getClass();
		ActivityPausedEvent event = new ActivityPausedEvent(new WeakReference(activity));
		LifecycleEvents.dispatch(this.tracker, this.listener, event);
	}

	@Override
	public final void onActivityResumed(Activity activity) {
		activity.getClass();
		ActivityResumedEvent event = new ActivityResumedEvent(new WeakReference(activity));
		LifecycleEvents.dispatch(this.tracker, this.listener, event);
	}

	@Override
	public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
		activity.getClass();
		// Unlike in onActivityCreated, the bundle is null-checked here as well.
		bundle.getClass();
		ActivitySaveStateEvent event = new ActivitySaveStateEvent(new WeakReference(activity), bundle);
		LifecycleEvents.dispatch(this.tracker, this.listener, event);
	}

	@Override
	public final void onActivityStarted(Activity activity) {
		activity.getClass();
		ActivityStartedEvent event = new ActivityStartedEvent(new WeakReference(activity));
		LifecycleEvents.dispatch(this.tracker, this.listener, event);
	}

	@Override
	public final void onActivityStopped(Activity activity) {
		activity.getClass();
		ActivityStoppedEvent event = new ActivityStoppedEvent(new WeakReference(activity));
		LifecycleEvents.dispatch(this.tracker, this.listener, event);
	}
}
