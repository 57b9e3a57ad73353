/*
 * Packs a deferred action into one Runnable. The constructor fixes an opcode and two untyped
 * slots, and run() switches on the opcode, casts target and argument to the types that case
 * expects and performs that single action. The cases cover ad listener failure callbacks, banner
 * view swapping with a cross-fade, media surface and pathway bookkeeping, wake-lock release and
 * completion signalling. Some cases create further DispatchRunnable instances: opcode 26 hands off
 * to 27 on a new thread, and the default case posts opcode 28 to the main thread for each queued
 * callback. A wrong pairing of opcode and object types shows up as a ClassCastException only when
 * run() executes.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.PowerManager;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;

import com.tiktok.appevents.TTAppEventLogger;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.RewardedAd;
import com.unity3d.ads.RewardedOffersAd;
import com.unity3d.ads.RewardedOffersShowListener;
import com.unity3d.ads.RewardedShowListener;
import com.unity3d.ads.ShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsError;
import com.unity3d.ads.UnityAdsErrorKt;
import com.unity3d.mediation.impression.LevelPlayImpressionDataListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs one of several deferred actions, selected by {@code opcode}, on {@code target} with {@code argument}.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Second operand, whose type depends on the opcode: for example a Bitmap for 0 or a
     * CountDownLatch for 3.
     */
    public final Object argument;
    public final Object target;
    /**
     * Selects the case in run(). Any value outside 0 to 28 falls to the default case, which
     * expects an AdUnitController target and a ControllerBinding argument.
     */
    public final int opcode;

    /**
     * Only stores the three values; nothing is type-checked until run() casts them.
     */
    public DispatchRunnable(int opcode, Object target, Object argument) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            case 0: {
                ImageTarget imageTarget = (ImageTarget) this.target;
                imageTarget.setBitmap((Bitmap) this.argument);
                return;
            }
            case 1: {
                ListenerRegistry registry = (ListenerRegistry) this.target;
                UpdateEvent event = (UpdateEvent) this.argument;

                ArrayList snapshot;
                // The listeners are copied while the registry lock is held, and they are called
                // after it is released. A listener that changes the registry during onUpdate
                // therefore does not disturb this loop.
                synchronized (registry.lock) {
                    snapshot = new ArrayList(registry.listeners);
                }

                Iterator iterator = snapshot.iterator();

                while (iterator.hasNext()) {
                    RegistryListener listener = (RegistryListener) iterator.next();
                    // Every listener receives the same event, with false as the second argument.
                    listener.onUpdate(event, false);
                }
                return;
            }
            case 2: {
                EventSink sink = (EventSink) this.target;
                sink.handle((SinkEvent) this.argument);
                return;
            }
            case 3: {
                UploadTask task = (UploadTask) this.target;
                CountDownLatch latch = (CountDownLatch) this.argument;

                // Any exception from deriving the context or uploading is swallowed so that the
                // latch is still counted down. A thread waiting on the latch would otherwise never
                // be released.
                try {
                    UploadContext context = ((UploadContext) task.config.context).withPriority(UploadPriority.HIGHEST);
                    UploadRuntime.getInstance().uploader.upload(context, 1);
                } catch (Exception ignored) {
                }

                latch.countDown();
                return;
            }
            case 4: {
                FontTarget fontTarget = (FontTarget) this.target;
                fontTarget.applyTypeface((Typeface) this.argument);
                return;
            }
            case 5: {
                // Reports an internal show error, carrying that code's number and its show-error
                // message. A null listener makes this a no-op.
                ShowListener listener = (RewardedShowListener) this.target;
                RewardedAd ad = (RewardedAd) this.argument;
                RewardedAd.Companion companion = RewardedAd.Companion;
                if (listener != null) {
                    ErrorCode errorCode = ErrorCode.PUBLIC_ERROR_CODE_SHOW_INTERNAL;
                    listener.onFailed(ad, new UnityAdsError(errorCode.getNumber(), UnityAdsErrorKt.getShowErrorMsg(errorCode)));
                }

                return;
            }
            case 6: {
                // Same failure report as case 5, for the offers variant of the ad and listener.
                ShowListener listener = (RewardedOffersShowListener) this.target;
                RewardedOffersAd ad = (RewardedOffersAd) this.argument;
                RewardedOffersAd.Companion companion = RewardedOffersAd.Companion;
                if (listener != null) {
                    ErrorCode errorCode = ErrorCode.PUBLIC_ERROR_CODE_SHOW_INTERNAL;
                    listener.onFailed(ad, new UnityAdsError(errorCode.getNumber(), UnityAdsErrorKt.getShowErrorMsg(errorCode)));
                }

                return;
            }
            case 7: {
                AdCallbackBase callback = (BannerLoadCallback) this.target;
                // Merges every map entry into the callback's extras; keys already present take the
                // map's values.
                callback.extras.putAll((Map) this.argument);
                return;
            }
            case 8: {
                Throwable error = (Throwable) this.target;
                AdCallbackBase callback = (BannerLoadCallback) this.argument;
                // The throwable is reported, then logged with the callback's log formatting, and
                // the same message is forwarded to the ad unit's event reporter.
                ErrorLogger.instance.report(error);
                String message = HashUtils.concat("destroyBanner - exception = ", error.getLocalizedMessage());
                LogCategory.INTERNAL.error(callback.formatLog(message));
                callback.adUnit.controller.events.reportError(message);
                return;
            }
            case 9: {
                BannerLoadCallback callback = (BannerLoadCallback) this.target;
                BannerHost host = (BannerHost) this.argument;
                View bannerView = callback.bannerView;
                BannerAdUnit adUnit = callback.adUnit;
                // Nothing is bound unless both the banner view and its layout params exist; either
                // being null returns silently.
                if (bannerView == null) {
                    return;
                }

                FrameLayout.LayoutParams layoutParams = callback.layoutParams;
                if (layoutParams == null) {
                    return;
                }

                DefaultBannerHost defaultHost = (DefaultBannerHost) host;
                ViewGroup container = (BannerContainer) defaultHost.container;
                // getChildAt(0) gives null on an empty container, which the fade branch checks
                // before animating an old view.
                View previousView = container.getChildAt(0);
                LazyFlag refreshFlag = FlagRegistry.bannerRefresh;

                // The duration setting is read as text, and a parse result of null becomes 0. For
                // example, "300" gives 300 and takes the fade branch with 300 ms animations, while
                // "0" or "-5" swaps the views at once.
                String durationString = ConfigManager.getInstance().getSettings().getJson().optString("bnRefreshAnimationDuration");
                Long parsedDuration = StringUtilsKt.toLongOrNull(durationString);
                long duration = parsedDuration != null ? parsedDuration : 0L;

                // A non-positive duration replaces the old child immediately and posts the refresh
                // task in mode 1. The fade branch uses mode 2 before animating and mode 3 when the
                // fade-in ends.
                if (duration <= 0L) {
                    container.removeView(previousView);
                    container.addView(bannerView, layoutParams);
                    BannerRefreshTask refreshTask = new BannerRefreshTask(adUnit, duration, 1);
                    UiExecutor.getInstance().post(refreshTask);
                } else {
                    BannerRefreshTask refreshTask = new BannerRefreshTask(adUnit, duration, 2);
                    UiExecutor.getInstance().post(refreshTask);
                    // The new view starts fully transparent and is added after the old one, so
                    // both views sit in the container during the cross-fade.
                    bannerView.setAlpha(0.0F);
                    container.addView(bannerView, layoutParams);

                    // Fade out the previous banner while the new one fades in.
                    if (previousView != null) {
                        // Unlike the immediate branch, the old child is not removed here. The
                        // fade-out's start action receives the view, and its end action receives
                        // the container and the view.
                        ViewPropertyAnimator fadeOut = previousView.animate().alpha(0.0F).setDuration(duration);
                        ViewTask startTask = new ViewTask(1, previousView);
                        fadeOut.withStartAction(startTask)
                        .withEndAction(new ScheduledTask(18, container, previousView, previousView)).start();
                    }

                    // The new view animates to full opacity over the same duration, and
                    // BannerRefreshTask mode 3 runs when it ends.
                    ViewPropertyAnimator fadeIn = bannerView.animate().alpha(1.0F).setDuration(duration);
                    BannerRefreshTask endTask = new BannerRefreshTask(adUnit, duration, 3);
                    fadeIn.withEndAction(endTask).start();
                }

                // Both branches reach this point: the bind is logged and the callback task is
                // posted to the UI executor in mode 3.
                String logMessage = LogMessages.build(adUnit, "Bind banner view", 2);
                LogCategory.INTERNAL.verbose(logMessage);
                BannerCallbackTask callbackTask = new BannerCallbackTask(callback, 3);
                UiExecutor.getInstance().post(callbackTask);
                return;
            }
            case 10: {
                IUnityAdsInitializationListener listener = (IUnityAdsInitializationListener) this.target;
                // Reports initialization failure as INTERNAL_ERROR, with the argument string as
                // the message.
                listener.onInitializationFailed(UnityAds.UnityAdsInitializationError.INTERNAL_ERROR, (String) this.argument);
                return;
            }
            case 11: {
                SurfaceBinder binder = (SurfaceBinder) this.target;
                SurfaceTexture newTexture = (SurfaceTexture) this.argument;
                int flags = SurfaceBinder.flags;
                SurfaceTexture oldTexture = binder.surfaceTexture;
                Surface oldSurface = binder.surface;
                // The new Surface and texture are stored on the binder before any listener runs,
                // so the binder already holds the new output when a listener reads it.
                Surface newSurface = new Surface(newTexture);
                binder.surfaceTexture = newTexture;
                binder.surface = newSurface;
                Iterator iterator = ((CopyOnWriteArrayList) binder.listeners).iterator();

                while (iterator.hasNext()) {
                    PlayerComponentListener listener = (PlayerComponentListener) iterator.next();
                    // Each player switches to the new surface. The list is a CopyOnWriteArrayList,
                    // so this loop walks a snapshot even if listeners are added or removed
                    // meanwhile.
                    listener.player.setVideoOutput(newSurface);
                }

                // The old texture and surface are released only after every player has been
                // pointed at the new surface.
                if (oldTexture != null) {
                    oldTexture.release();
                }

                if (oldSurface != null) {
                    oldSurface.release();
                }
                return;
            }
            case 12: {
                TaskHolder holder = (TaskHolder) this.target;
                SteeringManifest manifest = (SteeringManifest) this.argument;
                // The bare getClass() calls here and below act as null checks: a null value throws
                // NullPointerException at that point.
                TrackerBox box = (TrackerBox) ((LoaderContext) holder.context).trackerBox;
                box.getClass();
                SteeringPlaylistTracker tracker = (SteeringPlaylistTracker) box.tracker;
                Logger2.checkState(tracker.prepared);
                FrozenList clones = manifest.pathwayClones;
                HashSet pathwayIds = tracker.pathwayIds;
                FrozenListIterator cloneIterator = clones.listIterator(0);

                // Register every new pathway clone whose base pathway is already known.
                while (cloneIterator.hasNext()) {
                    PathwayClone clone = (PathwayClone) cloneIterator.next();
                    String baseId = clone.baseId;
                    UriReplacement replacement = clone.replacement;
                    String cloneId = clone.id;
                    // The clone is registered only if its base is known and its own id is new.
                    // Example: with pathwayIds {A}, clone B based on A is added; clone C based on
                    // Z is skipped; a second B is skipped because B is already in the set.
                    if (pathwayIds.contains(baseId) && !pathwayIds.contains(cloneId)) {
                        FrozenListBuilder clonedUris = new FrozenListBuilder(4);
                        FrozenListBuilder baseUris = new FrozenListBuilder(4);
                        List variants = tracker.variants;
                        FrozenMap perVariantUris = replacement.perVariantUris;
                        Iterator variantIterator = variants.iterator();

                        while (variantIterator.hasNext()) {
                            VariantEntry variant = (VariantEntry) variantIterator.next();
                            // Every variant must have a URI for the base pathway; a missing one
                            // throws at the null check below.
                            Uri baseUri = (Uri) variant.urisByPathway.get(baseId);
                            String variantId = variant.format.id;
                            baseUri.getClass();
                            Uri clonedUri;
                            // A per-variant URI in the replacement takes precedence; otherwise the
                            // base URI is rewritten using the replacement.
                            if (perVariantUris.containsKey(variantId)) {
                                clonedUri = (Uri) perVariantUris.get(variantId);
                                clonedUri.getClass();
                            } else {
                                clonedUri = SteeringPlaylistTracker.applyReplacement(baseUri, replacement).build();
                            }

                            // Both lists grow together, so index i of clonedUris always pairs with
                            // index i of baseUris.
                            if (clonedUri != null) {
                                clonedUris.add(clonedUri);
                                baseUris.add(baseUri);
                            }
                        }

                        // The video, audio and subtitle rendition groups are all cloned from the
                        // same paired URI lists.
                        SteeringPlaylistTracker.cloneRenditions(clone, tracker.videoRenditions, clonedUris, baseUris);
                        SteeringPlaylistTracker.cloneRenditions(clone, tracker.audioRenditions, clonedUris, baseUris);
                        SteeringPlaylistTracker.cloneRenditions(clone, tracker.subtitleRenditions, clonedUris, baseUris);
                        // The id is added inside the loop. A later clone in the same manifest can
                        // then use this clone as its base, and a repeated clone id is skipped.
                        pathwayIds.add(cloneId);
                        MultiRoleAdapter adapter = tracker.bundleAdapter;
                        ArrayFrozenList builtClones = clonedUris.build();
                        ArrayFrozenList builtBases = baseUris.build();
                        HashMap bundlesByUri = ((PlaylistRegistry) adapter.target).bundlesByUri;
                        // The index pairing below relies on both built lists having equal sizes.
                        Logger2.checkState(builtClones.size == builtBases.size);

                        for (int i = 0; i < builtClones.size; i++) {
                            // Each base URI must already map to a bundle, and the clone URI is
                            // recorded in that bundle's variant under cloneId.
                            PlaylistBundle bundle = (PlaylistBundle) bundlesByUri.get(builtBases.get(i));
                            bundle.getClass();
                            Uri uri = (Uri) builtClones.get(i);
                            bundle.variant.urisByPathway.put(cloneId, uri);
                            HashMap entries = bundle.entries;
                            PlaylistEntry entry = (PlaylistEntry) entries.get(uri);
                            // A URI already in the bundle only gains cloneId in its pathway set. A
                            // new URI gets a fresh entry for the bundle's owner.
                            if (entry == null) {
                                entries.put(uri, new PlaylistEntry(bundle.owner, uri, cloneId));
                            } else {
                                entry.pathwayIds.add(cloneId);
                            }

                            // Indexing the clone URI to the same bundle lets later lookups by
                            // either URI find it.
                            bundlesByUri.put(uri, bundle);
                        }
                    }
                }

                // The manifest's state is stored and a refresh is scheduled even when no clone was
                // added.
                tracker.steeringState = manifest.state;
                tracker.scheduleRefresh(-9223372036854775807L);
                return;
            }
            case 13:
                TTAppEventLogger.j((TTAppEventLogger) this.target, (TTAppEventLogger.FlushReason) this.argument);
                return;
            case 14: {
                BannerViewController controller = (BannerViewController) this.target;
                // Replaces the controller's listener outright; a null argument clears it.
                controller.listener = (BannerViewListener) this.argument;
                return;
            }
            case 15: {
                BannerViewController controller = (BannerViewController) this.target;
                // Registers the impression listener under the key "pub".
                controller.impressionRegistry.register((LevelPlayImpressionDataListener) this.argument, "pub");
                return;
            }
            case 16: {
                BannerViewController controller = (BannerViewController) this.target;
                VisibilityState state = (VisibilityState) this.argument;
                // PAUSE_AD is dispatched through the player's tracker before the state's timer is
                // paused.
                controller.session.player.tracker.dispatcher.dispatch(AdEvent.PAUSE_AD, null);
                state.timer.pause();
                return;
            }
            case 17: {
                Settings2 error = (Settings2) this.target;
                BannerViewController controller = (BannerViewController) this.argument;
                LogCategory.CALLBACK.info("LevelPlayBannerAdViewListener.onBannerAdLoadFailed() error: " + error);
                // The failure is always logged. Only when the controller has a listener are the
                // error's code and message wrapped in an AdEvent2 and handed to
                // ListenerBridge.shared.
                if (controller.listener != null) {
                    AdEvent2 event = new AdEvent2(error.getErrorCode(), error.getErrorMessage());
                    ListenerBridge.shared.onLoadFailed(event);
                    return;
                } else {
                    return;
                }
            }
            case 18: {
                MultiRoleHolder holder = (MultiRoleHolder) this.target;
                DelayedTask task = (DelayedTask) this.argument;
                DispatchHolder dispatchHolder = (DispatchHolder) holder.secondary;
                // Delegates scheduling to the holder's secondary DispatchHolder, passing 3 to
                // runWithDelay.
                dispatchHolder.runWithDelay(task, 3);
                return;
            }
            case 19: {
                Runnable task = (Runnable) this.target;
                CompletionSignal signal = (CompletionSignal) this.argument;
                try {
                    task.run();
                } finally {
                    signal.complete();
                }
                return;
            }
            case 20: {
                IUnityAdsLoadListener listener = (IUnityAdsLoadListener) this.target;
                String placementId = (String) this.argument;
                // Reports a load failure for the placement as INVALID_ARGUMENT.
                listener.onUnityAdsFailedToLoad(placementId, UnityAds.UnityAdsLoadError.INVALID_ARGUMENT,
                        "Unity Ads SDK failed to load due to invalid context");
                return;
            }
            case 21: {
                PendingResult pending = (DefaultRenderer) this.target;
                Future future = (ListenableTask) this.argument;
                // If the pending result already holds a CancellationMarker, the future is
                // cancelled with false, so a computation already running is not interrupted.
                if (pending.value instanceof CancellationMarker) {
                    future.cancel(false);
                }
                return;
            }
            case 22: {
                ExecutorBinding binding = (ExecutorBinding) this.target;
                CallbackDispatcherCustomizable callback = (CallbackDispatcherCustomizable) this.argument;
                // Wraps the callback's run method in a reference object, which is delivered
                // according to the binding's executor kind.
                CallbackDispatcher runReference = new CallbackDispatcher(0, callback, CallbackDispatcherCustomizable.class, "run", "run()V", 0, 19);

                // Kind 4 enqueues on a TaskQueue with FunctionRunnable mode 1; any other kind
                // posts to an Android Handler with mode 0.
                switch (binding.kind) {
                    case 4:
                        ((TaskQueue) binding.executor).enqueue(new FunctionRunnable(runReference, 1));
                        break;
                    default:
                        ((Handler) binding.executor).post(new FunctionRunnable(runReference, 0));
                        break;
                }

                return;
            }
            case 23: {
                ListenerAdapter adapter = (ListenerAdapter) this.target;
                VideoDimensions videoSize = (VideoDimensions) this.argument;
                PlayerComponentListener listener = (PlayerComponentListener) adapter.delegate;
                String deviceInfo = DeviceInfo.description;
                PlayerCore player = listener.player;
                // The size is stored on the player before event 25 is sent, so listeners that read
                // player.videoSize see the new value.
                player.videoSize = videoSize;
                VideoSizeEvent event = new VideoSizeEvent(videoSize);
                player.listenerSet.sendEvent(25, event);
                return;
            }
            case 24: {
                ListenerAdapter adapter = (ListenerAdapter) this.target;
                DecoderStats stats = (DecoderStats) this.argument;

                synchronized (stats) {
                }

                PlayerComponentListener listener = (PlayerComponentListener) adapter.delegate;
                String deviceInfo = DeviceInfo.description;
                AnalyticsDispatcher analytics = listener.player.analytics;
                PeriodKey periodKey = (PeriodKey) analytics.periodQueue.readingPeriod;

                // The event time is computed for the analytics queue's reading period, and the
                // counters event is sent with id 1020.
                EventTimeInfo eventTime = analytics.eventTimeFor(periodKey);
                CountersEvent event = new CountersEvent(eventTime, stats);
                analytics.sendEvent(eventTime, 1020, event);
                return;
            }
            case 25: {
                ListenerAdapter adapter = (ListenerAdapter) this.target;
                CueBatch cues = (CueBatch) this.argument;
                PlayerComponentListener listener = (PlayerComponentListener) adapter.delegate;
                String deviceInfo = DeviceInfo.description;

                // Hands the cue batch straight to the player's text output.
                listener.player.textOutput.onCues(cues);
                return;
            }
            case 26: {
                WakeLockTimer timer = (WakeLockTimer) this.target;
                AtomicBoolean released = (AtomicBoolean) this.argument;
                DispatchHolder dispatchHolder = (DispatchHolder) timer.holder;
                // Acts only if the flag is already set: a new thread then runs opcode 27 with the
                // same holder and flag. Otherwise nothing happens.
                if (released.get()) {
                    Thread releaseThread = new Thread(new DispatchRunnable(27, dispatchHolder, released), "ExoPlayer:WakeLockManager");
                    releaseThread.start();
                }
                return;
            }
            case 27: {
                DispatchHolder dispatchHolder = (DispatchHolder) this.target;
                AtomicBoolean released = (AtomicBoolean) this.argument;

                // The flag is checked again while holding the holder's monitor, so a change after
                // case 26's check is honoured. A null wake lock is skipped.
                synchronized (dispatchHolder) {
                    if (released.get()) {
                        PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) dispatchHolder.wakeLock;
                        if (wakeLock != null) {
                            wakeLock.release();
                        }
                    }
                }
                return;
            }
            case 28: {
                ControllerCallback callback = (ControllerCallback) this.target;
                ControllerHandle handle = (ControllerHandle) this.argument;
                callback.onReady(handle);
                return;
            }
            default: {
                AdUnitController controller = (AdUnitController) this.target;
                ControllerBinding binding = (ControllerBinding) this.argument;
                // The handle is created and stored, and the pending state is cleared, before the
                // callbacks are drained. Each queued callback therefore receives this same handle.
                ControllerHandle handle = binding.handle = new ControllerHandle(controller);
                binding.setPending(false);
                List pendingCallbacks = binding.pendingCallbacks;
                Iterator iterator = pendingCallbacks.iterator();

                while (iterator.hasNext()) {
                    ControllerCallback callback = (ControllerCallback) iterator.next();
                    // Each callback is posted to the main thread as opcode 28 instead of being
                    // invoked here.
                    DispatchHolder.executeOnMainThread(new DispatchRunnable(28, callback, handle));
                }

                // Emptying the list after the loop keeps the same callbacks from being posted
                // again.
                pendingCallbacks.clear();
                return;
            }
        }
    }
}
