/*
 * Runs one deferred action picked by an integer type code, so many unrelated callbacks can share
 * one Runnable class. run() switches on type and casts payload to the class that branch expects,
 * so a payload of any other class makes the cast throw ClassCastException. Branches range from ad
 * SDK callbacks and error reports to resetting UI state, releasing surfaces and flushing a cached
 * map to storage. The two secondary constructors fix the type at 3 and 28.
 */
package unnamed

import android.webkit.WebView

import com.google.android.material.sidesheet.SideSheetBehavior
import com.ironsource.adapters.vungle.banner.VungleBannerAdapter
import com.ironsource.adapters.vungle.interstitial.VungleInterstitialAdapter
import com.ironsource.adapters.vungle.rewarded.VungleRewardedAdapter
import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue
import com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality
import com.tiktok.appevents.DeeplinkCallbackWrapper
import com.tiktok.appevents.TTAppEventLogger
import com.unity3d.ads.UnityAdsError

import java.io.File
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

/** Runs one of several deferred actions, chosen by [type], on [payload]. */
class DispatchRunnable(
    val type: Int,
    val payload: Any?,
) : Runnable {

    /**
     * Builds the type-3 action, which clears running on the task; flag is not stored.
     */
    constructor(task: TaskBase, flag: Boolean) : this(3, task)

    /**
     * Builds the type-28 action; only data is kept as payload, and reporter is not stored.
     */
    constructor(reporter: RevenueReporter, data: RevenueData) : this(28, data)

    override fun run() {
        when (type) {
            0 -> (payload as DeferredAction).perform()

            1 -> QueuedWork.process(payload as QueuedWork)

            2 -> {
                val batch = payload as RequestBatch
                val hasPending = batch.pendingCount > 0
                // compareAndSet lets only the first run flip started, so the request job launches
                // at most once per batch. When pendingCount was 0 the flag still flips and nothing
                // launches, so later runs of this batch launch nothing either.
                if (batch.started.compareAndSet(false, true) && hasPending) {
                    CoroutineBuilders.launchJob(batch.owner.coroutineScope, batch.dispatcher, null, RequestJob(batch, null, 0), 2)
                }
            }

            3 -> (payload as TaskBase).running = false
            4 -> {
                val action = payload as String
                // The WebView is read from shared flow state at run time; if none is set, the
                // action string is dropped rather than queued.
                val webView = Flows.webViewState.value as WebView?
                if (webView != null) {
                    WebBridge.invokeFunction(webView, "fnMediaBtn", arrayOf<kotlin.Any?>(action))
                }
            }

            5 -> {
                (payload as ReleasableType).release()
            }

            6 -> {
                val behavior = (payload as SheetHolder).behavior as SideSheetBehavior<*>
                val state = behavior.m
                // Only a state of 2 is reset to 0; every other state is left as it is.
                if (state == 2 && state != 0) {
                    behavior.m = 0
                }
            }

            7 -> {
                val holder = payload as SurfaceHolderType
                val surface = holder.surface
                // Listeners are told to drop their output surface before that surface is released,
                // and only when a surface exists; the texture is released either way.
                if (surface != null) {
                    for (listener in holder.listeners as CopyOnWriteArrayList<SurfaceListener>) {
                        listener.target.setOutputSurface(null)
                    }
                }
                holder.surfaceTexture?.release()
                surface?.release()
                // Nulling both fields afterwards makes a repeat run release nothing.
                holder.surfaceTexture = null
                holder.surface = null
            }

            8 -> (payload as PendingUpdate).flush()
            9 -> TTAppEventLogger.g(payload as DeeplinkCallbackWrapper)
            10 -> {
                val controller = payload as TransitionController
                val pending = (controller.currentState as ControllerState?) as? PendingState
                // Runs only when the controller's current state is a PendingState; any other state
                // makes this a no-op.
                if (pending != null) {
                    val current = controller.currentTarget()
                    val target = pending.target
                    // The mode argument is 5 when the pending target is the same object as the
                    // current target, compared by identity, and 3 otherwise.
                    controller.transition(
                        target,
                        current,
                        if (current === target) 5 else 3,
                        pending
                    )
                }
            }

            // Reports a load failure with the not-initialized error code, without attempting the
            // load.
            11 ->
                (payload as LoadListener).onAdLoadFail(
                    UnityAdsError(
                        AdErrorCode.PUBLIC_ERROR_CODE_LOAD_NOT_INITIALIZED.number,
                        "Unity Ads SDK ad load failed: The Unity Ads SDK is not initialized. Initialize the SDK before loading ads."
                    )
                )

            12 -> {
                // The scheduled-task slot is emptied first, then the mark on entries decides
                // whether there is anything to write.
                val cache = payload as CacheType
                var snapshot: Map<*, *>? = null
                (cache.scheduledTask as AtomicReference<kotlin.Any?>).set(null)
                synchronized(cache) {
                    val entries = cache.entries as AtomicMarkableReference<kotlin.Any?>
                    // For example, if entries is marked, its map is copied while holding the map's
                    // own lock and the mark is set back to false, so a second run with no new mark
                    // copies nothing and writes nothing.
                    if (entries.isMarked) {
                        val keyValues = entries.reference as KeyValueMap
                        synchronized(keyValues) {
                            snapshot = Collections.unmodifiableMap(HashMap(keyValues.contents))
                        }
                        entries.set(entries.reference as KeyValueMap, false)
                    }
                }
                // The write happens outside both locks and uses the unmodifiable copy, so later
                // changes to the live map do not reach it.
                val data = snapshot
                if (data != null) {
                    val store = cache.store as StoreContext
                    (store.writer as MetadataWriter).write(store.sessionId as String, cache.key, data)
                }
            }

            13 -> {
                val handler = payload as VsyncHandler
                handler.choreographer.postVsyncCallback(handler)
            }

            14 -> {
                val adapter = payload as VungleBannerAdapter
                // finishAd is called only if e is set; e is nulled afterwards, so a repeat run
                // does nothing.
                adapter.e?.finishAd()
                adapter.e = null
            }

            15 -> {
                (payload as VungleInterstitialAdapter).e?.play()
            }

            16 -> {
                (payload as VungleRewardedAdapter).e?.play()
            }

            17 -> (payload as EventHub).dispatch(true)
            18 -> {
                // The work is not run here; a type-26 IndexedRunnable wrapping the item is handed
                // to the item's own TaskRunner.
                val workItem = payload as WorkItem
                (workItem.executor as TaskRunner).enqueue(IndexedRunnable(26, workItem))
            }

            // Always reports the fixed code 2050 with a generic message, whatever the callback's
            // state.
            19 -> {
                (payload as ErrorCallback).onError(
                    SdkError(
                        2050,
                        "An unknown error has occurred"
                    )
                )
            }

            20 -> {
                val event = payload as ErrorEvent
                val hub = EventHub.instance.value as EventHub
                // Copies the event's code and message into an SdkError, then posts a type-3
                // EventTask carrying the shared hub and that error to the executor, instead of
                // calling the hub directly.
                val error = SdkError(
                    event.code,
                    event.message
                )
                val task = EventTask(
                    3,
                    hub,
                    error
                )
                EventExecutor.getInstance().post(task)
            }

            21 -> {
                val request = payload as LoadRequest
                val requestTask = LoadRequestTask(
                    request
                )
                val hub = EventHub.instance.value as EventHub
                // Here the EventTask is type 1 and takes the request task first and the hub
                // second, the reverse order of the type-20 case.
                val task = EventTask(
                    1,
                    requestTask,
                    hub
                )
                EventExecutor.getInstance().post(task)
            }

            22 -> {
                val promoWebView = payload as com.fyber.inneractive.sdk.flow.promo.ignite.ui.b
                promoWebView.a("if(typeof animateModalIn === 'function') { animateModalIn(); }")
            }

            23 -> com.vungle.ads.internal.session.b.b(payload as File)
            24 -> com.vungle.ads.internal.omsdk.c.a(payload as com.vungle.ads.internal.omsdk.c)
            25 -> com.inmobi.media.d70.b(payload as com.inmobi.media.d70)
            26 -> com.vungle.ads.internal.ui.view.g.a(payload as com.vungle.ads.internal.ui.view.g)
            27 -> com.inmobi.media.g2.a(payload as com.inmobi.media.g2)
            28 -> {
                val revenueData = payload as RevenueData
                // Reports the revenue as LevelPlay mediation, carrying the source's custom data.
                val revenue = ISAdQualityCustomMediationRevenue.Builder()
                    .setMediationNetwork(ISAdQualityMediationNetwork.LEVEL_PLAY)
                    .setCustomData(revenueData.source.customData())
                    .build()
                IronSourceAdQuality.getInstance().sendCustomMediationRevenue(revenue)
            }

            else -> com.vungle.ads.internal.load.i.i(payload as com.vungle.ads.internal.load.i)
        }
    }
}
