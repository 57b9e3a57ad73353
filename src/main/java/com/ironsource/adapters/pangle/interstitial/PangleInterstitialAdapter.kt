/*
 * Loads and shows a Pangle interstitial for the LevelPlay mediation layer. g() validates the slot
 * ID, the network adapter and PangleAdapter.c(). It then clears isAdLoaded, stores an
 * InterstitialLoadListener in loadListener and posts a LoadAdTask on the main thread. l() repeats
 * the adapter and c() checks and posts a ShowAdTask only when both interstitialAd and isAdLoaded
 * allow it. a() resets all three fields, and p() delegates initialization to PangleAdapter.b.
 */
package com.ironsource.adapters.pangle.interstitial

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest
import com.ironsource.adapters.pangle.PangleAdapter
import com.unity3d.mediation.adapters.levelplay.LevelPlayBaseInterstitial
import java.lang.ref.WeakReference
import unnamed.AdCallback
import unnamed.AdConfig
import unnamed.AdLoadCallback
import unnamed.AdLoadCallback2
import unnamed.ComposeUpdater
import unnamed.InterstitialLoadListener
import unnamed.LoadAdTask
import unnamed.LogChannel
import unnamed.NetworkSettings
import unnamed.ShowAdTask

class PangleInterstitialAdapter(networkSettings: NetworkSettings) :
    LevelPlayBaseInterstitial<PangleAdapter>(networkSettings) {

    /**
     * Must be non-null for l() to post a show; within this class only a() writes it, clearing it.
     */
    @JvmField
    var interstitialAd: PAGInterstitialAd? = null

    /**
     * Wraps the caller's load callback and is created fresh on every accepted load; the posted
     * LoadAdTask receives the adapter itself rather than this wrapper.
     */
    @JvmField
    var loadListener: InterstitialLoadListener? = null

    /**
     * Cleared at the start of each load and by a(); l() refuses to show while it is false.
     */
    @JvmField
    var isAdLoaded = false

    @JvmField
    val handler = Handler(Looper.getMainLooper())

    /**
     * Drops the ad, the listener and the loaded flag, so an l() call right after this one reports
     * 1001.
     */
    override fun a(adConfig: AdConfig) {
        LogChannel.ADAPTER_API.logCall()
        interstitialAd = null
        loadListener = null
        isAdLoaded = false
    }

    override fun g(adConfig: AdConfig, activity: Context, loadListener: AdLoadCallback) {
        val slotId = adConfig.getString("slotID").also {
            ComposeUpdater.logFormat(arrayOf<Any?>(it), 1, "slotId = %s", LogChannel.ADAPTER_API)
        }
        // A missing or empty slot ID fails first, with 1002, before the adapter and c() checks
        // run.
        if (slotId.isNullOrEmpty()) {
            loadListener.onAdLoadFailed(
                3,
                1002,
                ComposeUpdater.formatAndLog(
                    arrayOf<Any?>("slotID"),
                    1,
                    "Missing param - %s",
                    LogChannel.INTERNAL
                )
            )
            return
        }

        // s() returns the network adapter this interstitial adapter belongs to
        if (s() == null) {
            LogChannel.INTERNAL.error("network adapter is null")
            loadListener.onAdLoadFailed(
                3,
                1000,
                "network adapter is null"
            )
            return
        }

        // When PangleAdapter.c() returns true the load ends with 20002, and the state fields are
        // left untouched.
        if (PangleAdapter.c()) {
            loadListener.onAdLoadFailed(
                3,
                20002,
                ComposeUpdater.formatAndLog(
                    arrayOf<Any?>("Pangle_COPPA indicates the user is a child. Pangle SDK V71 or higher does not support child users."),
                    1,
                    "Child user - %s",
                    LogChannel.INTERNAL
                )
            )
            return
        }

        // Reset before the new load so that a stale true from an earlier ad cannot let l() show
        // while this load is pending.
        isAdLoaded = false
        // The listener keeps only a weak reference to this adapter, so a pending callback does not
        // hold it alive.
        this.loadListener = InterstitialLoadListener(loadListener, WeakReference(this))
        val request = PAGInterstitialRequest().apply { setAdString(adConfig.waterFall) }
        // Unlike the banner, the task gets the adapter and not the listener wrapper stored just
        // above.
        handler.post(LoadAdTask(slotId, request, this, 25))
    }

    /**
     * Checks run in this order: network adapter (1000), then PangleAdapter.c() (20002), then a
     * loaded ad (1001).
     */
    override fun l(adConfig: AdConfig, activity: Activity, showListener: AdCallback) {
        LogChannel.ADAPTER_API.logCall()
        if (s() == null) {
            LogChannel.INTERNAL.error("network adapter is null")
            showListener.onAdShowFailed(
                1000,
                "network adapter is null"
            )
            return
        }
        if (PangleAdapter.c()) {
            showListener.onAdShowFailed(
                20002,
                ComposeUpdater.formatAndLog(
                    arrayOf<Any?>("Pangle_COPPA indicates the user is a child. Pangle SDK V71 or higher does not support child users."),
                    1,
                    "Child user - %s",
                    LogChannel.INTERNAL
                )
            )
            return
        }
        // Both conditions are required: an ad object with isAdLoaded false, for example right
        // after g() reset the flag, still fails with 1001.
        if (interstitialAd == null || !isAdLoaded) {
            showListener.onAdShowFailed(1001, "No ad to show")
            return
        }
        // The show runs later on the main thread with the given activity, so l() returns before
        // the ad appears.
        handler.post(ShowAdTask(27, this, activity))
    }

    override fun p(
        config: AdConfig?,
        activity: Context,
        initListener: AdLoadCallback2
    ) {
        // config may be null; the log then prints an empty slot ID.
        val slotId = config?.getString("slotID")
        LogChannel.ADAPTER_API.log(
            String.format(
                "slotId = %s",
                slotId.orEmpty()
            )
        )

        if (s() == null) {
            LogChannel.INTERNAL.error("network adapter is null")
            initListener.onInitFailed("network adapter is null")
            return
        }

        // A missing slot ID is rejected only on load, not here on init.
        PangleAdapter.b(activity, slotId, initListener)
    }

}
