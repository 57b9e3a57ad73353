/*
 * Drives one ad unit from load to show. startLoad records the request and the time, sends a load
 * event and hands off to AdUnitLoader. The loader was built with this controller as its handler,
 * so impression, failure and close callbacks come back here. show must follow a successful load:
 * it checks readiness and caps, then passes a fresh ShowBridge to the loader and keeps it in
 * currentShow, so onShowFailed can retry it when the recovery state is 1. expirationTask is shared
 * by scheduleExpiration, show and finalize, and each cancels any pending task before going on.
 */
package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class AdShowController implements AdShowHandler {
    /**
     * Set by startLoad together with loadTimeMillis; both stay null until the first load.
     */
    public AdLoadRequest startRequest;
    public Long loadTimeMillis;
    public final AdUnitLoader adUnitLoader;
    public final Session session2;
    public final Clock clock;
    public final DelayedTaskScheduler scheduler;
    public final AdUnitConfig adUnitConfig;
    public final SdkContext sdkContext;
    public AdAdapter adAdapter;
    public final WebViewBinding eventSink;
    /**
     * Listener from the latest show call, including calls that failed validation; it is null
     * before any show, which is why onShowFailed checks it.
     */
    public AdShowListener session;
    /**
     * Pending expiry from scheduleExpiration; it is cancelled on a reschedule, on a show that
     * passes validation, and on finalize.
     */
    public Cancellable expirationTask;
    /**
     * Cleared once a failure is final, so a later failure in recovery state 1 has nothing to retry
     * until show runs again.
     */
    public ShowBridge currentShow;

    public AdShowController(SdkContext sdkContext, Session sessionLogger, AdUnitConfig adUnitConfig, AdAdapter adAdapter2, WebViewBinding handlerBridge) {
        DelayedTaskScheduler delayedTaskScheduler = new DelayedTaskScheduler();
        k0b systemClock = new k0b(12);
        this.scheduler = delayedTaskScheduler;
        this.clock = systemClock;
        this.sdkContext = sdkContext;
        this.session2 = sessionLogger;
        this.adUnitConfig = adUnitConfig;
        this.adAdapter = adAdapter2;
        this.eventSink = handlerBridge;
        pa showCallback = new pa(8, this);
        LazyFlag lazyFlag = SdkContext.lazyFlag;
        // enableShowRecovery is read from the global config once, at construction, and is false
        // when absent; the loader receives only the boolean, so later config changes do not reach
        // this instance.
        boolean optBoolean = ConfigProvider.getInstance().getConfig().toJson().optBoolean("enableShowRecovery", false);
        // getBridge reads adUnitConfig and sdkContext, so those fields must be assigned above this
        // line; this controller is handed to the loader as its handler before the constructor
        // finishes.
        this.adUnitLoader = new AdUnitLoader(sessionLogger, adUnitConfig, optBoolean, showCallback, getBridge(), this, 192);
    }

    public void startLoad(AdLoadRequest adRequest) {
        Session loadSession = this.session2;
        String sessionLoggerMessage = SessionLogger.format(loadSession, null, 3);
        LogCategory.INTERNAL.log(sessionLoggerMessage);
        this.startRequest = adRequest;
        this.loadTimeMillis = this.clock.now();
        // Replaces the session's snapshot with one built from the current ad unit data, so each
        // load starts from that data.
        this.session2.snapshot = new AdUnitSnapshot(this.adUnitConfig.getAdUnitData());
        a0 onResult = new a0(21, this);
        loadSession.messages.loadEvents.sendLoad(this.adUnitConfig.getLoadInfo(), false);
        this.adUnitLoader.load(onResult);
    }

    public void show(Activity activity, AdShowListener adShowListener) {
        Session showSession = this.session2;
        String sessionLoggerMessage = SessionLogger.format(showSession, null, 3);
        LogCategory.INTERNAL.log(sessionLoggerMessage);
        this.session = adShowListener;
        MessageSender messageSender = showSession.messages;
        ShowEventSender showStartedMessage = messageSender.showEvents;
        AdUnitConfig adUnitConfig = this.adUnitConfig;
        showStartedMessage.sendShow(activity, adUnitConfig.getPlacementName());
        AdUnitLoader adUnitLoader = this.adUnitLoader;
        AdEvent2 showError;
        // A usable loaded ad is required, and at least one AdCallback must be ready. If either is
        // missing, the show fails with 509.
        if (adUnitLoader.loadedAd != null && !adUnitLoader.expired) {
            // The scan stops at the first ready AdCallback; one is enough.
            Iterator adIterator = adUnitLoader.ads.iterator();
            boolean readyFound = false;
            while (adIterator.hasNext()) {
                AdCallback toCheck = (AdCallback) adIterator.next();
                if (toCheck.ready) {
                    readyFound = true;
                    break;
                }
            }
            if (!readyFound) {
                showError = new AdEvent2(509, "show called while ad unit is not ready to show");
            } else {
                // Checks run in a fixed order and the first hit wins: not ready (509), then
                // placement cap (524), then ad unit cap (530). For example, when the placement and
                // the ad unit are both capped, the code is 524.
                PlacementCapper placementCapper = (PlacementCapper) this.sdkContext.placementCapper.getValue();
                String placementName = adUnitConfig.getPlacementName();
                if (placementCapper.check(getAdType(), placementName).capped) {
                    showError = new AdEvent2(524, ly2.l("placement ", adUnitConfig.getPlacementName(), " is capped"));
                } else if (this.sdkContext.getAdUnitCapper().check((String) adUnitConfig.getAdUnitData().adUnitId).capped) {
                    showError = new AdEvent2(530, ly2.l("adUnitId ", (String) adUnitConfig.getAdUnitData().adUnitId, " is capped"));
                } else {
                    showError = null;
                }
            }
        } else {
            showError = new AdEvent2(509, "show called while ad unit is not ready to show");
        }
        // On failure the listener is told directly and nothing else changes: the expiration task
        // keeps running, currentShow keeps its previous value, and the event carries the loader's
        // recovery state.
        if (showError != null) {
            String errorMessage = showError.message;
            LogCategory.INTERNAL.log(SessionLogger.format(showSession, errorMessage, 2));
            ShowEventSender showFailMessage = messageSender.showEvents;
            String placementId = adUnitConfig.getPlacementName();
            int recoveryState = adUnitLoader.recovery.getState();
            showFailMessage.sendShowFailed(showError.code, recoveryState, placementId, errorMessage);
            adShowListener.onShowFailed(this, showError);
            return;
        }
        // Reached only after every check passes; the pending expiration is cancelled before the
        // show starts.
        Cancellable cancellable = this.expirationTask;
        if (cancellable != null) {
            cancellable.cancel();
        }
        // A new bridge for each show. It is stored so that onShowFailed can hand the same one back
        // to the loader with the retry flag true; this first attempt passes false.
        ShowBridge showBridge = new ShowBridge(activity);
        this.currentShow = showBridge;
        adUnitLoader.show(showBridge, false);
    }

    public AdCapability getAdType() {
        // The format comes from the ad unit data on each call; getBridge, the cap check and
        // scheduleExpiration all key on it.
        return this.adUnitConfig.getAdUnitData().getAdFormat();
    }

    @Override
    public void finalize() {
        // Runs when the garbage collector finalizes the controller. Cancelling here stops an
        // expiration task that holds this object only weakly.
        String sessionLoggerMessage = SessionLogger.format(this.session2, "finalizing ad unit", 2);
        LogCategory.INTERNAL.log(sessionLoggerMessage);
        Cancellable task = this.expirationTask;
        if (task != null) {
            task.cancel();
        }
    }

    @Override
    public void onImpression(AdCallback adEvent) {
        // Any Throwable from the steps below, including the checked JSONException that
        // JSONObject.put can throw, is rethrown unchanged through rethrow.
        try {
            AdUnitLoader loader = this.adUnitLoader;
            AdUnitConfig adUnitConfig = loader.adUnitConfig;
            AdHandle impressionHandle = loader.impressionHandle;
            // The loader's impression listener is optional; without it, only the bridge, the
            // opened event and the tracking below run.
            if (impressionHandle != null) {
                String unitId = adUnitConfig.getPlacementName();
                ((ImpressionListener) impressionHandle.listener).onImpression(adEvent, unitId, adUnitConfig.settings);
            }
            this.eventSink.onImpression(adEvent.getShowToken());
            this.session2.messages.showEvents.sendOpened(this.adUnitConfig.getPlacementName(), false);
            SdkContext context = this.sdkContext;
            context.getUsageTracker().recordImpression(AdFormatNames.nameOf(getAdType()));
            AdSignalsService signals = context.getSignalsService();
            // Signals bookkeeping is skipped when the service is absent or not started; the
            // impression has already been reported above.
            if (signals == null) {
                return;
            }
            if (!signals.started) {
                LogCategory.INTERNAL.log("Ad signals service not started, impression start not recorded");
                return;
            }
            // An impression that arrives while adShowing is still set is logged and reported with
            // a reason, but the update below still goes ahead.
            if (signals.adShowing) {
                LogCategory.INTERNAL.log("Ad signals impression started while an ad is showing");
                SignalsReporter reporter = signals.reporter;
                JSONObject details = JsonFactory.create(1, false);
                details.put("reason", "impression start while ad showing");
                EventChannel channel = (BufferedEventChannel) reporter.channel;
                InstanceKind instanceKind = InstanceKind.FIRST_INSTANCE;
                channel.send(new SignalEvent(80009, details));
            }
            SignalsSnapshot snapshot = signals.snapshot;
            Long loadTime = snapshot.loadTime;
            Long showTime = snapshot.showTime;
            Long closeTime = snapshot.closeTime;
            // Clock milliseconds are floored to whole seconds; for example, 12,999 ms gives 12.
            long floorDiv = Math.floorDiv(signals.clock.now(), 1000L);
            long sessionTime = signals.snapshot.sessionTime;
            long elapsed = signals.elapsedTime();
            SignalsSnapshot started = SignalsSnapshot.copy(snapshot, null, 0L, 0L, floorDiv, sessionTime, elapsed, loadTime, showTime, closeTime, 7);
            signals.snapshot = started;
            // The second copy is built from the first, which was already stored, and uses a fresh
            // elapsedTime reading taken after that store.
            SignalsSnapshot updated = SignalsSnapshot.copy(started, null, 0L, signals.elapsedTime(), null, null, null, null, null, null, 507);
            signals.snapshot = updated;
            // The pending impression is cleared and adShowing is set before save, so both are
            // persisted together.
            signals.pendingImpression = null;
            signals.adShowing = true;
            signals.save();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onShowFailed(AdCallback adCall, AdEvent2 adEvent) {
        // getClass forces a NullPointerException on a null callback before anything else runs.
        adCall.getClass();
        String localReason = adEvent.toString();
        Session failedSession = this.session2;
        String sessionLoggerMessage = SessionLogger.format(failedSession, localReason, 2);
        MessageSender messageSender = failedSession.messages;
        LogCategory.INTERNAL.log(sessionLoggerMessage);
        boolean x = adCall.invalidateOnFailure;
        AdUnitConfig adUnitConfig = this.adUnitConfig;
        // Callbacks flagged invalidateOnFailure make the format bridge invalidate this ad unit id;
        // formats with no bridge skip this step.
        if (x) {
            FormatBridge bridge = getBridge();
            if (bridge != null) {
                Object adUnitId = adUnitConfig.getAdUnitData().adUnitId;
                bridge.invalidate((String) adUnitId, true);
            }
        }
        ShowBridge pendingShow = this.currentShow;
        AdUnitLoader adUnitLoader = this.adUnitLoader;
        int recoveryState = adUnitLoader.recovery.getState();
        // Recovery states 1 and 2 each emit a troubleshooting event that carries the state in
        // ext1; other states send none.
        switch (recoveryState) {
            case 1:
            case 2:
                RecoveryEventSender showRecoverySignalSender = messageSender.recoveryEvents;
                showRecoverySignalSender.getClass();
                HashMap localHashMap = new HashMap();
                localHashMap.put("ext1", u29.d(recoveryState));
                ((EventTracker) showRecoverySignalSender.tracker).track(AdEvent.TROUBLESHOOT_SHOW_RECOVERY_INITIATED, localHashMap);
                break;
        }
        // Only state 1 with a stored show retries. The same ShowBridge goes back to the loader
        // with the retry flag, and neither the failure event nor the listener fires. State 2, or
        // state 1 after currentShow was cleared, falls through to a final failure.
        if (recoveryState == 1 && pendingShow != null) {
            adUnitLoader.show(pendingShow, true);
            return;
        }
        // A final failure resets recovery and forgets the show; the event still reports the state
        // that was read before the reset.
        this.adUnitLoader.recovery.reset();
        this.currentShow = null;
        ShowEventSender showFailMessage = messageSender.showEvents;
        String placementId = adUnitConfig.getPlacementName();
        showFailMessage.sendShowFailed(adEvent.code, recoveryState, placementId, adEvent.message);
        AdShowListener showListener = this.session;
        // The listener is null if show was never called on this controller.
        if (showListener != null) {
            showListener.onShowFailed(this, adEvent);
        }
    }

    @Override
    public void onClosed(AdCallback adCall) {
        Session closedSession = this.session2;
        ShowEventSender adEventDispatcher = closedSession.messages.showEvents;
        AdUnitConfig adUnitConfig = this.adUnitConfig;
        adEventDispatcher.sendClosed(adUnitConfig.getPlacementName());
        // Sends the closed event, then notifies the adapter; no recovery, show or expiration state
        // is reset here.
        this.adAdapter.onClosed();
    }

    public AdShowToken getShowToken() {
        AdCallback callback;
        AdHandle showingHandle = this.adUnitLoader.showingHandle;
        // Returns null when nothing is showing or the current handle has no callback.
        if (showingHandle != null) {
            callback = showingHandle.getCurrent().callback;
        } else {
            callback = null;
        }
        if (callback != null) {
            return callback.getShowToken();
        }
        return null;
    }

    public FormatBridge getBridge() {
        AdCapability adType = getAdType();
        // The switch map turns the format's ordinal into a case number. Only cases 1 and 2 have a
        // bridge, and every other format gets null, which onShowFailed checks and the loader
        // receives as is.
        int formatCase = ds2.$SwitchMap$unnamed$AdCapability[adType.ordinal()];
        SdkContext context = this.sdkContext;
        switch (formatCase) {
            case 1:
                return (FormatBridge) context.primaryBridge.getValue();
            case 2:
                return (FormatBridge) context.secondaryBridge.getValue();
            default:
                return null;
        }
    }

    public void scheduleExpiration() {
        // Any earlier task is cancelled first, so rescheduling never leaves two expiries pending.
        Cancellable cancellable = this.expirationTask;
        if (cancellable != null) {
            cancellable.cancel();
        }
        AdCapability adType = getAdType();
        // Minutes from the per-format config override this 60-minute default. With no config at
        // all, 3,600,000 ms is used; for example, a configured 30 gives 1,800,000 ms.
        long defaultExpiration = 60;
        Session expirationSession = this.session2;
        expirationSession.getClass();
        SdkConfig v = expirationSession.configSource.get();
        long expMs = 3600000L;
        if (v != null) {
            FormatSettings formatSettings = (FormatSettings) ((Map) ((AdLoadCallback2) v.settings.formats).byFormat).get(adType);
            Long l = null;
            if (formatSettings != null) {
                l = formatSettings.expiration.minutes;
            }
            if (l != null) {
                defaultExpiration = l;
            }
            // Values of zero or below skip the minute conversion and are used as milliseconds
            // directly; for example, 0 makes expMs 0.
            if (defaultExpiration > 0) {
                expMs = TimeUnit.MINUTES.toMillis(defaultExpiration);
            } else {
                expMs = defaultExpiration;
            }
        }
        LogCategory.INTERNAL.log(SessionLogger.format(expirationSession, "scheduling load expiration for " + getAdType() + " in " + expMs + " ms", 2));
        wya durationCompanion = gf2.b;
        long delay = hg0.P(expMs, lf2.MILLISECONDS);
        li expirationAction = new li(3, expMs);
        DelayedTaskScheduler v2 = this.scheduler;
        v2.getClass();
        // The task reaches the controller through a WeakReference, so a pending expiry does not
        // keep the controller reachable.
        WeakReference weakReference = new WeakReference(this);
        this.expirationTask = v2.schedule(new j59(8, weakReference, expirationAction), delay, v2.executor);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
