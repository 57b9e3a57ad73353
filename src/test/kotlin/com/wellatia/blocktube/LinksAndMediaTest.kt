/*
 * Checks how MainActivity handles a short video link at launch, media-button events on its
 * session, and an intent carrying isAudioMode. Each test starts the activity through launch and
 * then reads results from three places: the shadow of the process-wide PlayerState web view, the
 * settings store, and the services the shadow activity records as started. Media buttons go
 * straight to the session callback that sessionCallback pulls out by reflection, because nothing
 * else would call it here.
 */
package com.wellatia.blocktube

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.media.session.MediaSession
import android.os.Looper
import android.view.KeyEvent
import com.wellatia.blocktube.common.audio.PlayerService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.PlayerState
import unnamed.Preferences

@RunWith(RobolectricTestRunner::class)
class LinksAndMediaTest {

    private fun launch(intent: Intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)): MainActivity {
        // A metaAdTime of now means no splash is due, so the page loads during launch;
        // MainActivityTest shows a three-hour-old stamp holding it back behind the splash.
        Preferences.settings().put("metaAdTime", System.currentTimeMillis())
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // setup() returns once the lifecycle callbacks have run, but work they post to the main
        // looper only runs when the looper is idled here.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun shortLinkOpensItsWatchPageOnce() {
        launch(Intent(Intent.ACTION_VIEW, Uri.parse("https://youtu.be/abcdefghijk")))

        // The short form is rewritten to the mobile watch address, with the same 11-character id
        // as its v= parameter.
        assertEquals("https://m.youtube.com/watch?v=abcdefghijk", shadowOf(PlayerState.webView.value!!).lastLoadedUrl)
        // The "?" default would only come back if the key were missing, so "" proves the pending
        // link was stored and then cleared, which keeps it from opening again.
        assertEquals("", Preferences.settings().getString("shortcutUrl", "?"))
    }

    @Test
    fun mediaSessionButtonsReachThePlayerPage() {
        val activity = launch()
        // Loading a video gives PlayerState the player web view, whose shadow records the last
        // script run in it.
        PlayerState.loadVideo("https://m.youtube.com/watch?v=abcdefghijk")
        shadowOf(Looper.getMainLooper()).idle()
        val page = shadowOf(PlayerState.webView.value!!)
        val session = sessionCallback(activity)

        // KEYCODE_MEDIA_PLAY maps to fnMediaBtn("play") and KEYCODE_MEDIA_PAUSE maps to
        // fnMediaBtn("stop"), and the looper is drained before each check.
        session.onMediaButtonEvent(Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY)))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("fnMediaBtn(\"play\");", page.lastEvaluatedJavascript)
        session.onMediaButtonEvent(Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PAUSE)))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("fnMediaBtn(\"stop\");", page.lastEvaluatedJavascript)
    }

    @Test
    fun audioModeIntentStopsThePlayerServiceAndOpensThePendingLink() {
        val activity = launch()
        val app = RuntimeEnvironment.getApplication()
        // A RunningServiceInfo naming PlayerService makes the shadow ActivityManager list that
        // service as running when the activity asks.
        val running = ActivityManager.RunningServiceInfo().apply { service = ComponentName(app, PlayerService::class.java) }
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setServices(listOf(running))
        Preferences.settings().put("shortcutUrl", "https://m.youtube.com/watch?v=abcdefghijk")

        // With isAudioMode set, the handler starts PlayerService with action_stop_from_app, moves
        // the pending shortcutUrl into PlayerState.currentUrl, and stores "" in its place.
        activity.intentHandler.handleIntent(Intent().putExtra("isAudioMode", true))

        val stop = shadowOf(activity).nextStartedService
        assertEquals("action_stop_from_app", stop.action)
        assertEquals(PlayerService::class.java.name, stop.component!!.className)
        assertEquals("https://m.youtube.com/watch?v=abcdefghijk", PlayerState.currentUrl.value)
        assertEquals("", Preferences.settings().getString("shortcutUrl", "?"))
        // Clearing the recorded starts lets the next check show that an intent without the
        // isAudioMode extra starts no service.
        shadowOf(activity).clearStartedServices()
        activity.intentHandler.handleIntent(Intent())
        assertNull(shadowOf(activity).nextStartedService)
    }

    /** The callback the system calls on the activity's media session (Robolectric runs no media service to call it). */
    private fun sessionCallback(activity: MainActivity): MediaSession.Callback {
        val session = activity.mediaSessionManager.mediaSession!!.mediaSession as MediaSession
        // MediaSession keeps a private handler in mCallback, and that handler keeps the app's
        // callback in its own mCallback, so two reflective reads are needed; both depend on the
        // platform's private field names.
        val handler = MediaSession::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(session)!!
        return handler.javaClass.getDeclaredField("mCallback").apply { isAccessible = true }.get(handler) as MediaSession.Callback
    }
}
