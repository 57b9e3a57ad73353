/*
 * Checks the app's audio mode and its language list under Robolectric against a local
 * ExtractionServer that knows one video id, with a title, an artist and two languages. Each test
 * launches MainActivity and loads the watch URL. Audio mode is driven by answering the page's
 * script callback directly. PlayerService, bound through Robolectric, must then hold one media
 * item from the server and post a notification with its metadata, and the stop action must stop
 * it. Languages come back only for the known id.
 */
package com.wellatia.blocktube

import android.Manifest
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.media3.session.MediaSessionService
import com.wellatia.blocktube.common.audio.PlayerService
import extraction.ExtractionServer
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import java.time.Duration
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.PlayerController
import unnamed.PlayerState
import unnamed.Preferences

@RunWith(RobolectricTestRunner::class)
class AudioModeTest {
    companion object {
        /**
         * Its v= id is the one the server knows; the language test also asks for an unknown id.
         */
        const val WATCH = "https://m.youtube.com/watch?v=abcdefghijk"

        /** One replacement server for the class: the app reads its address once. */
        val server: ExtractionServer by lazy {
            // The property is set inside the lazy block, so only on first use, which launch forces
            // before building the activity.
            ExtractionServer(mapOf("abcdefghijk" to ExtractionServer.Video("A song", "A singer", false, linkedMapOf("en" to "English", "ko" to "한국어"))))
                .also { System.setProperty("blocktube.audioApi", it.baseUrl()) }
        }
    }

    private fun launch(): MainActivity {
        // Reading server forces the lazy value, so the address is in place before MainActivity is
        // built.
        server
        Preferences.settings().put("metaAdTime", System.currentTimeMillis())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        PlayerState.loadVideo(WATCH)
        // Idles so the load's queued work runs before the tests read PlayerState.webView.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** A frame left pending at the end would keep Compose from drawing in the next test's activity. */
    @After
    fun finishFrames() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun idleUntil(done: () -> Boolean) {
        // At most 100 rounds with a 50 ms sleep after each unfinished one, about five seconds; on
        // timeout it returns quietly and leaves the failure to the asserts.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun audioModePlaysTheExtractedAudioInThePlayerService() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = launch()
        val service = Robolectric.buildService(PlayerService::class.java).create().get()
        // Binding to PlayerService returns this service's binder, so the player checked below is
        // the one the app sets up.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, PlayerService::class.java), service.onBind(Intent(MediaSessionService.SERVICE_INTERFACE)))
        var handedOver = false

        val page = PlayerState.webView.value!!
        activity.viewModel.evaluateAudioMode(page, WATCH, PlayerController { handedOver = true })
        // The page's error text holds quotes, as the script's catch gives it for a failed JSON.parse.
        val answer = JSONObject().put("type", "audio").put("currentTime", 42.0).put("url", WATCH).put("playList", JSONArray())
            .put("error", "JavaScript execution error: \"undefined\" is not valid JSON")
        // A script result arrives as a JSON string, so the answer is quoted, with its inner quotes
        // escaped by JSONObject.quote.
        shadowOf(page).lastEvaluatedJavascriptCallback.onReceiveValue(JSONObject.quote(answer.toString()))
        idleUntil { handedOver && service.sessions.single().player.mediaItemCount == 1 }

        assertEquals(PlayerService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        val player = service.sessions.single().player
        assertEquals("A song", player.mediaMetadata.title.toString())
        assertEquals("A singer", player.mediaMetadata.artist.toString())
        // The media item's URI starts with the server's audio path for the id.
        assertTrue(player.currentMediaItem!!.localConfiguration!!.uri.toString().startsWith(server.baseUrl() + "audio/abcdefghijk"))
        idleUntil { shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.isNotEmpty() }
        val notification = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals("A song", notification.extras.getCharSequence("android.title").toString())
        assertEquals("A singer", notification.extras.getCharSequence("android.text").toString())

        // action_stop_from_app makes the service stop itself.
        service.onStartCommand(Intent(app, PlayerService::class.java).setAction("action_stop_from_app"), 0, 1)
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun languagesComeBackForAKnownVideoOnly() {
        val model = launch().viewModel
        runBlocking { model.fetchLanguages(WATCH) }
        assertEquals(listOf("en", "ko"), model.languages.value.map { it.code })

        // Cleared first, so an empty list afterwards shows the unknown id added nothing.
        model.languages.value = emptyList()
        runBlocking { model.fetchLanguages("https://m.youtube.com/watch?v=zzzzzzzzzzz") }
        assertEquals(emptyList<Any>(), model.languages.value)
        // Loading ends false after the failed lookup too.
        assertEquals(false, model.isLoading.value)
    }
}
