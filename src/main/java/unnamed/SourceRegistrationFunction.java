/*
 * Registers an attribution source with the platform's MeasurementManager and returns the outcome
 * through a SafeContinuation that a CompletionResumer completes. The kind chosen at construction
 * picks the path: kind 0 needs an input event from the ad session's current slot and calls
 * registerSource directly, while other kinds register through SourceRegistrar without an event.
 * Both paths read the report endpoint from the first argument array element, build the URI through
 * the helper, and run the callback on the helper's dispatcher used as an executor.
 */
package unnamed;

import android.adservices.measurement.MeasurementManager;
import android.view.InputEvent;

public final class SourceRegistrationFunction implements FunctionInterface {
    /**
     * 0 selects the input-event path; any other value selects the event-free path.
     */
    public final int kind;
    public final MeasurementHelper registrar;
    public final AdCaptureTask attributionContext;

    public SourceRegistrationFunction(MeasurementHelper measurementHelper, AdCaptureTask adCaptureTask, int i) {
        this.kind = i;
        this.registrar = measurementHelper;
        this.attributionContext = adCaptureTask;
    }

    /**
     * obj must be an Object[] whose first element is a non-null String endpoint, and obj2 the
     * caller's Continuation. With no measurement manager, either path returns FALSE at once.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        CoroutineSignal coroutineSignal = CoroutineSignal.UNDECIDED;
        AdCaptureTask adCaptureTask = this.attributionContext;
        MeasurementHelper measurementHelper = this.registrar;
        switch (i) {
            case 0:
                // Registers a source tied to the input event of the current ad slot.
                Object[] readExtension = (Object[]) obj;
                Continuation frame = (Continuation) obj2;
                Object transformCookie = readExtension[0];
                transformCookie.getClass();
                String reportEndpoint = (String) transformCookie;
                if (measurementHelper.getMeasurementManager() == null) {
                    return Boolean.FALSE;
                }
                // Each missing link in the chain of session, current slot, event holder and input
                // event returns FALSE without registering anything.
                AdSession appAdSession = adCaptureTask.session;
                if (appAdSession == null) {
                    return Boolean.FALSE;
                }
                AdSlot trackingContext = appAdSession.currentSlot();
                if (trackingContext != null) {
                    LazyEventHolder lazyEventHolder = trackingContext.eventHolder;
                    if (lazyEventHolder != null) {
                        InputEvent inputEvent = (InputEvent) lazyEventHolder.event.getValue();
                        if (inputEvent == null) {
                            return Boolean.FALSE;
                        }
                        // The continuation is created only after every check has passed, so the
                        // early returns leave nothing pending.
                        SafeContinuation safeContinuation = new SafeContinuation(CoroutineIntrinsics.intercepted(frame), coroutineSignal);
                        // The manager is fetched again; if it is now null, the continuation is
                        // completed with FALSE here, so getOrThrow still receives a value.
                        MeasurementManager measurementManager = measurementHelper.getMeasurementManager();
                        if (measurementManager != null) {
                            measurementManager.registerSource(measurementHelper.buildUri(reportEndpoint, adCaptureTask), inputEvent, ModifierChain.toExecutor(measurementHelper.environment.dispatcher), new CompletionResumer(1, safeContinuation));
                        } else {
                            safeContinuation.resumeWith(Boolean.FALSE);
                        }
                        // Returns whatever getOrThrow reports for the continuation, which
                        // CompletionResumer with tag 1 completes from the registration callback.
                        return safeContinuation.getOrThrow();
                    }
                }
                return Boolean.FALSE;
            default:
                // Registers without an input event.
                Object[] readExtension2 = (Object[]) obj;
                Continuation frame2 = (Continuation) obj2;
                Object transformCookie2 = readExtension2[0];
                transformCookie2.getClass();
                String reportEndpoint2 = (String) transformCookie2;
                if (measurementHelper.getMeasurementManager() == null) {
                    return Boolean.FALSE;
                }
                // Same handshake as kind 0, but with CompletionResumer tag 2 and no input event.
                SafeContinuation safeContinuation2 = new SafeContinuation(CoroutineIntrinsics.intercepted(frame2), coroutineSignal);
                MeasurementManager measurementManager2 = measurementHelper.getMeasurementManager();
                if (measurementManager2 != null) {
                    SourceRegistrar.register(measurementManager2, measurementHelper.buildUri(reportEndpoint2, adCaptureTask), ModifierChain.toExecutor(measurementHelper.environment.dispatcher), new CompletionResumer(2, safeContinuation2));
                } else {
                    safeContinuation2.resumeWith(Boolean.FALSE);
                }
                return safeContinuation2.getOrThrow();
        }
    }
}
