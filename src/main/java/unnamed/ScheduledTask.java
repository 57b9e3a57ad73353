/*
 * Runs one of many small jobs, chosen by the integer `kind` fixed at construction, and reads
 * `first`, `second` and `third` as that job's three arguments, cast to whatever the chosen case
 * expects. Kind 8 starts a background worker for a work token and attaches a kind-0 instance to
 * its future, which unregisters the worker and tells listeners once it ends. Kind 10 turns a
 * worker outcome into stored work states and a reschedule flag. Kinds 6, 7 and 9 chain futures and
 * callbacks, and kind 11 runs the ad-mediation start-up in `initializeMediation`. Kind 16 decides
 * whether another auction round follows, and most other kinds forward an ad callback or make a
 * small view change. Passing arguments of the wrong type for a kind fails with a
 * `ClassCastException` only when `run` reaches that case.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ironsource.adapters.ironsource.IronSourceAdapter;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.wellatia.blocktube.common.app.IgeBlockApplication;
import com.tiktok.appevents.TTAppEventLogger;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.mediation.LevelPlay;
import com.unity3d.mediation.adapters.levelplay.LevelPlayBaseAdapter;
import com.unity3d.mediation.rewarded.LevelPlayReward;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public final class ScheduledTask implements Runnable {
    /**
     * Selects the case in `run`; 0 through 23 have their own cases, and every other value,
     * negative ones included, goes to the default impression callback.
     */
    public final int kind;
    /**
     * The three slots carry no fixed meaning; each case casts them to its own types, so the same
     * slot can be a scheduler in one kind and a listener in another.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores the arguments without checking them; a null or mistyped argument surfaces only when
     * `run` casts or dereferences it.
     */
    public ScheduledTask(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Expects `first` to be the application, `second` the init request and `third` the listener.
     * It settles the user id, then decides under the mediation lock whether this is the first init
     * or a repeat call. Finally it hands either an error or an `InitRunner` to a background or
     * posted task, so the listener is never called from inside this method.
     */
    private void initializeMediation() {
        IgeBlockApplication application = (IgeBlockApplication)this.first;
        InitRequest request = (InitRequest)this.second;
        InitListener listener = (InitListener)this.third;
        new SdkParamsHolder(2);
        // `StartupTask` runs on a thread of its own, so the rest of start-up does not wait for it.
        new Thread(new StartupTask()).start();
        CallbackDispatcher dispatcher = CallbackDispatcher.INSTANCE;
        String userId = request.userId;
        // A non-empty user id replaces the stored one and is reported as event 52 with provider
        // "Mediation"; the ad-quality SDK hears of the change only when an ad-quality config is
        // present.
        if(userId != null && userId.length() > 0) {
            MediationCore mediation = MediationHolder.mediation;
            String newUserId = request.userId;
            LogCategory.API.verbose("userId = " + newUserId);
            mediation.userId = newUserId;
            AtomicBoolean initialized = MediationUtils.initialized;
            JSONObject jSONObject0 = new JSONObject();
            try {
                jSONObject0.put("provider", "Mediation");
            }
            catch(JSONException jSONException0) {
                // A failed `put` is only logged; the event is still built and reported with
                // whatever the object holds.
                ErrorLogger.instance.log(jSONException0);
            }

            InstanceType instanceType = InstanceType.FIRST_INSTANCE;
            MediationEvent event = new MediationEvent(52, jSONObject0);
            EventSender sessionEvents = EventManagers.sessionEvents;
            EventReporter.getInstance().getDispatcher().report(event);
            if(mediation.adQualityConfig != null) {
                IronSourceAdQuality.getInstance().changeUserId(newUserId);
            }
        }
        else {
            // With no user id in the request, the request is rebuilt around the stored id and a
            // copy of its format list. For example, a null id with [BANNER] becomes a request
            // holding the stored id and a fresh [BANNER] list, and that request is the one later
            // handed to `InitRunner`.
            String currentUserId = MediationHolder.mediation.userId;
            ArrayList formats = request.adFormats;
            ArrayList list = new ArrayList<>(formats);
            request = new InitRequest(currentUserId, list);
        }

        MediationCore mediation = MediationHolder.mediation;
        AdUnitType[] arr_formats = (AdUnitType[])request.adFormats.toArray(new AdUnitType[0]);
        // `arr_formats_1` is the array every later loop uses, both for registering formats and for
        // the flags in the init event.
        AdUnitType[] arr_formats_1 = Arrays.copyOf(arr_formats, arr_formats.length);
        InitError initError;
        // All init state changes and the decision between a first and a repeat call happen while
        // holding the mediation object's monitor, so two concurrent calls see each other's updates
        // in order.
        synchronized(mediation) {
            LogCategory.INTERNAL.verbose("GitHash: e91a995");
            mediation.appContextHolder.set(application);
            AtomicBoolean initPending = mediation.initPending;
            // `compareAndSet(true, false)` lets exactly one caller take the first-time branch each
            // time `initPending` is true; a null or already-false flag sends the call to the
            // repeat branch below.
            if(initPending != null && initPending.compareAndSet(true, false)) {
                // Clearing the legacy flag makes a later new-style call read legacy status 1,
                // which ends in error 2020 rather than a legacy error.
                LegacyInitState.legacyInitCalled = Boolean.FALSE;
                for(AdUnitType format : arr_formats_1) {
                    mediation.requestedFormats.add(format);
                    mediation.initializedFormats.add(format);
                    format.equals(AdUnitType.INTERSTITIAL);
                    format.equals(AdUnitType.BANNER);
                    format.equals(AdUnitType.REWARDED_VIDEO);
                }

                LogCategory.API.info("init(appKey:YOURAPPKEY)");
                InitError keyError;
                boolean keyValid;
                // The key may contain only ASCII letters and digits; the literal key passes the
                // pattern, so `appKey` is set and `keyError` stays null on this path.
                if(!"YOURAPPKEY".matches("^[a-zA-Z0-9]*$")) {
                    keyError = ErrorFactory.createError("should contain only english characters and numbers");
                    keyValid = false;
                }
                else {
                    keyValid = true;
                    keyError = null;
                }

                if(keyValid) {
                    mediation.appKey = "YOURAPPKEY";
                }

                // A response saved by an earlier run seeds the primary and secondary app config
                // and the refresh interval before anything else reads them; with no cache these
                // keep their current values.
                InitResponse cachedResponse = MediationCore.loadCachedResponse(application, mediation.appKey);
                if(cachedResponse != null) {
                    LogCategory.INTERNAL.verbose("init cache exists");
                    ApplicationConfig config = (ApplicationConfig)((ConfigWrapper)cachedResponse.configurations.applicationConfig).value;
                    DispatcherFactory.appConfigPrimary = config.primary;
                    DispatcherFactory.appConfigSecondary = config.secondary;
                    DispatcherFactory.refreshIntervalHours = config.refreshIntervalHours;
                    mediation.configHandler.apply(config);
                }
                else {
                    LogCategory.INTERNAL.verbose("init cache does not exist");
                }

                ConnectivityMonitorHolder monitorHolder = ConnectivityMonitorHolder.getInstance();
                Context applicationContext = application.getApplicationContext();
                // The connectivity monitor is started only when the application returns a non-null
                // context.
                if(applicationContext != null) {
                    ((ConnectivityMonitor)monitorHolder.monitor).start(applicationContext);
                }

                // The refresh delay is converted from hours, so 24 hours becomes 86,400,000 ms. It
                // must come after the cache step so that a cached `refreshIntervalHours` is the
                // one used.
                mediation.configRefresher.schedule(application.getApplicationContext(), TimeUnit.HOURS.toMillis(DispatcherFactory.refreshIntervalHours));
                SdkParamsHolder params = mediation.sdkParams;
                LevelPlay.a();
                Object paramsTarget = params.target;
                SessionParams.put("medv", "9.8.0");
                mediation.sdkParams.getClass();
                // The version entries go in as one map; a failure here is only logged and init
                // continues.
                try {
                    HashMap hashMap0 = new HashMap<>();
                    hashMap0.put("omv", "1.5.7-Ironsrc");
                    hashMap0.put("ompv", "7");
                    String sdkVersion = VersionInfo.sdkVersion;
                    hashMap0.put("sdkv", "9.8.0");
                    SessionParams.putAll(hashMap0);
                }
                catch(Exception exception0) {
                    ErrorLogger.instance.log(exception0);
                }

                SdkParamsHolder selectionParams = mediation.sdkParams;
                // The current selection setting is recorded under session key "asel".
                int selection = SelectionSettings.getValue();
                Object selectionTarget = selectionParams.target;
                SessionParams.put("asel", selection);
                ConcurrentHashMap concurrentHashMap0 = (ConcurrentHashMap)MetaDataStore.getInstance().entries;
                // Only the first value stored for "is_deviceid_optout" is read. A non-empty value
                // sets `deviceIdAllowed` to whether it equals "false", so "true" yields false,
                // while a missing or empty value leaves the flag as it was.
                if(concurrentHashMap0.containsKey("is_deviceid_optout")) {
                    String s10 = (String)((List)concurrentHashMap0.get("is_deviceid_optout")).get(0);
                    if(!TextUtils.isEmpty(s10)) {
                        DispatcherFactory.deviceIdAllowed = s10.equals("false");
                    }
                }

                // Device setup runs before the app-key check, so it happens even on the failing
                // branch below.
                mediation.setupDevice(application);
                // Without an app key, init status 3 is set, a rewarded listener (if one is
                // registered) is notified through a posted task, and the call ends with error
                // 2010.
                if(mediation.appKey == null) {
                    InitStatusTracker.getInstance().setStatus(3);
                    if(mediation.requestedFormats.contains(AdUnitType.REWARDED_VIDEO)) {
                        RewardedManager rewardedManager = RewardedManager.instance;
                        if(rewardedManager.listener != null) {
                            ThreadExecutor executor = ThreadExecutor.INSTANCE;
                            ThreadExecutor.postDelayed(new RewardedTask(2, rewardedManager), 0L);
                        }
                    }

                    InitReporter.getInstance().report(1, 1, keyError.toString());
                    initError = new InitError(2010, "App key is null");
                }
                else {
                    Object sdkTarget = mediation.sdkParams.target;
                    AuctionManager auctionManager = AuctionManagerHolder.instance;
                    // Auction preparation failures are logged twice but do not stop init; the key
                    // and session id are still recorded afterwards.
                    try {
                        auctionManager.prepare(application);
                        auctionManager.warmUp(application);
                    }
                    catch(Exception exception1) {
                        ErrorLogger.instance.log(exception1);
                        LogCategory.INTERNAL.error(exception1.toString());
                    }

                    String appKey = mediation.appKey;
                    mediation.sdkParams.getClass();
                    // The app key and session id are stored as session parameters "apky" and
                    // "sid".
                    SessionParams.put("apky", appKey);
                    SdkParamsHolder sessionParams = mediation.sdkParams;
                    String sessionId = mediation.sessionId;
                    Object sessionTarget = sessionParams.target;
                    SessionParams.put("sid", sessionId);
                    // The init event is sent at most once, because the flag is cleared right after
                    // sending. Each requested format appears in it as a true-valued key, and the
                    // counter is incremented before use, so the first event carries 1.
                    if(mediation.shouldSendInitEvent) {
                        JSONObject jSONObject1 = MediationUtils.createGeneralEventData(1, false);
                        for(AdUnitType format : arr_formats_1) {
                            try {
                                jSONObject1.put(format.value, true);
                            }
                            catch(Exception exception2) {
                                ErrorLogger.instance.log(exception2);
                            }
                        }

                        mediation.sendInitEvent(false, ++mediation.initEventCounter, jSONObject1, true);
                        mediation.shouldSendInitEvent = false;
                    }

                    // A null error means success; it falls through to the `InitRunner` launch at
                    // the end of the method.
                    initError = null;
                }
            }
            else {
                // A repeat call still registers its formats, then classifies itself by the legacy
                // flag: null or FALSE counts as status 1, TRUE reads the stored legacy status, and
                // any other value throws.
                mediation.registerFormats(false, true, arr_formats_1);
                Boolean legacyFlag = LegacyInitState.legacyInitCalled;
                int legacyStatus;
                if(legacyFlag != null && !legacyFlag.equals(Boolean.FALSE)) {
                    if(!legacyFlag.equals(Boolean.TRUE)) {
                        throw new UnexpectedStateException(8);
                    }

                    legacyStatus = LegacyInitState.legacyInitStatus;
                }
                else {
                    legacyStatus = 1;
                }

                boolean finished;
                // Re-entering the monitor already held is allowed because Java monitors are
                // reentrant; it only reads `initFinished` consistently.
                synchronized(mediation) {
                    finished = mediation.initFinished;
                }

                // Finished init takes priority: the success callback is replayed with the cached
                // response and code 2040 follows. Otherwise status 3 gives 2060, any status other
                // than 1 gives 2030 and stores the dispatcher for the legacy path, and status 1
                // gives 2020.
                if(finished) {
                    mediation.notifyInitSuccess(mediation.cachedResponse);
                    initError = new InitError(2040, "Already finished init");
                }
                else if(legacyStatus == 3) {
                    initError = new InitError(2060, "Legacy init failed");
                }
                else if(legacyStatus != 1) {
                    synchronized(mediation) {
                        mediation.legacyCallbackDispatcher = dispatcher;
                    }

                    initError = new InitError(2030, "Old Api init in progress");
                }
                else {
                    initError = new InitError(2020, "Already called new init");
                }
            }
        }

        // Every error except "Already called new init" is reported to the listener right away.
        if(initError != null) {
            // 2040 with a cached response runs `InitCallbackTask` kind 5 on a background executor.
            // 2030 only wakes the coordinator with task kind 15. 2010, 2060, and 2040 without a
            // cache post `InitCallbackTask` kind 6 carrying the error.
            int code = initError.code;
            // Code 2020 is not an early exit; it continues to the same `InitRunner` launch as a
            // successful first init.
            if(code != 2020) {
                if(code == 2040) {
                    InitResponse cached = MediationHolder.mediation.cachedResponse;
                    if(cached != null) {
                        CompositeCallback handler = CallbackDispatcher.handler;
                        InitCallbackTask task = new InitCallbackTask(5, cached, listener);
                        handler.getClass();
                        ThreadExecutor.getBackgroundExecutor().execute(task);
                        return;
                    }
                }
                else if(code == 2030) {
                    InitCoordinator coordinator = (InitCoordinator)InitCoordinator.lazyInstance.getValue();
                    CompositeCallback coordinatorHandler = coordinator.handler;
                    CoordinatorTask coordinatorTask = new CoordinatorTask(15, coordinator);
                    ThreadExecutor.getBackgroundExecutor().execute(coordinatorTask);
                    return;
                }

                CompositeCallback handler = CallbackDispatcher.handler;
                InitCallbackTask task = new InitCallbackTask(6, listener, initError);
                handler.getClass();
                ThreadExecutor.postDelayed(task, 0L);
                return;
            }
        }

        // Reached on success or with code 2020. The coordinator runs the possibly rebuilt request
        // on a background thread, and the listener is wrapped before being passed in.
        InitCoordinator coordinator = (InitCoordinator)InitCoordinator.lazyInstance.getValue();
        InitListenerWrapper listenerWrapper = new InitListenerWrapper(listener);
        Context applicationContext = application.getApplicationContext();
        InitRunner runner = new InitRunner(coordinator, listenerWrapper, true, applicationContext, request);
        ThreadExecutor.getBackgroundExecutor().execute(runner);
    }

    @Override
    public final void run() {
        // Each case ends with `return`, so no case falls through into the next.
        switch(this.kind) {
            // Completion listener attached by kind 8 to a worker's future. `first` is the
            // scheduler, `second` the future handle and `third` the runner.
            case 0: {
                WorkScheduler scheduler = (WorkScheduler)this.first;
                FutureHandle handle = (FutureHandle)this.second;
                WorkerRunner runner = (WorkerRunner)this.third;
                // If the future's result cannot be read because it was interrupted or threw, the
                // work is treated as needing reschedule.
                boolean reschedule = true;
                try {
                    reschedule = (Boolean)handle.future.get();
                }
                catch(InterruptedException | ExecutionException unused) {
                }

                WorkGenId id;
                ArrayList list0;
                synchronized(scheduler.lock) {
                    id = WorkIds.generationalId(runner.workSpec);
                    String workSpecId = id.workSpecId;
                    // The worker entry is removed only while it still points at this runner, so a
                    // newer runner registered for the same id is left in place.
                    if(scheduler.getWorker(workSpecId) == runner) {
                        scheduler.removeWorker(workSpecId);
                    }

                    WorkLogger.getInstance().debug(WorkScheduler.TAG, WorkScheduler.class.getSimpleName() + " " + workSpecId + " executed; reschedule = " + reschedule);
                    // Listeners are copied under the lock and called outside it, so a listener
                    // that calls back into the scheduler does not block on the lock or disturb the
                    // iteration.
                    list0 = new ArrayList<>(scheduler.listeners);
                }

                for(WorkExecutionListener element : (ArrayList<WorkExecutionListener>)list0) {
                    element.onExecuted(id, reschedule);
                }

                return;
            }
            // Only records the view and its layout parameters on the host; nothing is added to a
            // view hierarchy here.
            case 1: {
                ((OverlayHost)this.first).overlayView = ((View)this.second);
                ((OverlayHost)this.first).overlayLayoutParams = ((FrameLayout.LayoutParams)this.third);
                return;
            }
            case 2: {
                TTAppEventLogger.i(((String)this.first), ((JSONObject)this.second), ((JSONObject)this.third));
                return;
            }
            // Logs the banner display failure with the ad info and error text; the listener is
            // checked for null here.
            case 3: {
                LogCategory.CALLBACK.info("LevelPlayBannerAdViewListener.onBannerAdDisplayFailed() adInfo " + this.first + " error: " + this.second);
                if(((BannerListenerHolder)this.third).listener != null) {
                    ((AdInfoRecord)this.first).getClass();
                }

                return;
            }
            // A null placement id is reported as "unknown"; `third` must be a `Throwable`, whose
            // message is appended to the failure text.
            case 4: {
                String placementId = (String)this.second;
                ((IUnityAdsShowListener)this.first).onUnityAdsShowFailure(placementId == null ? "unknown" : placementId, UnityAds.UnityAdsShowError.INTERNAL_ERROR, "Unity Ads SDK show failed due to unexpected error: " + ((Throwable)this.third).getMessage());
                return;
            }
            // Load-side twin of kind 4, with the same "unknown" substitution and message building.
            case 5: {
                String placementId = (String)this.second;
                ((IUnityAdsLoadListener)this.first).onUnityAdsFailedToLoad(placementId == null ? "unknown" : placementId, UnityAds.UnityAdsLoadError.INTERNAL_ERROR, "Unity Ads SDK load failed due to unexpected error: " + ((Throwable)this.third).getMessage());
                return;
            }
            // Maps the outcome of the source future in `first` onto `target` through the transform
            // in `third`. Cancellation cancels the target without interrupting it. An
            // `ExecutionException` is unwrapped to its cause, falling back to the exception itself
            // when the cause is null, and runtime exceptions and errors fail the target directly.
            case 6: {
                AbstractTaskFuture target = (TaskFuture)this.second;
                Object value;
                try {
                    value = FutureUtils.getDone(((ListenableValue)this.first));
                }
                catch(CancellationException unused_1) {
                    target.cancel(false);
                    return;
                }
                catch(ExecutionException error_executionexception) {
                    Throwable throwable = error_executionexception.getCause();
                    target.setFailure(throwable != null ? throwable : error_executionexception);
                    return;
                }
                catch(RuntimeException | Error error) {
                    target.setFailure(error);
                    return;
                }

                try {
                    // An exception thrown by the transform also becomes the target's failure
                    // rather than escaping `run`.
                    target.setResult(((ValueTransform)this.third).apply(value));
                }
                catch(Throwable error) {
                    target.setFailure(error);
                }

                return;
            }
            // The action in `second` runs only if the future has not been marked cancelled; on
            // success the future completes with `third`, and a throw from the action becomes the
            // failure.
            case 7: {
                AbstractTaskFuture future = (TaskFuture)this.first;
                try {
                    if(!(future.value instanceof CancelledMarker)) {
                        ((TaskAction)this.second).run();
                        future.complete(((CompletionValue)this.third));
                    }
                }
                catch(Throwable throwable1) {
                    future.setFailure(throwable1);
                }

                return;
            }
            // Starts processing a work token; `first` wraps the scheduler and `second` is the
            // token. The spec lookup runs in a database transaction and also receives `list0`,
            // which is later given to the runner builder.
            case 8: {
                WorkToken token = (WorkToken)this.second;
                WorkScheduler scheduler = (WorkScheduler)((CompositeCallback)this.first).target;
                WorkGenId id = token.id;
                String workSpecId = id.workSpecId;
                ArrayList list0 = new ArrayList<>();
                WorkSpecEntry workSpec = (WorkSpecEntry)scheduler.database.runInTransaction(new WorkSpecLookup(1, scheduler, list0, workSpecId));
                // With no stored spec for the token's id, a dispatch runnable for that id is
                // queued on the main executor and nothing starts.
                if(workSpec == null) {
                    WorkLogger.getInstance().warning(WorkScheduler.TAG, "Didn't find WorkSpec for id " + id);
                    scheduler.taskExecutor.mainExecutor.execute(new DispatchRunnable(1, scheduler, id));
                    return;
                }

                synchronized(scheduler.lock) {
                    boolean enqueued;
                    // Nested entry to the lock already held is reentrant; it only reads whether a
                    // worker is registered.
                    synchronized(scheduler.lock) {
                        enqueued = scheduler.getWorker(workSpecId) != null;
                    }

                    // For a running worker, a token of the same generation just joins its token
                    // set. A different generation is dispatched instead, so with generation 2
                    // running, a generation-2 token is added and a generation-3 token is
                    // dispatched.
                    if(enqueued) {
                        Set tokens = (Set)scheduler.workTokens.get(workSpecId);
                        // Same generation: only remember the extra token.
                        if(((WorkToken)tokens.iterator().next()).id.generation == id.generation) {
                            tokens.add(token);
                            WorkLogger.getInstance().debug(WorkScheduler.TAG, "Work " + id + " is already enqueued for processing");
                        }
                        else {
                            scheduler.taskExecutor.mainExecutor.execute(new DispatchRunnable(1, scheduler, id));
                        }

                        return;
                    }

                    // A token whose generation differs from the stored spec's is dispatched rather
                    // than run.
                    if(workSpec.generation != id.generation) {
                        scheduler.taskExecutor.mainExecutor.execute(new DispatchRunnable(1, scheduler, id));
                        return;
                    }

                    WorkerRunnerBuilder builder = new WorkerRunnerBuilder(scheduler.context, scheduler.configuration, scheduler.taskExecutor, scheduler, scheduler.database, workSpec, list0);
                    WorkerRunner runner = new WorkerRunner(builder);
                    DispatcherContext context_element = runner.taskExecutor.dispatcher;
                    DispatcherElement dispatcherElement = DispatcherFactory.createDispatcher();
                    // The worker body is launched as a future on the runner's dispatcher combined
                    // with a new dispatcher element.
                    FutureHandle handle = CoroutineFutures.launchFuture(CoroutineScopeFactory.combine(context_element, dispatcherElement), new WorkerLaunchBlock(runner, null, 1));
                    ScheduledTask runnable0 = new ScheduledTask(0, scheduler, handle, runner);
                    CallbackExecutor mainExecutor = scheduler.taskExecutor.mainExecutor;
                    // The kind-0 listener runs on the main executor and takes the same lock, so it
                    // cannot run its check before the runner and token set below are stored.
                    handle.future.addListener(runnable0, mainExecutor);
                    scheduler.runningWorkers.put(workSpecId, runner);
                    HashSet hashSet0 = new HashSet<>();
                    hashSet0.add(token);
                    scheduler.workTokens.put(workSpecId, hashSet0);
                }

                WorkLogger.getInstance().debug(WorkScheduler.TAG, new StringBuilder(WorkScheduler.class.getSimpleName()).append(": processing ").append(id).toString());
                return;
            }
            // Runs the supplier only while the flag in `first` is false. Because `onSuccess` is
            // inside the `try`, an exception from `onSuccess` itself also reaches `onFailure`.
            case 9: {
                if(!((AtomicBoolean)this.first).get()) {
                    try {
                        ((ResultCallback)this.second).onSuccess(((ValueSupplier)this.third).invoke());
                    }
                    catch(Throwable throwable) {
                        ((ResultCallback)this.second).onFailure(throwable);
                    }
                }

                return;
            }
            // Converts a worker outcome into stored state and writes the reschedule decision to
            // `result.value`; `third` is the runner whose work spec and DAOs are used.
            case 10: {
                WorkerOutcome outcome = (WorkerOutcome)this.first;
                BooleanHolder result = (BooleanHolder)this.second;
                WorkerRunner runner = (WorkerRunner)this.third;
                if(outcome instanceof CompletedOutcome) {
                    WorkResult workResult = ((CompletedOutcome)outcome).result;
                    WorkSpecStore specStore = runner.workSpecDao;
                    String s2 = runner.workSpecId;
                    WorkSpecStoreImpl store = (WorkSpecStoreImpl)specStore;
                    WorkState state = store.getState(s2);
                    WorkProgressStore progressStore = (WorkProgressStore)runner.workDatabase.workProgressDao();
                    // Runs a progress-store query for this work id before the state is examined.
                    DatabaseCalls.execute(progressStore.database, false, true, new DaoQuery(s2, 22));
                    boolean reschedule;
                    // A missing state means the work no longer exists, so nothing is rescheduled.
                    if(state == null) {
                        reschedule = false;
                    }
                    else if(state == WorkState.RUNNING) {
                        WorkSpecEntry workSpec = runner.workSpec;
                        String s3 = runner.workDescription;
                        if(workResult instanceof SuccessResult) {
                            String s = WorkerRunnerLog.TAG;
                            WorkLogger.getInstance().info(s, "Worker result SUCCESS for ".concat(s3));
                            // Periodic work is reset for its next period instead of being marked
                            // SUCCEEDED, so its output is not stored and dependents are not
                            // released here.
                            if(workSpec.isPeriodic()) {
                                runner.resetPeriodic();
                            }
                            else {
                                store.setState(WorkState.SUCCEEDED, s2);
                                OutputData output = ((SuccessResult)workResult).output;
                                DatabaseCalls.execute(store.database, false, true, new DaoUpdate(11, output, s2));
                                // One timestamp, taken before the loop, is used as the
                                // last-enqueue time for every dependent released in this pass;
                                // each released id is also recorded in `enqueuedIds`.
                                long currentTimeMillis = System.currentTimeMillis();
                                DependencyStore dependencies = (DependencyStore)runner.dependencyDao;
                                // Dependents whose prerequisites are now all done become enqueued.
                                for(String dependent : (List<String>)dependencies.getDependents(s2)) {
                                    if(store.getState(dependent) == WorkState.BLOCKED && (Boolean)DatabaseCalls.execute(dependencies.database, true, false, new DaoQuery(dependent, 5))) {
                                        String s4 = WorkerRunnerLog.TAG;
                                        WorkLogger.getInstance().info(s4, "Setting status to enqueued for ".concat(dependent));
                                        store.setState(WorkState.ENQUEUED, dependent);
                                        store.setLastEnqueueTime(currentTimeMillis, dependent);
                                        runner.enqueuedIds.add(dependent);
                                    }
                                }
                            }

                            reschedule = false;
                        }
                        else if(!(workResult instanceof RetryResult)) {
                            String s6 = WorkerRunnerLog.TAG;
                            WorkLogger.getInstance().info(s6, "Worker result FAILURE for ".concat(s3));
                            if(workSpec.isPeriodic()) {
                                runner.resetPeriodic();
                            }
                            else {
                                runner.setFailed(workResult);
                            }

                            reschedule = false;
                        }
                        else {
                            String s5 = WorkerRunnerLog.TAG;
                            WorkLogger.getInstance().info(s5, "Worker result RETRY for ".concat(s3));
                            // Retry reschedules with -256 and reports true.
                            runner.reschedule(-256);
                            reschedule = true;
                        }
                    }
                    else if(state.isFinished()) {
                        reschedule = false;
                    }
                    else {
                        runner.reschedule(-512);
                        reschedule = true;
                    }

                    result.value = reschedule;
                }
                else if(outcome instanceof CancelledOutcome) {
                    runner.completeWith(new FailureResult());
                    result.value = false;
                }
                else if(outcome instanceof StoppedOutcome) {
                    result.value = runner.interrupt(((StoppedOutcome)outcome).reason);
                }
                else if(outcome instanceof InterruptedOutcome) {
                    boolean interrupted;
                    // An interruption that allows retry calls `interrupt(-256)`; otherwise the
                    // work completes as failed and is not rescheduled.
                    if(((InterruptedOutcome)outcome).shouldRetry) {
                        interrupted = runner.interrupt(-256);
                    }
                    else {
                        runner.completeWith(new FailureResult());
                        interrupted = false;
                    }

                    result.value = interrupted;
                }
                else {
                    // Any other outcome type is treated as impossible.
                    Unreachable.fail();
                }

                return;
            }
            // Runs `initializeMediation`, which reads its arguments from this instance's three
            // slots.
            case 11: {
                initializeMediation();
                return;
            }
            case 12: {
                // Passes the metadata key and value list to the adapter, then logs them with the
                // adapter's prefix; the list is logged through its `toString`.
                IronSourceAdapter adapter = (IronSourceAdapter)this.first;
                adapter.z(((String)this.second), ((List)this.third));
                StringBuilder builder = new StringBuilder();
                TextBuilders.appendAll(builder, adapter.a, "Adapter setMetaData key = ", ((String)this.second), ", values = ");
                MediationUtils.logInternal(builder.append(((List)this.third)).toString());
                return;
            }
            case 13: {
                ((LevelPlayBaseAdapter)this.first).l(((String)this.second), ((List)this.third));
                MediationUtils.logInternal(((LevelPlayBaseAdapter)this.first).getClass().getSimpleName() + "Adapter setMetaData key = " + ((String)this.second) + ", values = " + ((List)this.third));
                return;
            }
            case 14: {
                // Only casts the three arguments and forwards them unchanged to a static helper.
                com.vungle.ads.internal.downloader.i.a(((com.vungle.ads.internal.downloader.i)this.first), ((com.vungle.ads.internal.downloader.l)this.second), ((com.vungle.ads.internal.downloader.e)this.third));
                return;
            }
            case 15: {
                // Reports a failed token collection. The event map carries "reason" only when the
                // reason is non-empty, and the auction manager is then told about the task and its
                // request.
                TokenCollectionTask task = (TokenCollectionTask)this.first;
                String reason = (String)this.second;
                TokenFailureContext failure = (TokenFailureContext)this.third;
                TokenEvents tokenEvents = ((AdUnitController)task.session).events.tokenEvents;
                HashMap map = new HashMap<>();
                if(!TextUtils.isEmpty(reason)) {
                    map.put("reason", reason);
                }

                ((EventSink)tokenEvents.eventSink).send(EventName.COLLECT_TOKENS_FAILED, map);
                ((AuctionManager)failure.auctionManager).onCollectTokensFailed(task, ((TokenRequest)failure.request));
                return;
            }
            case 16: {
                // Decides after an auction result whether to run another round. A new round starts
                // only when the response carries a usable round context; otherwise the original
                // callback receives this result.
                AuctionRoundHandler roundHandler = (AuctionRoundHandler)this.first;
                AuctionCallback callback = (AuctionCallback)this.second;
                AuctionResult auctionResult = (AuctionResult)this.third;
                AdUnitBase adUnit = (AdUnitController)roundHandler.adUnit;
                JSONObject response = auctionResult.response;
                String errorReason = auctionResult.errorReason;
                List items = auctionResult.items;
                String auctionId = auctionResult.auctionId;
                String auctionContext;
                // A further round is requested through "mra": "next" must be a boolean and "ctx" a non-empty string.
                if(response != null && !response.isNull("mra")) {
                    JSONObject mra = response.optJSONObject("mra");
                    // The two defaults differ, so the comparison holds only when `optBoolean` can
                    // read an actual value for "next". For example, {"next":true,"ctx":"abc"}
                    // yields context "abc", {"next":"maybe"} reports "invalid next", and
                    // {"next":true,"ctx":""} reports "invalid ctx". A "mra" that is not an object
                    // is also reported as "invalid next", while "next" false simply ends the
                    // rounds.
                    if(mra != null && mra.optBoolean("next", true) == mra.optBoolean("next", false)) {
                        if(mra.optBoolean("next")) {
                            Object ctx = mra.opt("ctx");
                            if(ctx instanceof String) {
                                auctionContext = (String)ctx;
                            }
                            else {
                                auctionContext = null;
                            }

                            if(auctionContext == null || auctionContext.length() == 0) {
                                adUnit.events.troubleshootEvents.reportInvalidResponse(items.size(), "invalid ctx", auctionId);
                                auctionContext = null;
                            }
                        }
                        else {
                            auctionContext = null;
                        }
                    }
                    else {
                        adUnit.events.troubleshootEvents.reportInvalidResponse(items.size(), "invalid next", auctionId);
                        auctionContext = null;
                    }
                }
                else {
                    auctionContext = null;
                }

                if(auctionContext != null) {
                    AdInstanceController instance = auctionResult.instance;
                    JSONObject genericParams = auctionResult.genericParams;
                    int trials = auctionResult.trials;
                    long duration = auctionResult.duration;
                    // A non-empty error reason alongside a usable context is reported as a
                    // recovery error before the success event.
                    if(errorReason != null && errorReason.length() != 0) {
                        TroubleshootEvents troubleshoot = adUnit.events.troubleshootEvents;
                        int errorCode = auctionResult.errorCode;
                        HashMap map = new HashMap<>();
                        map.put("errorCode", errorCode);
                        map.put("reason", errorReason);
                        ((EventSink)troubleshoot.eventSink).send(EventName.TROUBLESHOOT_AUCTION_SUCCESSFUL_RECOVERY_ERROR, map);
                    }

                    AuctionEvents auctionEvents = adUnit.events.auctionEvents;
                    HashMap map = new HashMap<>();
                    map.put("duration", duration);
                    map.put("auctionId", auctionId);
                    map.put("auctionTrials", trials);
                    // Generic parameters are attached only when the object has at least one key,
                    // both here and in the round-ended event.
                    if(genericParams != null && genericParams.length() > 0) {
                        map.put("genericParams", genericParams);
                    }

                    ((EventSink)auctionEvents.eventSink).send(EventName.AUCTION_SUCCESS, map);
                    TroubleshootEvents troubleshoot = adUnit.events.troubleshootEvents;
                    int round = roundHandler.round;
                    int size = items.size();
                    Boolean instanceFound;
                    String instanceName;
                    // `instanceFound` stays null without an instance name; otherwise it tells
                    // whether any auction item has the same instance name.
                    if(instance != null && (instanceName = instance.instanceName) != null) {
                        boolean found = false;
                        for(Object item : items) {
                            if(ValueChecks.areEqual(((AuctionItem)item).instanceName, instanceName)) {
                                found = true;
                                break;
                            }
                        }

                        instanceFound = found;
                    }
                    else {
                        instanceFound = null;
                    }

                    HashMap map1 = new HashMap<>();
                    map1.put("duration", duration);
                    // For round 0 with 3 items and a matching instance, "ext1" becomes
                    // "rnd=0;wtf=3;pld=1"; without an instance name the ";pld=" part is left out.
                    String s1 = "rnd=" + round + ";wtf=" + size;
                    map1.put("ext1", instanceFound != null ? StringHelpers.builderOf(s1, ";pld=").append(instanceFound.booleanValue() ? 1 : 0).toString() : s1);
                    if(auctionId != null && !auctionId.isEmpty()) {
                        map1.put("auctionId", auctionId);
                    }

                    map1.put("auctionTrials", trials);
                    if(genericParams != null && genericParams.length() > 0) {
                        map1.put("genericParams", genericParams);
                    }

                    ((EventSink)troubleshoot.eventSink).send(EventName.TROUBLESHOOT_AUCTION_ROUND_ENDED, map1);
                    // The counter is increased after the event, so the event carries the round
                    // that just ended. The next auction receives both the round handler and the
                    // original callback, together with the new context.
                    roundHandler.round++;
                    ((AuctionManager)roundHandler.auctionManager).runAuction(new CompositeCallback(8, roundHandler, callback), auctionContext, instance);
                }
                else {
                    // With no further round, the callback receives this result as is.
                    callback.onAuctionComplete(auctionResult);
                }

                return;
            }
            case 17: {
                com.vungle.ads.internal.load.k.a(((com.vungle.ads.internal.load.l)this.first), ((com.vungle.ads.internal.model.n3)this.second), ((com.vungle.ads.internal.network.o)this.third));
                return;
            }
            case 18: {
                // Removes the overlay from its container and makes the anchor view enabled and
                // clickable again.
                ViewGroup container = (OverlayContainer)this.first;
                View overlay = (View)this.second;
                View anchor = (View)this.third;
                container.removeView(overlay);
                anchor.setEnabled(true);
                anchor.setClickable(true);
                return;
            }
            case 19: {
                // The reward is forwarded only when the wrapper currently has a listener;
                // otherwise it is dropped.
                RewardedListener listener = ((RewardedAdWrapper)this.first).listener;
                if(listener != null) {
                    listener.onRewarded(((LevelPlayReward)this.second), ((AdInfoRecord)this.third));
                }

                return;
            }
            case 20: {
                // Same null check as kind 19, forwarding the show failure and ad info.
                RewardedListener listener = ((RewardedAdWrapper)this.first).listener;
                if(listener != null) {
                    listener.onShowFailed(((AdErrorInfo)this.second), ((AdInfoRecord)this.third));
                }

                return;
            }
            case 21: {
                // Only casts the three arguments and forwards them to a static helper.
                com.vungle.ads.internal.util.q.a(((String)this.first), ((com.vungle.ads.internal.util.t)this.second), ((ValueCallback)(com.vungle.ads.internal.g1)this.third));
                return;
            }
            case 22: {
                // Builds and wires the controller's web view. `third` is a latch that another
                // thread may be waiting on.
                AdWebController controller = (AdWebController)this.first;
                Context context = (Context)this.second;
                CountDownLatch latch = (CountDownLatch)this.third;
                try {
                    controller.webView = new AdWebView(context, new TaggedHandler(7));
                    controller.configureWebView(context, controller.webView);
                    controller.webView.setWebViewClient(new AdWebViewClient(controller, 0));
                    controller.webView.setWebChromeClient(controller.chromeClient);
                    WebViewUtils.applyDefaults(controller.webView);
                    controller.attachWebView(controller.webView);
                    controller.webView.setDownloadListener(controller);
                }
                catch(Exception exception0) {
                    // On any creation or setup error, the load listener (if set) hears "Failed to
                    // create WebView on UI thread" and the exception is logged.
                    WebLoadListener loadListener = controller.loadListener;
                    if(loadListener != null) {
                        loadListener.onLoadFailed("Failed to create WebView on UI thread");
                    }

                    LogCategory.INTERNAL.logException("Failed to create WebView on UI thread", exception0);
                    ErrorLogger.instance.log(exception0);
                }
                finally {
                    // Counting down in `finally` releases a thread waiting on the latch whether
                    // creation succeeded or failed.
                    latch.countDown();
                }

                return;
            }
            case 23: {
                // Handles an exception thrown while showing an ad; `second` is a holder through
                // which the built message is handed back.
                Throwable error = (Throwable)this.first;
                ObjectRef message = (ObjectRef)this.second;
                AdInstanceBase instance = (AdInstanceController)this.third;
                ErrorLogger.instance.log(error);
                // An error with message "x" yields "showAd - exception = x", which is stored in
                // the holder, logged, reported and passed with a code derived from the instance's
                // ad format.
                String s = StringHelpers.concat("showAd - exception = ", error.getMessage());
                message.value = s;
                LogCategory.INTERNAL.error(instance.formatLogMessage(s));
                instance.adUnit.events.troubleshootEvents.reportShowFailure((String)message.value);
                instance.onShowFailed(ErrorMapping.showFailedCode(instance.instanceConfig.adFormat), (String)message.value);
                return;
            }
            default: {
                // Logs the callback through the owning ad unit's formatter, then hands the
                // impression to the listener in `second`.
                TaggedHandler handler = (TaggedHandler)this.first;
                ImpressionDataListener listener = (ImpressionDataListener)this.second;
                ImpressionRecord impression = (ImpressionRecord)this.third;
                LogCategory.CALLBACK.verbose(AdUnitBase.formatLog((AdUnitController)handler.owner, "onImpressionSuccess ".concat(listener.getClass().getSimpleName()), 2));
                listener.onImpressionSuccess(impression);
                return;
            }
        }
    }
}
