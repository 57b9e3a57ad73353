/*
 * Packs a deferred action as a Runnable: an integer kind picks one branch of run, and three
 * untyped slots carry that branch's inputs, each cast back to the type the branch expects. The
 * branches cover media session commands and release, audio track release, HTTP callbacks, DRM
 * event forwarding, playback analytics, font metadata loading, view and fragment work, and ad SDK
 * startup and failure reporting. Callers must pair each kind with objects of the matching types. A
 * mismatch shows up only as a ClassCastException when run executes, not when the task is built.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.RectF;
import android.media.AudioTrack;
import android.media.metrics.LogSessionId;
import android.media.metrics.MediaMetricsManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.api.PAGRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest;
import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.ironsource.adapters.fyber.FyberAdapter;
import com.ironsource.adapters.pangle.PangleAdapter;
import com.ironsource.adapters.pangle.interstitial.PangleInterstitialAdapter;
import com.ironsource.adapters.pangle.rewarded.PangleRewardedAdapter;
import com.wellatia.blocktube.common.app.IgeBlockApplication;
import com.vungle.ads.internal.AnalyticsClient;
import com.vungle.ads.internal.protos.Sdk;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/* Runs one of several deferred actions, chosen by kind, on up to three captured values. */
public final class DispatchTask3 implements Runnable {
    /**
     * Selects the branch of run. Values 0 through 23 each have their own case, and any other value
     * falls to the default branch, which attaches a surface.
     */
    public final int kind;
    /**
     * Inputs for the chosen branch, untyped so that one class serves every kind; their meaning and
     * order differ per kind, as the casts in each case show.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    @Override // java.lang.Runnable
    public final void run() {
        // Each case returns at its end, so exactly one branch runs per call.
        switch (this.kind) {
            case 0:
                // The three slots are passed straight through, in order, to the analytics client's
                // static call.
                AnalyticsClient.b((Sdk.SDKError.Reason) this.first, (String) this.second, (com.vungle.ads.internal.util.t) this.third);
                return;
            case 1:
                SelectionActionModeCallback selectionActionModeCallback = (SelectionActionModeCallback) this.first;
                ActionModeDelegate actionModeDelegate = (ActionModeDelegate) this.second;
                ActionModeSession actionModeSession = (ActionModeSession) this.third;
                // Starts a floating action mode (type 1) on the anchor view and stores it on the
                // callback so later code can reach the active mode.
                selectionActionModeCallback.actionMode = selectionActionModeCallback.anchorView.startActionMode(new FloatingActionModeCallback(actionModeDelegate), 1);
                // A null result means the view did not start the mode, so the session is closed
                // here rather than left open with nothing to end it.
                if (selectionActionModeCallback.actionMode == null) {
                    actionModeSession.close();
                    return;
                }
                return;
            case 2:
                AudioTrack audioTrack = (AudioTrack) this.first;
                Handler handler = (Handler) this.second;
                AudioSinkListener audioSinkListener = (AudioSinkListener) this.third;
                try {
                    // Flushes before release so queued audio is dropped rather than played while
                    // the track is torn down.
                    audioTrack.flush();
                    audioTrack.release();
                } finally {
                    // Posting to a handler whose looper thread has exited would be lost, so the
                    // listener is only notified while that thread is alive.
                    if (handler.getLooper().getThread().isAlive()) {
                        handler.post(new PostRunnable(10, audioSinkListener));
                    }
                    // The counter and the shared executor are guarded by one lock, so concurrent
                    // releases cannot both observe zero.
                    synchronized (AudioTrackReleaser.lock) {
                        int i = AudioTrackReleaser.pendingReleases - 1;
                        AudioTrackReleaser.pendingReleases = i;
                        // Only the last outstanding release shuts the executor down. For example,
                        // a count of 2 drops to 1 and the executor stays, while 1 drops to 0 and
                        // it is shut down and cleared so a later release must create a new one.
                        if (i == 0) {
                            ExecutorService executorService = AudioTrackReleaser.executor;
                            // Throws NullPointerException at once if the executor is already gone,
                            // instead of failing later at shutdown.
                            executorService.getClass();
                            executorService.shutdown();
                            AudioTrackReleaser.executor = null;
                        }
                    }
                }
                return;
            case 3:
                // Rewraps the handler and its arguments and hands them to the session's handler,
                // which either runs them now or posts them, depending on the calling thread.
                HandlerUtils.postOrRun(((SessionImpl) this.second).handler, new DispatchRunnable2(19, (CommandHandler) this.first, (CommandArgs) this.third));
                return;
            case 4:
                AsyncCallTask asyncCallTask = (AsyncCallTask) this.first;
                ResponseCallback responseCallback = (ResponseCallback) this.second;
                HttpResponse httpResponse = (HttpResponse) this.third;
                HttpCall httpCall = (HttpCall) asyncCallTask.call;
                // A call cancelled while in flight reports failure with an IOException whose
                // message is "Canceled", even if a response arrived; only a live call delivers the
                // response.
                if (httpCall.canceller.isCanceled()) {
                    responseCallback.onFailure(httpCall, new IOException("Canceled"));
                } else {
                    responseCallback.onResponse(httpCall, httpResponse);
                }
                return;
            case 5:
                ((ResponseCallback) this.second).onFailure((HttpCall) ((AsyncCallTask) this.first).call, (Throwable) this.third);
                return;
            case 6:
                ((ViewGroup) this.first).endViewTransition((View) this.second);
                ((EffectOperation) ((AnimationEffect) this.third).info.operation).completeEffect((AnimationEffect) this.third);
                return;
            case 7:
                DrmEventDispatcher drmEventDispatcher = (DrmEventDispatcher) this.first;
                ((DrmEventListener) this.second).onDrmSessionManagerError(drmEventDispatcher.windowIndex, drmEventDispatcher.mediaPeriodId, (Exception) this.third);
                return;
            case 8:
                DrmEventDispatcher acquiredDispatcher = (DrmEventDispatcher) this.first;
                ((DrmEventListener) this.second).onDrmSessionAcquired(acquiredDispatcher.windowIndex, acquiredDispatcher.mediaPeriodId, (SessionAcquireEvent) this.third);
                return;
            case 9:
                FontLoaderTask loaderTask = (FontLoaderTask) this.first;
                LoadCallback loadCallback = (LoadCallback) this.second;
                ThreadPoolExecutor loaderExecutor = (ThreadPoolExecutor) this.third;
                try {
                    EmojiConfig emojiConfig = DefaultEmojiConfigFactory.create((Context) loaderTask.context);
                    // A missing config is thrown rather than returned, so it reaches the catch
                    // below and follows the same failure path as any loading error.
                    if (emojiConfig == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontMetadataLoader fontMetadataLoader = (FontMetadataLoader) (MetadataLoader) emojiConfig.metadataLoader;
                    // The executor is set under the loader's lock before load starts, so the load
                    // runs on this executor.
                    synchronized (fontMetadataLoader.lock) {
                        fontMetadataLoader.executor = loaderExecutor;
                    }
                    ((MetadataLoader) emojiConfig.metadataLoader).load(new LoaderCallbackAdapter(loadCallback, loaderExecutor));
                } catch (Throwable th) {
                    loadCallback.onFailed(th);
                    loaderExecutor.shutdown();
                }
                return;
            case 10:
                Context metricsContext = (Context) this.first;
                PlayerImpl playerImpl = (PlayerImpl) this.second;
                PlayerIdentity playerIdentity = (PlayerIdentity) this.third;
                // The metrics service may be absent, in which case no listener is created and only
                // a warning is logged.
                MediaMetricsManager metricsManager = (MediaMetricsManager) metricsContext.getSystemService("media_metrics");
                MetricsSessionListener metricsListener = null;
                if (metricsManager != null) {
                    metricsListener = new MetricsSessionListener(metricsContext, metricsManager.createPlaybackSession());
                }
                if (metricsListener == null) {
                    Logs.warn("ExoPlayerImpl", "MediaMetricsService unavailable.");
                } else {
                    AnalyticsDispatcher analyticsDispatcher = playerImpl.analyticsCollector;
                    // Registers the metrics listener with the player's analytics collector so
                    // playback events reach the new playback session.
                    analyticsDispatcher.listeners.add(metricsListener);
                    LogSessionId sessionId = metricsListener.playbackSession.getSessionId();
                    // Locks on the identity object so the session id is read and replaced
                    // atomically.
                    synchronized (playerIdentity) {
                        LogSessionIdHolder idHolder = playerIdentity.logSessionIdHolder;
                        LogSessionId previousId = (LogSessionId) idHolder.logSessionId;
                        LogSessionId noneId = LogSessionId.LOG_SESSION_ID_NONE;
                        // The id may be set only once: if an earlier run already stored one, this
                        // check fails instead of silently replacing it.
                        Logs.checkState(SessionIdChecks.isUnset(previousId));
                        idHolder.logSessionId = sessionId;
                    }
                }
                return;
            case 11:
                BaseFragment baseFragment = (BaseFragment) this.first;
                // Stores the inflated view on the fragment so later lifecycle steps can use it.
                baseFragment.contentView = baseFragment.inflateContentView((LayoutInflater) this.second, (ViewGroup) this.third);
                return;
            case 12:
                FyberAdapter fyberAdapter = (FyberAdapter) this.first;
                Context context = (Context) this.third;
                String str = (String) this.second;
                FyberAdapter.c(FyberAdapter.g);
                // Initialises the ad manager with the application context, not the passed context,
                // so a short-lived context is not held; the callback receives the adapter.
                InneractiveAdManager.initialize(context.getApplicationContext(), str, new DispatchCallback(24, fyberAdapter));
                return;
            case 13:
                IgeBlockApplication app = (IgeBlockApplication) this.first;
                AdInitListener initListener = (AdInitListener) this.second;
                FieldInfoB initTarget = (FieldInfoB) this.third;
                LogCategory category = LogCategory.API;
                EmptyResult emptyResult = EmptyResult.INSTANCE;
                // Logs a fixed message built around the string form of the empty result.
                category.verbose("LevelPlay.init() appkey: YOUR_APP_KEY, userId: user@mail.example, legacyAdFormats: " + emptyResult + ", context: IgeBlockApplication");
                InitStopwatch initProvider = new InitStopwatch();
                AdCapability[] adCapabilityArr = (AdCapability[]) ComposeNodes.toTypedArray(emptyResult, new AdCapability[0]);
                ArrayList arrayList = new ArrayList();
                // Converts each capability to its ad unit type, keeping input order; the copy
                // means the loop reads a snapshot of the array.
                for (AdCapability adCapability : Arrays.copyOf(adCapabilityArr, adCapabilityArr.length)) {
                    adCapability.getClass();
                    arrayList.add(StreamUtils.toAdUnitType(adCapability));
                }
                AdUnitType[] adUnitTypeArr = (AdUnitType[]) arrayList.toArray(new AdUnitType[0]);
                adUnitTypeArr.getClass();
                // Wraps the converted array in a list that the init request owns.
                ArrayList adUnitTypes = new ArrayList(new ArrayCollectionView(adUnitTypeArr, false));
                AdInitRequest initRequest = new AdInitRequest("user@mail.example", adUnitTypes);
                // The result handler gets the listener, application, a fresh stopwatch and the
                // init target, so the outcome can be reported with timing.
                InitResultHandler resultHandler = new InitResultHandler(initListener, app, initProvider, initTarget);
                DispatchHolder dispatchHolder = AdThreads.initDispatcher;
                ScheduledTask scheduledTask = new ScheduledTask(11, app, initRequest, resultHandler);
                // Throws NullPointerException if the init dispatcher is null, before any work is
                // queued.
                dispatchHolder.getClass();
                // Runs the init on the shared background executor, off the calling thread.
                BackgroundExecutor.getInstance().execute(scheduledTask);
                return;
            case 14:
                FieldInfoB fieldInfoB = (FieldInfoB) this.first;
                InitStopwatch initStopwatch = (InitStopwatch) this.second;
                InitError initError = (InitError) this.third;
                // Measures time since the stopwatch started, for the duration field of the failure
                // event.
                long duration = InitStopwatch.elapsedMillis(initStopwatch);
                JSONObject jSONObject = new JSONObject();
                int code = initError.errorCode;
                // Error code 2080 is reported with the fixed reason "serverResponseIsNotValid";
                // any other code keeps its original error. For example, code 2080 with reason
                // "timeout" is logged as 2080 with "serverResponseIsNotValid".
                InitError reportedError = code == 2080 ? new InitError(code, "serverResponseIsNotValid") : initError;
                try {
                    jSONObject.put("errorCode", reportedError.errorCode);
                    jSONObject.put("reason", reportedError.reason);
                    jSONObject.put("isMultipleAdUnits", 1);
                    jSONObject.put("duration", duration);
                } catch (Exception e) {
                    ErrorLogger.INSTANCE.report(e);
                    LogCategory.INTERNAL.error(e.toString());
                }
                EventReporter.logEvent(EventId.SDK_INIT_FAILED, jSONObject);
                // The follow-up task gets both the original and the reported error, so it can use
                // either.
                DispatchTask2 failureTask = new DispatchTask2(8, initError, fieldInfoB, reportedError);
                BackgroundExecutor backgroundExecutor = BackgroundExecutor.INSTANCE;
                // A zero delay queues the task on the background executor rather than running it
                // inline.
                BackgroundExecutor.postDelayed(failureTask, 0L);
                return;
            case 15:
                AtomicBoolean cancelled = (AtomicBoolean) this.first;
                CompletionSink completionSink = (CompletionSink) this.second;
                VoidAction callable = (VoidAction) this.third;
                // A task cancelled before it starts does nothing and signals neither success nor
                // error.
                if (!cancelled.get()) {
                    try {
                        callable.invoke();
                        // onSuccess sits inside the try, so an exception thrown by onSuccess
                        // itself also reaches onError.
                        completionSink.onSuccess(null);
                        return;
                    } catch (Throwable th2) {
                        completionSink.onError(th2);
                        return;
                    }
                }
                return;
            case 16:
                SessionController sessionController = (SessionController) this.first;
                String str2 = (String) this.second;
                Bundle bundle = (Bundle) this.third;
                // Session controller calls are checked against the application thread, here and
                // again before sending.
                sessionController.verifyApplicationThread();
                ControllerImpl controllerImpl = sessionController.impl;
                // A disconnected controller uses the empty command set, so no custom command can
                // match.
                Iterator commandIterator = (!controllerImpl.isConnected() ? SessionCommandSet.EMPTY : controllerImpl.getAvailableSessionCommands()).commands.commandIterator();
                SessionCommandEntry matchingCommand = null;
                while (commandIterator.hasNext()) {
                    SessionCommandEntry candidate = (SessionCommandEntry) commandIterator.next();
                    // Only entries with command code 0 carry a custom action; the first whose
                    // action equals the requested one is taken.
                    if (candidate.commandCode == 0 && candidate.customAction.equals(str2)) {
                        matchingCommand = candidate;
                        break;
                    }
                }
                // The command is sent if the session offers it or if the action passes the static
                // support check; otherwise the task does nothing.
                if (matchingCommand != null || CommandChecks.isSupportedAction(str2)) {
                    SessionCommandEntry customCommand = new SessionCommandEntry(str2, bundle);
                    sessionController.verifyApplicationThread();
                    // While disconnected, no command is sent and the future is already completed
                    // with result code -100.
                    final ResultFuture p = controllerImpl.isConnected() ? controllerImpl.sendCustomCommand(customCommand, bundle) : ComposeNodes.completedResult(new CommandResult(-100));
                    CommandResultCallback resultCallback = new CommandResultCallback(str2, 1);
                    InlineExecutor inlineExecutor = InlineExecutor.INSTANCE;
                    // The inline executor runs the result callback on whatever thread completes
                    // the future.
                    p.addListener(new CallbackRunner(0, p, resultCallback), inlineExecutor);
                    return;
                }
                return;
            case 17:
                AnalyticsBridge analyticsBridge = (AnalyticsBridge) this.first;
                MediaQueueSource queueSource = (MediaQueueSource) this.second;
                MediaPeriodKey readingPeriod = (MediaPeriodKey) this.third;
                AnalyticsDispatcher queueDispatcher = analyticsBridge.dispatcher;
                PeriodList queue = queueSource.getQueue();
                PeriodQueueTracker tracker = queueDispatcher.periodQueueTracker;
                PlayerHandle playerHandle = queueDispatcher.player;
                playerHandle.getClass();
                // Replaces the tracked queue with an immutable copy so later changes to the source
                // queue do not affect it.
                tracker.queue = FrozenList.copyOf(queue);
                // An empty queue leaves the playing and reading periods unchanged; otherwise the
                // head becomes the playing period. For example, a queue [A, B] sets playing to A.
                if (!queue.isEmpty()) {
                    tracker.playingPeriod = (MediaPeriodKey) queue.get(0);
                    // Throws NullPointerException here if the reading period is null, before it is
                    // stored.
                    readingPeriod.getClass();
                    tracker.readingPeriod = readingPeriod;
                }
                // The current period is derived only when none is set yet, so an existing one is
                // kept.
                if (((MediaPeriodKey) tracker.currentPeriod) == null) {
                    tracker.currentPeriod = PeriodQueueTracker.findCurrentPeriod(playerHandle, (FrozenList) tracker.queue, (MediaPeriodKey) tracker.playingPeriod, (PeriodInfo) tracker.period);
                }
                // Refreshes the tracked periods against the player's current timeline after the
                // queue update.
                tracker.updateTimelines(playerHandle.getCurrentTimeline());
                return;
            case 18:
                SessionImpl sessionImpl = (SessionImpl) this.first;
                AtomicBoolean releaseFlag = (AtomicBoolean) this.second;
                CountDownLatch countDownLatch = (CountDownLatch) this.third;
                PlayerListener playerListener = sessionImpl.playerListener;
                // The player listener may be absent; it is removed only when present.
                if (playerListener != null) {
                    sessionImpl.player.removeListener(playerListener);
                }
                // The shared flag ensures the stubs are released once, even if several tasks with
                // the same flag run.
                if (releaseFlag.compareAndSet(false, true)) {
                    sessionImpl.stub.release();
                    sessionImpl.legacyStub.release();
                }
                // Counts down in every case, so a thread waiting on the latch is never left
                // blocked.
                countDownLatch.countDown();
                return;
            case 19:
                MediaButtonHandler buttonHandler = (MediaButtonHandler) this.first;
                ControllerInfo controllerInfo = (ControllerInfo) this.second;
                KeyEvent keyEvent = (KeyEvent) this.third;
                SessionImpl targetSession = (SessionImpl) buttonHandler.session;
                // A trusted controller's key event is handled directly; any other controller goes
                // through the stub's command dispatch with command code 1.
                if (targetSession.isTrustedController(controllerInfo)) {
                    targetSession.handleMediaButton(keyEvent, false, false);
                } else {
                    SessionStub sessionStub = targetSession.stub;
                    ControllerCallback controllerCallback = controllerInfo.callback;
                    sessionStub.dispatchCommand(1, new SessionStubTask(sessionStub, 0), controllerCallback, true);
                }
                // Clears the pending task so the handler knows no media button task is
                // outstanding.
                buttonHandler.pendingTask = null;
                return;
            case 20:
                SessionImpl activeSession = (SessionImpl) this.first;
                PlayerCommand playerCommand = (PlayerCommand) this.third;
                // A released session ignores the command; otherwise the session is prepared before
                // the command is applied to the player.
                if (!activeSession.isReleased()) {
                    activeSession.prepareForCommand();
                    PlayerCalls.apply(activeSession.player, playerCommand);
                    return;
                }
                return;
            case 21:
                ForwardingDrmListener forwardingListener = (ForwardingDrmListener) this.first;
                Pair pair = (Pair) this.second;
                // The pair holds the window index as an Integer and the media period key; both are
                // unpacked and forwarded to the owner's DRM listener.
                forwardingListener.owner.drmListener.onDrmSessionAcquired(((Integer) pair.first).intValue(), (MediaPeriodKey) pair.second, (SessionAcquireEvent) this.third);
                return;
            case 22:
                ForwardingDrmListener errorForwarder = (ForwardingDrmListener) this.first;
                Pair pair2 = (Pair) this.second;
                // Same unpacking as the acquisition case, forwarding an error instead.
                errorForwarder.owner.drmListener.onDrmSessionManagerError(((Integer) pair2.first).intValue(), (MediaPeriodKey) pair2.second, (Exception) this.third);
                return;
            case 23:
                Context pangleContext = (Context) this.first;
                PAGConfig pagConfig = (PAGConfig) this.second;
                AtomicBoolean pangleInitState = PangleAdapter.a;
                // Starts the ad SDK with the application context and a new init callback.
                PAGSdk.init(pangleContext.getApplicationContext(), pagConfig, new PangleInitCallback());
                return;
            default:
                ((SurfaceAttacher) this.first).attach((SurfaceView) this.second, (SurfaceCallbackTarget) this.third);
                return;
        }
    }

    /**
     * General constructor; the caller must match kind to the slot types its case casts to.
     */
    public DispatchTask3(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixed to kind 16; the controller, action string and extras fill the slots in the order that
     * case reads them.
     */
    public DispatchTask3(CleanupHandler cleanupHandler, SessionController mediaSession, String connectorId, Bundle extras) {
        this.kind = 16;
        this.first = mediaSession;
        this.second = connectorId;
        this.third = extras;
    }

    /**
     * Fixed to kind 12, with the string in the second slot and the context in the third, matching
     * that case's casts.
     */
    public DispatchTask3(FyberAdapter fyberAdapter, Context context, String str) {
        this.kind = 12;
        this.first = fyberAdapter;
        this.third = context;
        this.second = str;
    }

    /**
     * Fixed to kind 11; the fragment, inflater and parent container fill the three slots.
     */
    public DispatchTask3(BaseFragment baseFragment, LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.kind = 11;
        this.first = baseFragment;
        this.second = layoutInflater;
        this.third = viewGroup;
    }
}
