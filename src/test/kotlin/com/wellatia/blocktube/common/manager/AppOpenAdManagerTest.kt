package com.wellatia.blocktube.common.manager

import android.os.Looper
import androidx.startup.InitializationProvider
import com.google.android.gms.ads.appopen.AppOpenAd
import com.wellatia.blocktube.MainActivity
import config.FeatureFlags
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import unnamed.Preferences

// ProcessLifecycleOwner is one per class loader, and the managers of the other tests' Applications
// stay registered on it; instrumenting this package gives these tests a sandbox of their own.
@Config(instrumentedPackages = ["com.wellatia.blocktube.common.manager"])
@RunWith(RobolectricTestRunner::class)
class AppOpenAdManagerTest {
    private val ad = AppOpenAd()

    @Before
    fun startProcessLifecycle() {
        // Android runs the startup provider before the first activity; Robolectric runs none.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.wellatia.blocktube.androidx-startup")
        Preferences.settings().put("metaAdTime", System.currentTimeMillis())
        FeatureFlags.flags.clear()
        AppOpenAd.inventory = ad
    }

    private fun backgroundAndForeground(controller: ActivityController<MainActivity>) {
        controller.pause().stop()
        // The process counts as stopped only after its 700 ms delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        controller.restart().resume()
        shadowOf(Looper.getMainLooper()).idle()
    }

    // One test only: the process lifecycle is attached to the first Application of the sandbox.
    @Test
    fun aLoadedAdIsShownOnceWhenTheProcessComesBackOnTheMainPageAsTheFlagsAllow() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // The first start loads the ad; it is not shown yet.
        assertEquals(null, AppOpenAd.inventory)
        assertEquals(0, ad.showCount)

        // Bit 4 of openAdTime gates the showing; bit 8 alone keeps the ad available.
        FeatureFlags.flags["openAdTime"] = 8L
        backgroundAndForeground(controller)
        assertEquals(0, ad.showCount)
        FeatureFlags.flags["openAdTime"] = 12L
        FeatureFlags.flags["openAd"] = 0L
        backgroundAndForeground(controller)
        assertEquals(0, ad.showCount)

        FeatureFlags.flags.remove("openAd")
        backgroundAndForeground(controller)
        assertEquals(1, ad.showCount)
        assertSame(controller.get(), ad.shownOver)
        backgroundAndForeground(controller)
        assertEquals(1, ad.showCount)
    }
}
