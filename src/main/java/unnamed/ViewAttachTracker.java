/*
 * Listens for a view being attached to or detached from a window and, for each event, runs the
 * matching AttachListener with arguments computed by a ReflectionInvoker. Both callbacks share
 * dispatch, which either invokes the listener at once or posts it through MainThreadPoster,
 * depending on the immediate flag fixed at construction.
 */
package unnamed;

import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

public final class ViewAttachTracker implements View.OnAttachStateChangeListener {

    public final ReflectionInvoker invoker;

    public final AttachListener attachListener;

    public final AttachListener detachListener;

    public final List arguments;
    public final boolean immediate;

    public final AttachRequest request;

    public final ErrorReporter errorReporter;

    public ViewAttachTracker(ReflectionInvoker reflectionInvoker, AttachListener attachListener, AttachListener detachListener, List list, boolean z, AttachRequest attachRequest, ErrorReporter errorReporter) {
        this.invoker = reflectionInvoker;
        this.attachListener = attachListener;
        this.detachListener = detachListener;
        this.arguments = list;
        this.immediate = z;
        this.request = attachRequest;
        this.errorReporter = errorReporter;
    }

    public final void dispatch(AttachListener attachListener, View view) {
        ErrorReporter errorReporter = this.errorReporter;
        try {
            // The argument list is evaluated with this tracker and the event's view passed
            // alongside it, on the thread that delivered the event.
            ArrayList values = ReflectionInvoker.evaluateArguments(this.invoker, this.arguments, new Object[]{this, view});
            if (this.immediate) {
                AttachRequest attachRequest = this.request;
                attachListener.getClass();
                attachListener.invoke(attachRequest, attachRequest.target, errorReporter, values);
                return;
            }
            // In the posted case the listener runs later inside AttachDispatchTask, so any failure
            // there falls outside this try and is not reported here.
            MainThreadPoster.post(new AttachDispatchTask(this, attachListener, values));
        } catch (Throwable th) {
            // Any Throwable from evaluating the arguments or from an immediate call is reported
            // with the reporter's source and the listener's name, and is not rethrown.
            CrashReporter.report(th, errorReporter.source(), false, StringFog.decrypt("", "") + attachListener.name);
        }
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        dispatch(this.attachListener, view);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        dispatch(this.detachListener, view);
    }
}
