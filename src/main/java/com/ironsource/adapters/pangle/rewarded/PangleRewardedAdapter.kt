/*
 * Loads and shows a Pangle rewarded video for the LevelPlay mediation layer, following the same
 * flow as the interstitial. p() logs the slot ID and, once the network adapter exists, delegates
 * initialization to PangleAdapter.b. g() validates its input, stores a RewardedLoadListener and
 * posts a LoadAdTask on the main thread. l() posts a ShowAdTask only when rewardedAd is set and
 * isAdLoaded is true, and a() resets those three fields.
 */
package com.ironsource.adapters.pangle.rewarded

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest
import com.ironsource.adapters.pangle.PangleAdapter
import com.unity3d.mediation.adapters.levelplay.LevelPlayBaseRewardedVideo
import java.lang.ref.WeakReference
import unnamed.AdCallback
import unnamed.AdConfig
import unnamed.AdLoadCallback
import unnamed.AdLoadCallback2
import unnamed.ComposeUpdater
import unnamed.LoadAdTask
import unnamed.LogChannel
import unnamed.NetworkSettings
import unnamed.RewardedLoadListener
import unnamed.ShowAdTask

class PangleRewardedAdapter(networkSettings: NetworkSettings) :
    LevelPlayBaseRewardedVideo<PangleAdapter>(networkSettings) {

    /**
     * Checked by l() together with isAdLoaded; a() is the only method here that writes it.
     */
    @JvmField
    var rewardedAd: PAGRewardedAd? = null

    /**
     * Replaced on every accepted load; the posted task receives the adapter, not this wrapper.
     */
    @JvmField
    var loadListener: RewardedLoadListener? = null

    /**
     * Set false by g() and by a() in this class; l() refuses to show while it is false.
     */
    @JvmField
    var isAdLoaded = false

    /**
     * Main-looper handler, so load and show tasks run on the UI thread after the calling method
     * returns.
     */
    @JvmField
    val handler: Handler = Handler(Looper.getMainLooper())

    override fun p(
        config: AdConfig?,
        activity: Context,
        initListener: AdLoadCallback2
    ) {

        // A null config yields a null slot ID, which is logged as empty and passed to
        // PangleAdapter.b unchecked.
        val slotId = config?.getString("slotID")
        LogChannel.ADAPTER_API.log(
            String.format(
                "slotId = %s",
                slotId.orEmpty()
            )
        )

        // s() returns the network adapter this rewarded adapter belongs to
        if (s() == null) {
            LogChannel.INTERNAL.error("network adapter is null")
            initListener.onInitFailed("network adapter is null")
            return
        }

        PangleAdapter.b(activity, slotId, initListener)
    }


    /**
     * Clearing all three fields makes a following l() fail with 1001.
     */
    override fun a(adConfig: AdConfig) {
        LogChannel.ADAPTER_API.logCall()
        rewardedAd = null
        loadListener = null
        isAdLoaded = false
    }


    override fun g(adConfig: AdConfig, context: Context, loadListener: AdLoadCallback) {
        val slotId = adConfig.getString("slotID").also {
            ComposeUpdater.logFormat(arrayOf<Any?>(it), 1, "slotId = %s", LogChannel.ADAPTER_API)
        }
        // Same check order as the other formats: slot ID (1002), network adapter (1000),
        // PangleAdapter.c() (20002); the first failure returns without touching any state.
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

        if (s() == null) {
            LogChannel.INTERNAL.error("network adapter is null")
            loadListener.onAdLoadFailed(
                3,
                1000,
                "network adapter is null"
            )
            return
        }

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

        // Cleared before posting so that a flag left over from the previous ad cannot pass the
        // show check while this load is in flight.
        isAdLoaded = false
        // The weak reference lets the adapter be collected even if the callback fires late.
        this.loadListener = RewardedLoadListener(loadListener, WeakReference(this))
        // The config's waterfall string is attached to the request as its ad string.
        val request = PAGRewardedRequest().apply { setAdString(adConfig.waterFall) }
        // The load is asynchronous, so g() returns before any result reaches the caller's
        // listener.
        handler.post(LoadAdTask(slotId, request, this, 26))

    }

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
        // Example: after a() both fields are cleared, so this branch reports 1001 "No ad to show".
        if (rewardedAd == null || !isAdLoaded) {
            showListener.onAdShowFailed(1001, "No ad to show")
            return
        }

        // Shows on the main thread with the passed activity; l() returns before the ad appears.
        handler.post(ShowAdTask(28, this, activity))
    }

}
