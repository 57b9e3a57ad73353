/*
 * Loads a Pangle banner for the LevelPlay mediation layer. The load entry e() checks the slot ID,
 * the network adapter and PangleAdapter.c() in that order. It then maps the size description to a
 * Pangle banner size and to matching pixel layout params, and posts the load to the main thread.
 * The result reaches the caller through a BannerLoadListener that wraps the caller's callback, a
 * weak reference to this adapter and those layout params. p() delegates initialization to
 * PangleAdapter.b, and a() also posts its work to the same handler instead of running inline.
 */
package com.ironsource.adapters.pangle.banner

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize
import com.ironsource.adapters.pangle.PangleAdapter
import com.unity3d.mediation.adapters.levelplay.LevelPlayBaseBanner
import java.lang.ref.WeakReference
import unnamed.AdConfig
import unnamed.AdLoadCallback2
import unnamed.AdSettings
import unnamed.AdTask
import unnamed.BannerLoadCallback
import unnamed.BannerLoadListener
import unnamed.ComposeUpdater
import unnamed.DeviceUtils
import unnamed.LoadAdTask
import unnamed.LogChannel
import unnamed.NetworkSettings

class PangleBannerAdapter(networkSettings: NetworkSettings) :
    LevelPlayBaseBanner<PangleAdapter>(networkSettings) {

    /**
     * Exposed as a plain field so code outside this class can set and read the loaded banner; none
     * of the methods below assign it.
     */
    @JvmField
    var bannerAd: PAGBannerAd? = null

    /**
     * Bound to the main looper, so every task posted here runs on the UI thread, in posting order,
     * after the calling method has returned.
     */
    @JvmField
    val handler = Handler(Looper.getMainLooper())

    /**
     * Logs the call and hands the work to an AdTask on the main thread; adConfig is not read.
     */
    override fun a(adConfig: AdConfig) {
        LogChannel.ADAPTER_API.logCall()
        handler.post(AdTask(21, this))
    }

    override fun e(
        adConfig: AdConfig,
        activity: Activity,
        adSettings: AdSettings,
        bannerLoadListener: BannerLoadCallback
    ) {
        // This one description drives both the Pangle request size and the container layout below.
        val adSize = adSettings.sizeDescription
        val slotId = adConfig.getString("slotID").also {
            ComposeUpdater.logFormat(arrayOf<Any?>(it), 1, "slotId = %s", LogChannel.ADAPTER_API)
        }
        // isNullOrEmpty covers both a missing key and an empty value; either one fails the load
        // with 1002 before any other check runs.
        if (slotId.isNullOrEmpty()) {
            bannerLoadListener.onAdLoadFailed(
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
        // s() returns the network adapter this banner adapter belongs to
        if (s() == null) {
            LogChannel.INTERNAL.error("network adapter is null")
            bannerLoadListener.onAdLoadFailed(3, 1000, "network adapter is null")
            return
        }
        // When PangleAdapter.c() returns true the load stops with code 20002 and a child-user
        // message, and no request is built.
        if (PangleAdapter.c()) {
            bannerLoadListener.onAdLoadFailed(
                3, 20002,
                ComposeUpdater.formatAndLog(
                    arrayOf<Any?>("Pangle_COPPA indicates the user is a child. Pangle SDK V71 or higher does not support child users."),
                    1,
                    "Child user - %s",
                    LogChannel.INTERNAL
                )
            )
            return
        }
        // The application context, not the activity, is used for tablet detection and dp
        // conversion.
        val appContext = activity.applicationContext
        // Example: "SMART" gives 320x50 on a phone and 728x90 on a tablet; any other unrecognized
        // value falls through to a 0x0 size.
        val pangleSize = when (adSize) {
            "BANNER" -> PAGBannerSize.BANNER_W_320_H_50
            "SMART" -> if (DeviceUtils.isTablet(appContext)) PAGBannerSize.BANNER_W_728_H_90 else PAGBannerSize.BANNER_W_320_H_50
            "RECTANGLE" -> PAGBannerSize.BANNER_W_300_H_250
            else -> PAGBannerSize(0, 0) // Fallback case
        }

        // Must stay in step with pangleSize: each branch converts the same width and height from
        // dp to pixels, so "RECTANGLE" becomes dpToPx(300) by dpToPx(250) and the container
        // matches the requested creative.
        val layoutParams = when (adSize) {
            "BANNER" -> FrameLayout.LayoutParams(
                DeviceUtils.dpToPx(320, appContext), DeviceUtils.dpToPx(50, appContext)
            )
            "SMART" -> if (DeviceUtils.isTablet(appContext)) {
                FrameLayout.LayoutParams(
                    DeviceUtils.dpToPx(728, appContext), DeviceUtils.dpToPx(90, appContext)
                )
            } else {
                FrameLayout.LayoutParams(
                    DeviceUtils.dpToPx(320, appContext), DeviceUtils.dpToPx(50, appContext)
                )
            }
            "RECTANGLE" -> FrameLayout.LayoutParams(
                DeviceUtils.dpToPx(300, appContext), DeviceUtils.dpToPx(250, appContext)
            )
            else -> FrameLayout.LayoutParams(0, 0) // Fallback case
        }
        // Centers the banner inside whatever parent these layout params are applied to.
        layoutParams.gravity = Gravity.CENTER

        // Holds the adapter through a WeakReference, so a pending load callback does not keep this
        // adapter alive after the mediation layer drops it.
        val pangleLoadListener = BannerLoadListener(
            bannerLoadListener,
            WeakReference(this),
            layoutParams,
        )

        val request = PAGBannerRequest(pangleSize).apply { setAdString(adConfig.waterFall) }
        // The load runs later on the main thread, so e() returns before any result, which arrives
        // through pangleLoadListener.
        handler.post(LoadAdTask(slotId, request, pangleLoadListener, 24))
    }

    override fun p(
        config: AdConfig?,
        activity: Context,
        initListener: AdLoadCallback2
    ) {
        // config may be null here; slotId then becomes null and is logged as an empty string.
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
        // Unlike the load path, a null or empty slot ID is not rejected here; it is passed to
        // PangleAdapter.b as is.
        PangleAdapter.b(activity, slotId, initListener)
    }

}
