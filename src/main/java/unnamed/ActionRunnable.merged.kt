/*
 * Runs one action on payload, chosen by kind in run(). Each branch casts payload to the type its
 * kind expects, so a kind paired with the wrong payload throws ClassCastException. Most branches
 * make one call on the payload or an SDK: release, play, execute or an error callback. A few keep
 * state: kind 0 launches a session coroutine at most once, kind 5 tears down a video surface, and
 * kind 10 writes a marked key map to storage. Any kind without a branch, such as 1 or 2, falls to
 * the web-view teardown at the end.
 */
package unnamed

import android.view.ViewGroup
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

import kotlinx.coroutines.launch

import java.io.File
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

/** Runs the action selected by [kind] on [payload]. */
class ActionRunnable(val kind: Int, val payload: Any?) : Runnable {


    /**
     * Selects kind 24, so run() reports the event's revenue; tracker plays no part in the result.
     */
    constructor(tracker: AdQualityTracker, event: RevenueEvent) : this(24, event)

    override fun run() {
        when (kind) {
            // The compareAndSet runs first, so the first run sets launched even when nothing is
            // pending. With pendingCount 0 that run launches nothing, and every later run fails
            // the compareAndSet, so it launches nothing either.
            0 -> {
                val dispatcher = payload as SessionDispatcher
                val someValue = dispatcher.pendingCount > 0
                if (dispatcher.launched.compareAndSet(false, true) && someValue) {
                    dispatcher.owner.coroutineScope.launch(
                        dispatcher.context,
                        block = SessionStartLambda(dispatcher, null, 0)
                    )
                }
            }
            3 -> {
                (payload as Releasable).release()
            }
            // Resets n to 0 only when it is 2; any other value stays as it is.
            4 -> {
                val handler = (payload as MultiRoleAdapter).delegate as SideSheetBehavior<*>
                val dynamicScrollExpandedOffset = handler.n
                if (dynamicScrollExpandedOffset == 2 && dynamicScrollExpandedOffset != 0) {
                    handler.n = 0
                }
            }
            // Each listener's player is detached before the release, so no player is left holding
            // a released surface.
            5 -> {
                val textureView = payload as VideoSurfaceHolder
                val surface = textureView.surface
                if (surface != null) {
                    for (it in textureView.listeners) {
                        it.player.setSurface(null)
                    }
                }
                textureView.surfaceTexture?.let {
                    it.release()
                }
                surface?.release()
                // Nulling both fields means a second run finds nothing to detach or release.
                textureView.surfaceTexture = null
                textureView.surface = null
            }
            6 -> {
                (payload as PendingAction).execute()
            }
            7 -> {
                TTAppEventLogger.g(payload as DeeplinkCallbackWrapper)
            }
            // Acts only when the pending transition is a TargetChange. It passes 5 when the
            // machine already stands at the target and 3 otherwise.
            8 -> {
                val request = payload as StateMachine
                val response = request.pendingTransition as StateChange?
                val bidResponse = if (response is TargetChange) response else null
                if (bidResponse != null) {
                    val current = request.currentState()
                    val target = bidResponse.target
                    request.moveTo(target, current, if (current === target) 5 else 3, bidResponse)
                }
            }
            9 -> {
                (payload as UnityAdLoadListener).onAdLoadFail(
                    UnityAdsError(
                        UnityAdsLoadError.PUBLIC_ERROR_CODE_LOAD_NOT_INITIALIZED.number,
                        "Unity Ads SDK ad load failed: " +
                                "The Unity Ads SDK is not initialized. " +
                                "Initialize the SDK before loading ads."
                    )
                )
            }
            // pendingWrite is cleared first. Under the snapshot's lock the map is copied only if
            // it is marked, then unmarked. The copy is made under the map's own lock, so it cannot
            // change while it is being copied. The write itself happens after both locks are
            // released. An unmarked map writes nothing.
            10 -> {
                val snapshot = payload as KeyMapSnapshot
                (snapshot.pendingWrite as AtomicReference<Any?>).set(null)
                var map: Map<*, *>? = null
                synchronized(snapshot) {
                    val marked = snapshot.markedMap as AtomicMarkableReference<KeyMap>
                    if (marked.isMarked) {
                        val reference = marked.reference
                        synchronized(reference) {
                            map = Collections.unmodifiableMap(HashMap(reference.data))
                        }
                        marked.set(marked.reference, false)
                    }
                }
                map?.let {
                    val owner = snapshot.owner as KeyStoreOwner
                    (owner.store as KeyValueWriter).writeKeys(owner.sessionId as String, snapshot.kind, it)
                }
            }
            // Posts the same callback back to its choreographer for the next vsync.
            11 -> {
                val override = payload as VsyncFrameCallback
                override.choreographer.postVsyncCallback(override)
            }
            // Finishes the banner's ad, if any, and drops the reference so it is not finished
            // twice.
            12 -> {
                val adapter = payload as VungleBannerAdapter
                adapter.e?.finishAd()
                adapter.e = null
            }
            13 -> {
                val ad = (payload as VungleInterstitialAdapter).e
                ad?.play()
            }
            14 -> {
                val ad = (payload as VungleRewardedAdapter).e
                ad?.play()
            }
            15 -> {
                (payload as SdkController).setActive(true)
            }
            16 -> {
                val requestManager = payload as RequestCoordinator
                (requestManager.quaternary as TaskRunner).submit(CallbackDispatcher2(27, requestManager))
            }
            17 -> {
                (payload as InitCallback).onError(InitError(2050, "An unknown error has occurred"))
            }
            // Turns the event's code and message into an InitError and runs SdkTask kind 1 on the
            // SDK executor, with the shared controller.
            18 -> {
                val event = payload as AdEvent2
                val value = SdkController.instance.value as SdkController
                val error = InitError(event.code, event.message)
                val task = SdkTask(1, value, error)
                SdkExecutor.get().execute(task)
            }
            19 -> {
                val event = payload as InitResult
                val adUnit = AdUnitController(event)
                val value = SdkController.instance.value as SdkController
                val task = SdkCallbackTask(29, adUnit, value)
                SdkExecutor.get().execute(task)
            }
            // The script calls animateModalIn only when the page defines it as a function, so a
            // page without it raises no script error.
            20 -> {
                (payload as com.fyber.inneractive.sdk.flow.promo.ignite.ui.b).a("if(typeof animateModalIn === 'function') { animateModalIn(); }")
            }
            21 -> {
                com.vungle.ads.internal.session.b.b(payload as File)
            }
            22 -> {
                com.vungle.ads.internal.omsdk.c.a(payload as com.vungle.ads.internal.omsdk.c)
            }
            23 -> {
                com.vungle.ads.internal.ui.view.g.a(payload as com.vungle.ads.internal.ui.view.g)
            }
            // Reports the source's custom data as revenue from LevelPlay mediation.
            24 -> {
                val event = payload as RevenueEvent
                val adQualityMediationRevenue = ISAdQualityCustomMediationRevenue.Builder()
                    .setMediationNetwork(ISAdQualityMediationNetwork.LEVEL_PLAY)
                    .setCustomData(event.source.customData())
                    .build()
                IronSourceAdQuality.getInstance().sendCustomMediationRevenue(adQualityMediationRevenue)
            }
            25 -> {
                com.vungle.ads.internal.load.i.i(payload as com.vungle.ads.internal.load.i)
            }
            26 -> {
                (payload as FlagHolder).flag = true
            }
            27 -> {
                (payload as DeferredTask).perform()
            }
            28 -> {
                com.vungle.ads.internal.u2.a(payload as com.vungle.ads.internal.u2)
            }
            else -> { // detach the web view from its parent and destroy it
                // Taking the web view out of its parent before destroy() stops the layout from
                // keeping a destroyed view; a view without a ViewGroup parent is destroyed as it
                // is.
                val adWrapper = payload as ErrorReporter
                val parentView = adWrapper.webView.parent
                if (parentView is ViewGroup) {
                    parentView.removeView(adWrapper.webView)
                }
                adWrapper.webView.destroy()
            }
        }
    }
}
