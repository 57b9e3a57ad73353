/*
 * Launches MainActivity under Robolectric to check how it starts, driven by the stored metaAdTime
 * stamp. A fresh stamp together with a stored locale loads the site at once in that locale. A
 * stamp three hours old shows the splash first and loads the site only after the splash ends.
 * Results are read from the activity's views, the shadow of its main web view and the settings
 * store.
 */
package com.wellatia.blocktube

import android.os.Looper
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.Preferences
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun launchFollowsStoredLocaleAndLoadsTheSite() {
        Preferences.settings().put("locale", "ko")
        // The stamp is now, so no splash is due and the main page loads during launch.
        Preferences.settings().put("metaAdTime", System.currentTimeMillis())

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("ko", activity.resources.configuration.locales[0].language)
        assertEquals("https://m.youtube.com/", shadowOf(activity.mainWebView.blockWebView).lastLoadedUrl)
        // With no splash due, the splash view is already detached, while the placeholder view is
        // still visible.
        assertNull(activity.splashView.parent)
        assertEquals(View.VISIBLE, activity.placeholderView.visibility)
        assertTrue(activity.composeView.isAttachedToWindow)
        // The false default means this true was written by the launch itself.
        assertEquals(true, Preferences.settings().getBoolean("adBlock", false))
    }

    @Test
    fun dueSplashShowsThenEndsInTheMainPage() {
        // 3 × 3,600,000 ms is three hours, old enough for the splash to be due.
        Preferences.settings().put("metaAdTime", System.currentTimeMillis() - 3 * 3600_000L)

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        assertNotNull(activity.splashView.parent)
        // While the splash is up, the main web view has loaded nothing.
        assertNull(shadowOf(activity.mainWebView.blockWebView).lastLoadedUrl)
        // Four seconds of looper time run past the splash's posted end, after which the site
        // loads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertNull(activity.splashView.parent)
        assertEquals("https://m.youtube.com/", shadowOf(activity.mainWebView.blockWebView).lastLoadedUrl)
        // The launch restamped metaAdTime within the last minute, so the next start skips the
        // splash.
        assertTrue(Preferences.settings().getLong("metaAdTime") > System.currentTimeMillis() - 60_000L)
    }
}
