/*
 * Runs one deferred action out of a fixed set, chosen by the integer kind, so a single Runnable
 * class can carry unrelated jobs: showing interstitial and rewarded ads, finishing a scheduled
 * job, wiring a media controller or session to a player, forwarding playback metrics, answering a
 * custom command, routing media-button intents, and tracking the network type. The constructor
 * fixes kind, target and argument, and run() casts the last two to the types that kind expects
 * before acting on them. Kinds 25 and 26 work as a pair: 25 registers a connectivity receiver that
 * holds a monitor, and 26 classifies the active network and hands a code to that monitor.
 */
package unnamed;

import android.app.Activity;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.media3.session.MediaSessionService;
import androidx.media3.session.legacy.MediaSessionCompat$Token;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.RewardedVideoAd;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenUnitController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.ironsource.adapters.facebook.interstitial.FacebookInterstitialAdapter;
import com.ironsource.adapters.facebook.rewarded.FacebookRewardedAdapter;
import com.ironsource.adapters.fyber.interstitial.FyberInterstitialAdapter;
import com.ironsource.adapters.fyber.rewarded.FyberRewardedAdapter;
import com.ironsource.adapters.pangle.interstitial.PangleInterstitialAdapter;
import com.ironsource.adapters.pangle.rewarded.PangleRewardedAdapter;
import com.wellatia.blocktube.common.audio.PlayerService;
import com.unity3d.ads.InterstitialShowListener;
import com.unity3d.ads.ShowListener;
import com.unity3d.ads.UnityAdsError;
import com.unity3d.ads.UnityAdsErrorKt;
import com.unity3d.ironsourceads.internal.services.InlineStoreActivity;
import com.vungle.ads.internal.persistence.FilePreferences;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import org.json.JSONObject;

/**
 * Holds no state beyond three final fields, so run() can be invoked more than once, and each call
 * repeats the chosen action.
 */
public final class DispatchTask2 implements Runnable {
    /**
     * Selects the branch in run(); a value with no matching case makes run() return without doing
     * anything.
     */
    public final int kind;
    /**
     * Every kind except 19 reads this and casts it to the type that kind expects, so a wrong type
     * throws ClassCastException when run() executes, not at construction.
     */
    public final Object target;
    /**
     * Second operand of the action, such as an activity, event, intent or context; kind 19 uses
     * only this value.
     */
    public final Object argument;

    /**
     * The four-argument form keeps its first, second and fourth parameters; the third is not
     * stored.
     */
    public DispatchTask2(int i, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.target = obj;
        this.argument = obj3;
    }

