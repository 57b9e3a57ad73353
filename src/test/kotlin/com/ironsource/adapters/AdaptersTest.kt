/*
 * Drives ad-network adapters under Robolectric. Each adapter is built through a LevelPlayAdUnit
 * from an adapter class name and a network class name, taken through init, load, show and destroy,
 * and judged by the unit's recorded event strings. Slot-based networks read the payload from the
 * third AdConfig argument, and the placement-based one reads it from the second. The main looper
 * is idled after calls whose outcomes are asserted. Missing-id failures are checked without
 * idling, since load records them itself.
 */
package com.ironsource.adapters

import android.app.Activity
import android.os.Looper
import android.view.View
import com.ironsource.adapters.facebook.rewarded.FacebookRewardedAdapter
import com.ironsource.adapters.pangle.banner.PangleBannerAdapter
import com.ironsource.adapters.pangle.interstitial.PangleInterstitialAdapter
import com.unity3d.mediation.adapters.levelplay.LevelPlayAdUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AdConfig

/** The ad-network adapters, made by class name and driven by the mediation stand-in. */
@RunWith(RobolectricTestRunner::class)
class AdaptersTest {
    /**
     * A fully set-up activity; JUnit makes a new test instance for each test, so no activity is
     * shared between tests.
     */
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Runs the tasks queued on the main looper, so callbacks posted there are in the unit's events
     * before the next step.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Both names are relative to the adapters' package, which is prefixed here before the unit
     * receives them.
     */
    private fun unit(adapter: String, network: String) =
        LevelPlayAdUnit("com.ironsource.adapters.$adapter", "com.ironsource.adapters.$network")

    private fun pangle(adapter: String) = unit(adapter, "pangle.PangleAdapter")

    private fun facebook() = unit("facebook.rewarded.FacebookRewardedAdapter", "facebook.FacebookAdapter")

    /** Init, load, show, show again, destroy; returns what the mediation was told. */
    private fun run(unit: LevelPlayAdUnit, config: AdConfig, size: String? = null): List<String> {
        unit.init(config, activity)
        idle()
        unit.load(config, activity, size)
        idle()
        unit.show(config, activity)
        idle()
        // The second show checks that a shown ad is spent: each full-screen test expects this call
        // to record a show failure.
        unit.show(config, activity)
        idle()
        unit.destroy(config)
        idle()
        // Destroy records nothing in these runs, so the returned list ends with the second show's
        // outcome.
        return unit.events
    }

    /**
     * A null id leaves the slotID key out entirely, while an empty id keeps it; both end in the
     * same 1002 failure.
     */
    private fun slot(id: String?, bid: String?) = AdConfig(if (id == null) emptyMap() else mapOf("slotID" to id), null, bid)

    private fun placement(id: String?, bid: String?) = AdConfig(if (id == null) emptyMap() else mapOf("placementId" to id), bid, null)

    // Pangle banner

    @Test
    fun bannerLoadsShowsInTheActivityAndIsDestroyed() {
        val unit = pangle("pangle.banner.PangleBannerAdapter")
        val config = slot("980001", "payload")
        unit.init(config, activity)
        idle()
        unit.load(config, activity, "BANNER")
        idle()
        val adapter = unit.adapter as PangleBannerAdapter
        // Captured before destroy, since destroy clears bannerAd and the view is still checked
        // afterwards.
        val view: View = adapter.bannerAd!!.bannerView
        unit.show(config, activity)
        idle()
        // The BANNER size is reported as 320x50 in the loaded event, and show adds opened.
        assertEquals(listOf("init", "loaded 320x50", "opened"), unit.events)
        unit.destroy(config)
        idle()
        // Destroy must both detach the view from its parent and drop the adapter's reference.
        assertNull(view.parent)
        assertNull(adapter.bannerAd)
    }

