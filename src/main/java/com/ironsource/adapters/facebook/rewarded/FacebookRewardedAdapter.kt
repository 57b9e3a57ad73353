/*
 * Adapts a rewarded video ad to a mediation base class. Each entry point logs its call and checks
 * a precondition. If the check fails, it reports the failure straight to the callback; otherwise
 * it posts the work as a task to a main-looper Handler. The shared adReady flag ties the steps
 * together: a and g clear it before posting, and l refuses to show while it is false.
 */
package com.ironsource.adapters.facebook.rewarded

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

import com.facebook.ads.RewardedVideoAd
import com.ironsource.adapters.facebook.FacebookAdapter
import com.unity3d.mediation.adapters.levelplay.LevelPlayBaseRewardedVideo

import unnamed.AdCallback
import unnamed.AdConfig
import unnamed.AdLoadCallback
import unnamed.AdLoadCallback2
import unnamed.AdTask
import unnamed.ComposeUpdater
import unnamed.FacebookRewardedListener
import unnamed.LoadAdTask
import unnamed.LogChannel
import unnamed.NetworkSettings
import unnamed.ShowAdTask

class FacebookRewardedAdapter(networkSettings: NetworkSettings) :
    LevelPlayBaseRewardedVideo<FacebookAdapter>(networkSettings) {

    /**
     * Tasks posted here run on the main thread, one at a time, in the order they were posted.
     */
    @JvmField
    val handler = Handler(Looper.getMainLooper())
    @JvmField
    var rewardedVideoAd: RewardedVideoAd? = null
    @JvmField
    var adWrapper: FacebookRewardedListener? = null
    /**
     * Only this class's a and g write the flag, and both set it to false, so l fails until some
     * other code sets it back to true.
     */
    @JvmField
    var adReady = false

    override fun a(adConfig: AdConfig) {
        LogChannel.ADAPTER_API.logCall()
        adReady = false
        handler.post(AdTask(3, this))
    }

    override fun g(
        adConfig: AdConfig,
        context: Context,
        callback: AdLoadCallback,
    ) {
        val placementId = adConfig.getString("placementId")
        // A null placement id is logged as an empty string because arrayOf<Any> cannot hold null.
        ComposeUpdater.logFormat(arrayOf<Any>(placementId ?: ""), 1, "placementId = %s", LogChannel.ADAPTER_API)
        // Validate the placement id
        if (placementId.isNullOrEmpty()) {
            val errorMsg = String.format("Missing params - %s", "placementId")
            LogChannel.INTERNAL.log(errorMsg)
            callback.onAdLoadFailed(3, 1002, errorMsg)
            return
        }

        adReady = false
        // Passing the application context keeps the queued task from holding the caller's possibly
        // shorter-lived context, such as an Activity.
        handler.post(
            LoadAdTask(
                this,
                context.applicationContext,
                placementId,
                callback,
                adConfig.adId,
                2
            )
        )
    }

    override fun l(adConfig: AdConfig, activity: Activity, adCallback: AdCallback) {
        // Any AdCallback that is not an AdLoadCallback throws a ClassCastException here, before
        // anything is logged.
        val callback = adCallback as AdLoadCallback
        LogChannel.ADAPTER_API.logCall()
        // When no ad is ready, the show failure is reported synchronously on the calling thread
        // instead of through the handler.
        if (!adReady) {
            LogChannel.INTERNAL.log("ad is not available")
            callback.onAdShowFailed(1001, "ad is not available")
        } else {
            handler.post(ShowAdTask(1, this, callback))
        }
    }

    override fun p(
        adConfig: AdConfig,
        context: Context,
        callback: AdLoadCallback2,
    ) {
        LogChannel.ADAPTER_API.logCall()
        // When s() returns null, the start fails here and never reaches FacebookAdapter.
        if (s() == null) {
            LogChannel.INTERNAL.log("Network adapter is null")
            callback.onInitFailed("Network adapter is null")
            return
        }
        FacebookAdapter.b(context, callback)
    }
}