    public DispatchTask2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        // Shared by kinds 3 and 4; it stays null unless the ad spot's selected unit controller is
        // a fullscreen one.
        InneractiveFullscreenUnitController fullscreenController = null;
        switch (i) {
            case 0:
                FacebookInterstitialAdapter facebookInterstitialAdapter = (FacebookInterstitialAdapter) target;
                AdLoadCallback interstitialCallback = (AdShowListener) argument;
                LogChannel logChannel = LogChannel.INTERNAL;
                try {
                    // Kind 0 shows the ad only when it exists, reports loaded and has not been
                    // invalidated; any other state goes to onShowFailed with code 1001.
                    InterstitialAd interstitialAd = facebookInterstitialAdapter.e;
                    if (interstitialAd != null && interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated()) {
                        facebookInterstitialAdapter.g = false;
                        FacebookInterstitialListener interstitialListener = facebookInterstitialAdapter.f;
                        if (interstitialListener != null) {
                            // The flag is set before show(), so it is already true while show()
                            // runs.
                            interstitialListener.showCalled = true;
                        }
                        interstitialAd.show();
                        return;
                    }
                    logChannel.log("ad is not available");
                    interstitialCallback.onShowFailed(1001, "ad is not available");
                    return;
                } catch (Exception e) {
                    // Any exception from the checks or show() becomes error 1000, with a message
                    // built from the exception's message through the "show failed with an
                    // exception = %s" pattern and logged on the internal channel.
                    interstitialCallback.onShowFailed(1000, ComposeUpdater.formatAndLog(new Object[]{e.getMessage()}, 1, "show failed with an exception = %s", logChannel));
                    return;
                }
            case 2:
                FilePreferences.a((File) target, (HashMap) argument);
                return;
            case 3:
                // Kind 3 shows only through a fullscreen unit controller; with no ad spot or
                // another controller type, nothing is shown and no failure is reported.
                FyberInterstitialAdapter fyberInterstitialAdapter = (FyberInterstitialAdapter) target;
                Activity activity = (Activity) argument;
                InneractiveAdSpot inneractiveAdSpot = fyberInterstitialAdapter.e;
                InneractiveUnitController selectedController = inneractiveAdSpot != null ? inneractiveAdSpot.getSelectedUnitController() : null;
                if (selectedController instanceof InneractiveFullscreenUnitController) {
                    fullscreenController = (InneractiveFullscreenUnitController) selectedController;
                }
                if (fullscreenController != null) {
                    // The events listener and video content controller are attached before
                    // show(activity), so both are in place when the ad starts.
                    fullscreenController.setEventsListener(fyberInterstitialAdapter.f);
                }
                if (fullscreenController != null) {
                    fullscreenController.addContentController(new InneractiveFullscreenVideoContentController());
                }
                if (fullscreenController != null) {
                    fullscreenController.show(activity);
                    return;
                }
                return;
            case 4:
                // Kind 4 follows kind 3 for rewarded ads, also passing the adapter's f as rewarded
                // listener and as events listener of the new content controller.
                FyberRewardedAdapter fyberRewardedAdapter = (FyberRewardedAdapter) target;
                Activity rewardedActivity = (Activity) argument;
                InneractiveAdSpot rewardedAdSpot = fyberRewardedAdapter.e;
                InneractiveUnitController selectedRewardedController = rewardedAdSpot != null ? rewardedAdSpot.getSelectedUnitController() : null;
                if (selectedRewardedController instanceof InneractiveFullscreenUnitController) {
                    fullscreenController = (InneractiveFullscreenUnitController) selectedRewardedController;
                }
                if (fullscreenController != null) {
                    fullscreenController.setRewardedListener(fyberRewardedAdapter.f);
                }
                if (fullscreenController != null) {
                    fullscreenController.setEventsListener(fyberRewardedAdapter.f);
                }
                // The content controller is built and wired even when no fullscreen controller
                // exists; it is then simply dropped.
                com.fyber.inneractive.sdk.flow.l0 contentController = new InneractiveFullscreenVideoContentController();
                contentController.setEventsListener(fyberRewardedAdapter.f);
                if (fullscreenController != null) {
                    fullscreenController.addContentController(contentController);
                }
                if (fullscreenController != null) {
                    fullscreenController.show(rewardedActivity);
                    return;
                }
                return;
            case 5:
                ((EventConsumer) target).handle((EventPayload) argument);
                return;
            case 6:
                RequestTracker requestTracker = (RequestTracker) target;
                String key = (String) argument;
                // Kind 6 requires the tracker to be started; it removes the key from the pending
                // collection and reschedules only when a listener is attached.
                Logger2.checkState(requestTracker.started);
                requestTracker.pending.remove(key);
                if (requestTracker.listener != null) {
                    requestTracker.schedule(-9223372036854775807L);
                    return;
                }
                return;
            case 7:
                PlaylistRefresher playlistRefresher = (PlaylistRefresher) target;
                PlaylistRequest playlistRequest = (PlaylistRequest) argument;
                // Kind 7 looks up the bundle for the request's uri in the source's tracker; an
                // unknown uri is ignored, otherwise that bundle refreshes with true for the uri.
                PlaylistBundle playlistBundle = (PlaylistBundle) ((PlaylistSource) playlistRefresher.source.value).tracker.bundles.get(playlistRequest.uri);
                if (playlistBundle != null) {
                    playlistBundle.refresh(true, playlistRequest.uri);
                    return;
                }
                return;
            case 8:
                InitError initError = (InitError) target;
                InitError resultError = (InitError) argument;
                // Kind 8 logs the target error on the callback channel.
                LogChannel.CALLBACK.debug("LevelPlayInitListener.LevelPlayInitError() error: " + initError);
                int errorCode = resultError.code;
                if (errorCode != 2070) {
                    if (errorCode == 2110) {
                        resultError = new InitError(errorCode, "Bad Request - 400");
                    }
                } else {
                    resultError = new InitError(errorCode, "noServerResponse");
                }
                // Whatever the error code, initialisation is marked as no longer pending before
                // InitStatus is flushed.
                InitStatus.pending = false;
                InitStatus.flush();
                return;
            case 9:
                Map extras = (Map) target;
                StoreRequest storeRequest = (StoreRequest) argument;
                int storeActivityFlag = InlineStoreActivity.c;
                try {
                    Map payload;
                    // Kind 9 copies the extras, with null becoming an empty map, so the ext1
                    // rewrite never changes the caller's map.
                    if (extras != null) {
                        payload = new HashMap<>(extras);
                    } else {
                        payload = new HashMap<>();
                    }
                    Object ext = payload.get("ext1");
                    // Example: ext1 "abc" becomes "strategy:0,abc"; a missing, empty or non-string
                    // ext1 becomes just "strategy:0".
                    if ((ext instanceof String) && !TextUtils.isEmpty((String) ext)) {
                        payload.put("ext1", "strategy:0," + ext);
                    } else {
                        payload.put("ext1", "strategy:0");
                    }
                    // The event pairs the request id with the map converted to JSON and is sent
                    // through the service locator's event sink.
                    StoreEvent storeEvent = new StoreEvent(storeRequest.id, new JSONObject(payload));
                    LazyFlag lazyFlag = FeatureFlags.inlineStore;
                    ServiceLocator.getInstance().eventSink().send(storeEvent);
                    return;
                } catch (Exception e3) {
                    // Any failure here, including JSON conversion or sending, is reported and
                    // swallowed, so this branch never throws out of run().
                    ErrorReporter.INSTANCE.report(e3);
                    return;
                }
            case 10:
                ShowListener showListener = (InterstitialShowListener) target;
                com.unity3d.ads.InterstitialAd unityInterstitialAd = (com.unity3d.ads.InterstitialAd) argument;
                // Kind 10 reports an internal show error to the listener; both the code and the
                // message come from PUBLIC_ERROR_CODE_SHOW_INTERNAL, and a null listener means
                // nothing happens.
                if (showListener != null) {
                    ErrorCode showErrorCode = ErrorCode.PUBLIC_ERROR_CODE_SHOW_INTERNAL;
                    showListener.onFailed(unityInterstitialAd, new UnityAdsError(showErrorCode.getNumber(), UnityAdsErrorKt.getShowErrorMsg(showErrorCode)));
                    return;
                }
                return;
            case 11:
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) target;
                JobParameters jobParameters = (JobParameters) argument;
                int schedulerFlag = JobInfoSchedulerService.a;
                // Passing false to jobFinished tells the platform the job does not need to be
                // rescheduled.
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                return;
            case 12:
                ControllerConnector connector = (ControllerConnector) target;
                MediaSessionCompat$Token sessionToken = (MediaSessionCompat$Token) argument;
                // Kind 12 creates a legacy controller for the session token and stores it on the
                // connector before registering the connector's callback.
                LegacyController legacyController = new LegacyController(connector.context, sessionToken);
                connector.controller = legacyController;
                LegacyControllerCallback controllerCallback = connector.callback;
                Handler handler = connector.owner.handler;
                // Set.add returns false for a callback already present, so a repeated registration
                // only logs a warning.
                if (((Set) legacyController.callbacks).add(controllerCallback)) {
                    if (handler == null) {
                        // A no-argument Handler binds to the calling thread's Looper, so this path
                        // needs a thread that has one.
                        handler = new Handler();
                    }
                    controllerCallback.setHandler(handler);
                    androidx.media3.session.legacy.a controllerImpl = (androidx.media3.session.legacy.a) legacyController.impl;
                    controllerImpl.a.registerCallback(controllerCallback.frameworkCallback, handler);
                    // The binder lookup and the choice between registering and queuing happen
                    // inside one synchronized block, atomically with respect to other code locking
                    // the same object.
                    synchronized (controllerImpl.b) {
                        SessionBinder sessionBinder = controllerImpl.e.a();
                        if (sessionBinder != null) {
                            ExtraCallbackStub extraCallbackStub = new ExtraCallbackStub(controllerCallback);
                            // The stub is stored for the callback and on the callback before the
                            // remote call, so both stay set even if registration then fails.
                            controllerImpl.d.put(controllerCallback, extraCallbackStub);
                            controllerCallback.extraCallback = extraCallbackStub;
                            try {
                                sessionBinder.registerCallbackListener(extraCallbackStub);
                                // Message 13 is posted only after remote registration succeeds; a
                                // dead binder or a SecurityException is logged and not rethrown.
                                controllerCallback.postMessage(13, null);
                            } catch (RemoteException | SecurityException e4) {
                                Logger2.error("MediaControllerCompat", "Dead object in registerCallback.", e4);
                            }
                        } else {
                            // no session binder yet: keep the callback until one is available
                            controllerCallback.extraCallback = null;
                            controllerImpl.c.add(controllerCallback);
                        }
                    }
                    return;
                }
                Logger2.warn("MediaControllerCompat", "the callback has already been registered");
                return;
            case 13:
                PendingController pendingController = (PendingController) target;
                ControllerListener controllerListener = (ControllerListener) argument;
                // Kind 13 calls onConnected only if the pending controller has not been released
                // by the time this runs.
                if (pendingController.released) {
                    return;
                }
                controllerListener.onConnected(pendingController);
                return;
            // Kinds 14 to 18 each forward one event to the platform playback session: track
            // change, network, playback error, metrics and playback state, in that order of kinds.
            case 14:
                ((MetricsReporter) target).playbackSession.reportTrackChangeEvent((TrackChangeEvent) argument);
                return;
            case 15:
                ((MetricsReporter) target).playbackSession.reportNetworkEvent((NetworkEvent) argument);
                return;
            case 16:
                ((MetricsReporter) target).playbackSession.reportPlaybackErrorEvent((PlaybackErrorEvent) argument);
                return;
            case 17:
                ((MetricsReporter) target).playbackSession.reportPlaybackMetrics((PlaybackMetrics) argument);
                return;
            case 18:
                ((MetricsReporter) target).playbackSession.reportPlaybackStateEvent((PlaybackStateEvent) argument);
                return;
            case 19:
                // Kind 19 ignores target and runs the argument synchronously on the current
                // thread.
                Runnable runnable = (Runnable) argument;
                runnable.run();
                return;
            case 20:
                SessionImpl sessionImpl = (SessionImpl) target;
                WrappedPlayer player = (WrappedPlayer) argument;
                LegacyHost legacyHost = sessionImpl.legacyHost;
                // Kind 20 installs the player: the session field and listener are set first, then
                // the legacy stub receives the player and the framework session is activated.
                sessionImpl.player = player;
                PlayerListener playerListener = new PlayerListener(sessionImpl, player);
                player.addListener(playerListener);
                sessionImpl.playerListener = playerListener;
                try {
                    // keeps the catch below legal; the call itself declares no checked exception
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // A failure in the legacy stub is logged only; the framework session is
                    // activated regardless.
                    legacyHost.legacyStub.setPlayer(0, player);
                } catch (RemoteException e5) {
                    Logger2.error("MediaSessionImpl", "Exception in using media1 API", e5);
                }
                ((FrameworkSession) legacyHost.sessionCompat.impl).mediaSession.setActive(true);
                // Values guarded by hasCommand fall back when the command is unavailable: without
                // 22 volume is 1.0f, without 23 device volume is 0, without 18, 28 or 30 metadata,
                // cues or tracks are EMPTY, and without 21 audio attributes are
                // AudioSettings.DEFAULT.
                sessionImpl.playerState = new PlayerState(player.getPlayerError(), 0, player.getSessionPositionInfo(), player.getPositionInfo(), player.getPositionInfo(), 0, player.getPlaybackParameters(), player.getRepeatMode(), player.getShuffleModeEnabled(), player.getVideoSize(), player.getTimeline(), 0, player.hasCommand(18) ? player.getPlaylistMetadata() : MetadataInfo.EMPTY, player.hasCommand(22) ? player.getVolume() : 1.0f, 1.0f, player.hasCommand(21) ? player.getAudioAttributes() : AudioSettings.DEFAULT, 0, player.hasCommand(28) ? player.getCurrentCues() : CueSet.EMPTY, player.getDeviceInfo(), player.hasCommand(23) ? player.getDeviceVolume() : 0, player.isDeviceMuted(), player.getPlayWhenReady(), 1, player.getPlaybackSuppressionReason(), player.getPlaybackState(), player.isPlaying(), player.isLoading(), player.getMediaMetadata(), player.getSeekBackIncrement(), player.getSeekForwardIncrement(), player.getMaxSeekToPreviousPosition(), player.hasCommand(30) ? player.getCurrentTracks() : TrackSet.EMPTY, player.getTrackSelectionParameters());
                // Runs only after playerState has been replaced, so it works against the new
                // player's snapshot.
                sessionImpl.onCommandsChanged(player.getAvailableCommands());
                return;
            case 21:
                ResolvedFuture resolvedFuture = (ResolvedFuture) target;
                ResultReceiver resultReceiver = (ResultReceiver) argument;
                CommandResult commandResult;
                try {
                    // keep the checked catches below legal
                    if (false) {
                        throw (ExecutionException) null;
                    }
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    // Kind 21 reads the future's stored result directly and checks that it is not
                    // null.
                    commandResult = (CommandResult) resolvedFuture.result;
                    Logger2.checkNotNull(commandResult, "SessionResult must not be null");
                } catch (CancellationException e6) {
                    Logger2.warnWithCause("MediaSessionLegacyStub", "Custom command cancelled", e6);
                    // Cancellation maps to result code 1, and execution failure or interruption to
                    // -1, so the receiver is still answered.
                    commandResult = new CommandResult(1);
                } catch (ExecutionException | InterruptedException e7) {
                    Logger2.warnWithCause("MediaSessionLegacyStub", "Custom command failed", e7);
                    commandResult = new CommandResult(-1);
                }
                // The receiver gets the code and extras of whichever result was chosen above.
                resultReceiver.send(commandResult.resultCode, commandResult.extras);
                return;
            case 22:
                SessionImpl buttonSession = (SessionImpl) target;
                Intent intent = (Intent) argument;
                int buttonServiceFlag = MediaSessionService.i;
                // Kind 22 uses the current controller, or the value MediaSessionService.b derives
                // from the intent when there is none; a false return from handleMediaButton is
                // logged as unrecognized.
                ControllerRecord currentController = buttonSession.currentController();
                if (buttonSession.handleMediaButton(currentController == null ? MediaSessionService.b(intent) : currentController, intent)) {
                    return;
                }
                Logger2.info("MSessionService", "Ignored unrecognized media button intent.");
                return;
            case 23:
                MediaSessionService mediaSessionService = (PlayerService) target;
                SessionHandle sessionHandle = (SessionHandle) argument;
                int serviceFlag = MediaSessionService.i;
                // Kind 23 stores the handle on the object that c returns for that same handle.
                mediaSessionService.c(sessionHandle).sessionHandle = sessionHandle;
                return;
            case 24:
                ((ResultForwarder) target).accept((ControllerResult) argument);
                return;
            case 25:
                NetworkMonitor networkMonitor = (NetworkMonitor) target;
                Context context = (Context) argument;
                // Kind 25 subscribes to connectivity-change broadcasts with a MultiplexReceiver of
                // kind 9 holding the monitor; kind 26 expects such a receiver as its target and
                // reads the monitor back from it.
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                context.registerReceiver(new MultiplexReceiver(9, networkMonitor), intentFilter);
                return;
            case 26:
                MultiplexReceiver multiplexReceiver = (MultiplexReceiver) target;
                Context networkContext = (Context) argument;
                // Kind 26 classifies the active network into a code and passes it to the monitor.
                NetworkMonitor changedMonitor = (NetworkMonitor) multiplexReceiver.target;
                ConnectivityManager connectivityManager = (ConnectivityManager) networkContext.getSystemService("connectivity");
                // Starts at 9; only subtype 20 on SDK 29 or later leaves it unchanged.
                int networkType = 9;
                resolved:
                {
                    noNetworkInfo:
                    {
                        // A missing connectivity service, a SecurityException while reading
                        // network info, or subtype 20 below SDK 29 all fall through to code 0.
                        if (connectivityManager != null) {
                            NetworkInfo activeNetworkInfo;
                            try {
                                activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                            } catch (SecurityException unused) {
                                break noNetworkInfo;
                            }
                            // No active network, or one that is not connected, gives 1.
                            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                                networkType = 1;
                                break resolved;
                            }
                            int type = activeNetworkInfo.getType();
                            // Other types map directly: 1 gives 2, 6 gives 5, 9 gives 7 and any
                            // other gives 8, while types 0, 4 and 5 go on to the subtype switch.
                            if (type != 0) {
                                if (type == 1) {
                                    networkType = 2;
                                    break resolved;
                                }
                                if (type != 4 && type != 5) {
                                    if (type != 6) {
                                        if (type != 9) {
                                            networkType = 8;
                                            break resolved;
                                        }
                                        networkType = 7;
                                        break resolved;
                                    }
                                    networkType = 5;
                                    break resolved;
                                }
                            }
                            // mobile connections are classified by their subtype
                            switch (activeNetworkInfo.getSubtype()) {
                                // Example: subtype 2 gives 3, subtype 8 gives 4, subtype 13 gives
                                // 5 and subtype 18 gives 2; unlisted subtypes such as 16 give 6.
                                case 1:
                                case 2:
                                    networkType = 3;
                                    break resolved;
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                case 11:
                                case 12:
                                case 14:
                                case 15:
                                case 17:
                                    networkType = 4;
                                    break resolved;
                                case 13:
                                    networkType = 5;
                                    break resolved;
                                case 18:
                                    networkType = 2;
                                    break resolved;
                                case 20:
                                    if (Build.VERSION.SDK_INT >= 29) {
                                        break resolved;
                                    }
                                    // This break leaves only the switch, so execution falls
                                    // through to code 0 below.
                                    break;
                                default:
                                    networkType = 6;
                                    break resolved;
                            }
                        }
                    }
                    // Reached only by the fall-through paths; every classified case skips it with
                    // break resolved.
                    networkType = 0;
                }
                // On SDK 31 or later code 5 is not sent here: a telephony callback built on the
                // monitor is registered on the monitor's executor and unregistered straight away.
                if (Build.VERSION.SDK_INT >= 31 && networkType == 5) {
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) networkContext.getSystemService("phone");
                        Objects.requireNonNull(telephonyManager);
                        TelephonyListener telephonyListener = new TelephonyListener(changedMonitor);
                        telephonyManager.registerTelephonyCallback((Executor) changedMonitor.executor, telephonyListener);
                        telephonyManager.unregisterTelephonyCallback(telephonyListener);
                        return;
                    } catch (RuntimeException unused2) {
                        // If the telephony service is missing or registration throws, the monitor
                        // gets plain 5 instead.
                        changedMonitor.updateNetworkType(5);
                        return;
                    }
                }
                // Every other code, and code 5 below SDK 31, goes straight to the monitor.
                changedMonitor.updateNetworkType(networkType);
                return;
        }
    }
}