    @Test
    fun bannerWithoutAnAdFailsAsNoFill() {
        val unit = pangle("pangle.banner.PangleBannerAdapter")
        // No init here: load alone still reports no fill for a null payload, but only after
        // idling.
        unit.load(slot("980001", null), activity, "RECTANGLE")
        idle()
        assertEquals(listOf("load failed 1 20001: no ad for slot 980001"), unit.events)
    }

    @Test
    fun bannerWithoutASlotIdFails1002() {
        val unit = pangle("pangle.banner.PangleBannerAdapter")
        unit.load(slot(null, "payload"), activity, "BANNER")
        assertEquals(listOf("load failed 3 1002: Missing param - slotID"), unit.events)
    }

    // Pangle interstitial

    @Test
    fun interstitialLoadsShowsOnceAndIsDestroyed() {
        val unit = pangle("pangle.interstitial.PangleInterstitialAdapter")
        val events = run(unit, slot("980002", "payload"))
        assertEquals(listOf("init", "loaded", "opened", "closed", "show failed 1001: No ad to show"), events)
        assertNull((unit.adapter as PangleInterstitialAdapter).interstitialAd)
    }

    @Test
    fun interstitialWithoutAnAdFailsAsNoFill() {
        val unit = pangle("pangle.interstitial.PangleInterstitialAdapter")
        // An empty payload counts as no ad just like null; init still succeeds and both shows then
        // fail.
        assertEquals(
            listOf("init", "load failed 1 20001: no ad for slot 980002", "show failed 1001: No ad to show", "show failed 1001: No ad to show"),
            run(unit, slot("980002", ""))
        )
    }

    @Test
    fun interstitialWithoutASlotIdFails1002() {
        val unit = pangle("pangle.interstitial.PangleInterstitialAdapter")
        unit.load(slot("", "payload"), activity, null)
        assertEquals(listOf("load failed 3 1002: Missing param - slotID"), unit.events)
    }

    // Pangle rewarded

    @Test
    fun pangleRewardedLoadsShowsRewardsOnce() {
        val events = run(pangle("pangle.rewarded.PangleRewardedAdapter"), slot("980003", "payload"))
        // The reward falls between opened and closed and comes once, since the second show fails.
        assertEquals(listOf("init", "loaded", "opened", "rewarded", "closed", "show failed 1001: No ad to show"), events)
    }

    @Test
    fun pangleRewardedWithoutAnAdFailsAsNoFill() {
        val unit = pangle("pangle.rewarded.PangleRewardedAdapter")
        unit.load(slot("980003", null), activity, null)
        idle()
        assertEquals(listOf("load failed 1 20001: no ad for slot 980003"), unit.events)
    }

    @Test
    fun pangleRewardedWithoutASlotIdFails1002() {
        val unit = pangle("pangle.rewarded.PangleRewardedAdapter")
        unit.load(slot(null, "payload"), activity, null)
        assertEquals(listOf("load failed 3 1002: Missing param - slotID"), unit.events)
    }

    // Facebook rewarded

    @Test
    fun facebookRewardedLoadsShowsRewardsOnceAndIsDestroyed() {
        val unit = facebook()
        val events = run(unit, placement("1234_5678", "bid"))
        assertEquals(listOf("init", "loaded", "opened", "rewarded", "closed", "show failed 1001: ad is not available"), events)
        assertNull((unit.adapter as FacebookRewardedAdapter).rewardedVideoAd)
    }

    @Test
    fun facebookRewardedWithoutABidFailsAsNoFill() {
        val unit = facebook()
        // Without a bid this network fails with 1001 rather than 20001, and a show afterwards
        // finds no ad.
        unit.load(placement("1234_5678", null), activity, null)
        idle()
        unit.show(placement("1234_5678", null), activity)
        assertEquals(listOf("load failed 1 1001: No fill", "show failed 1001: ad is not available"), unit.events)
    }

    @Test
    fun facebookRewardedWithoutAPlacementIdFails1002() {
        val unit = facebook()
        unit.load(placement(null, "bid"), activity, null)
        assertEquals(listOf("load failed 3 1002: Missing params - placementId"), unit.events)
    }
}
