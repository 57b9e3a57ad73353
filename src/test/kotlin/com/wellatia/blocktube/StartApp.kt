/*
 * Runs the app once under Robolectric and prints what each part did instead of asserting. First it
 * waits for the SDK flag and reads the settings DataStore and the legacy preferences. Then it
 * launches MainActivity, with a VIEW link taken from the start.url property when that is set.
 * After that it walks the Compose overlay, calls the main web view's client in the order the
 * engine would, and sends a pause button to the media session. When the link names a video it runs
 * audio mode, and it ends with a second start without a link. Each stage reads state the one
 * before left in the process-wide PlayerState and settings, so the order of the steps matters.
 */
package com.wellatia.blocktube

import android.content.Intent
import android.media.session.MediaSession
import android.net.Uri
import android.os.Looper
import android.view.KeyEvent
import android.webkit.WebResourceRequest
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.wellatia.blocktube.common.app.IgeBlockApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppCompanion
import unnamed.ModeWebViewClient
import unnamed.ScriptResultCallback
import unnamed.VideoWebState
import unnamed.CrashlyticsComponent
import unnamed.FirebaseAppRef
import unnamed.PlayerState
import unnamed.SdkInitState
import java.time.Duration

/**
 * The start command (see README.md): Robolectric creates the Application from the manifest and
 * launches the launcher activity as Android does, with a VIEW intent when -Dstart.url is given;
 * this prints what they did and what the screen holds. Not a test: its name keeps it out of
 * `mvn test`.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication() as IgeBlockApplication
        // Waits at most 30 × 100 ms, about three seconds, for the SDK to start; after that the run
        // goes on and prints the flag as it stands.
        repeat(30) { if (!SdkInitState.initialized) Thread.sleep(100) }
        // The store's property delegate is read by hand, passing the first of
        // AppCompanion.properties as the property argument.
        val store = IgeBlockApplication.settingsDataStore.getValue(app, AppCompanion.properties[0])
        // first() suspends until the store emits its first snapshot, so runBlocking waits for the
        // file to be read.
        val settings = runBlocking { store.data.first() }.asMap()
        val crash = FirebaseAppRef.getInstance().components[CrashlyticsComponent::class.java] as CrashlyticsComponent
        println("== ${app.javaClass.name} started")
        println("settings store: settings_datastore opened, ${settings.size} entries")
        println("legacy settings: migration_done=${PreferenceManager.getDefaultSharedPreferences(app).getBoolean("migration_done", false)}")
        println("mediation SDK (stand-in): started=${SdkInitState.initialized}")
        println("crash reporting (stand-in): started=${crash.started}, uncaught handler=${Thread.getDefaultUncaughtExceptionHandler()?.javaClass?.simpleName}")

        val roots = mutableListOf<ViewRootForTest>()
        // The same hook as in OverlayTest, so the semantics of roots created during the launch can
        // be read.
        ViewRootForTest.onViewCreatedCallback = { roots.add(it) }
        val url = System.getProperty("start.url")
        val intent = Intent(app, MainActivity::class.java)
        // If start.url is unset or empty, the plain launcher intent is used.
        if (!url.isNullOrEmpty()) {
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(url)
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Five seconds of looper time let a due splash end and posted work run before any state is
        // printed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        println("== ${activity.javaClass.name} launched${if (url.isNullOrEmpty()) "" else " with $url"}")
        println("locale: ${activity.resources.configuration.locales[0]}")
        println("main web view URL: ${shadowOf(activity.mainWebView.blockWebView).lastLoadedUrl}")
        println("player web view URL: ${PlayerState.webView.value?.let { shadowOf(it).lastLoadedUrl }}")
        println("player fragment: ${activity.playerFragmentManager.miniPlayerFragment?.javaClass?.simpleName}")
        println("skeleton: ${activity.placeholderView.javaClass.simpleName} visible=${activity.placeholderView.visibility == View.VISIBLE}")
        println("overlay: ${activity.composeView.javaClass.simpleName} attached=${activity.composeView.isAttachedToWindow}")
        // These are lambdas so the nodes are read again each time, because opening a screen adds
        // roots.
        val overlay = { roots.filter { it.view.isAttachedToWindow }.flatMap { it.semanticsOwner.getAllSemanticsNodes(true, true) } }
        val label = { node: SemanticsNode -> node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } }
        println("overlay menu: ${overlay().mapNotNull(label)}")
        // Labels come from string resources, so the lookup works in whatever locale the launch
        // applied.
        overlay().first { label(it) == activity.getString(R.string.menu_settings) }.config[SemanticsActions.OnClick].action!!.invoke()
        // Like OverlayTest's idle, minus measure and layout.
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        println("settings screen: ${overlay().mapNotNull(label)}")
        overlay().first { label(it) == activity.getString(R.string.menu_replay) }.config[SemanticsActions.OnClick].action!!.invoke()
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        println("replay sheet: ${overlay().mapNotNull(label)}")
        // Cleared so roots created later are not collected and the static hook does not outlive
        // this run.
        ViewRootForTest.onViewCreatedCallback = null
        println("splash shown: ${activity.splashView.parent != null}")
        // Only classic TextViews are found here; Compose text does not live in TextViews.
        println("texts: ${texts(activity.window.decorView)}")

        // Robolectric's web view runs no page: the engine's calls are made here on the client
        // that the activity set, and the page's answer to the "already injected?" check is "false".
        val view = activity.mainWebView.blockWebView
        // The client the activity set on the main web view; the cast reaches its target for the
        // callback below.
        val client = shadowOf(view).webViewClient as ModeWebViewClient
        // Called in the order a loading page reports, and onPageFinished makes the client evaluate
        // its check, which is printed next.
        client.doUpdateVisitedHistory(view, "https://m.youtube.com/", false)
        client.onPageFinished(view, "https://m.youtube.com/")
        println("after the page finished, the client asked: ${shadowOf(view).lastEvaluatedJavascript}")
        // Answering "false" makes the callback inject its script; only the first 60 characters and
        // the length are printed.
        ScriptResultCallback(view, client.target as VideoWebState, true).onReceiveValue("false")
        println("injected script: ${shadowOf(view).lastEvaluatedJavascript.take(60)}... (${shadowOf(view).lastEvaluatedJavascript.length} chars)")
        // The call made after injection goes through loadUrl, so it appears as the last loaded
        // URL, cut to 160 characters.
        println("then called: ${shadowOf(view).lastLoadedUrl.take(160)}...")
        // Commit-visible marks the first draw; a second later, the visibility of the placeholder
        // and the web view shows whether they swapped.
        client.onPageCommitVisible(view, "https://m.youtube.com/")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        println("after the first draw: skeleton visible=${activity.placeholderView.visibility == View.VISIBLE}, web view visible=${activity.mainWebView.visibility == View.VISIBLE}")
        // One ad request and one site stylesheet: a null answer lets the request through to the
        // network, and anything else is a local response whose size is printed.
        for (address in listOf("https://googleads.g.doubleclick.net/pagead/ads?slot=1", "https://m.youtube.com/s/player/style.css")) {
            val answer = client.shouldInterceptRequest(view, request(address))
            println("request $address -> ${if (answer == null) "passed to the network" else "answered with ${answer.data.available()} bytes"}")
        }

        PlayerState.webView.value?.let { player ->
            val session = activity.mediaSessionManager.mediaSession!!.mediaSession as MediaSession
            // The same two reflective reads as LinksAndMediaTest.sessionCallback.
            val handler = MediaSession::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(session)!!
            val callback = handler.javaClass.getDeclaredField("mCallback").apply { isAccessible = true }.get(handler) as MediaSession.Callback
            callback.onMediaButtonEvent(Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PAUSE)))
            shadowOf(Looper.getMainLooper()).idle()
            println("media button PAUSE -> player page ran: ${shadowOf(player).lastEvaluatedJavascript}")
        }

        // Takes 11 word characters or dashes after v= or youtu.be/; for example, v=abcdefghijk
        // yields abcdefghijk. Anything else gives null and skips audio mode.
        val videoId = url?.let { Regex("(?:v=|youtu\\.be/)([\\w-]{11})").find(it)?.groupValues?.get(1) }
        if (videoId != null) audioMode(activity, videoId)

        // The second start sees what the first left behind: the pending link, and the page that
        // PlayerState.activity, now the newest activity, loaded.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        println("== a second start without a link: pending link \"${unnamed.Preferences.settings().getString("shortcutUrl", "")}\", main web view URL ${shadowOf(PlayerState.activity.value!!.mainWebView.blockWebView).lastLoadedUrl}")
    }

    /** Audio mode on the opened video, against the replacement extraction server that knows it. */
    private fun audioMode(activity: MainActivity, videoId: String) {
        // The local server knows only this video, with its title, artist and one language entry.
        val server = extraction.ExtractionServer(mapOf(videoId to extraction.ExtractionServer.Video("Sample song", "Sample singer", false, linkedMapOf("en" to "English"))))
        // The blocktube.audioApi property points the audio requests at the local server.
        System.setProperty("blocktube.audioApi", server.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        // Notification permission is granted so the service's notification can be posted and
        // counted below.
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        val service = Robolectric.buildService(com.wellatia.blocktube.common.audio.PlayerService::class.java).create().get()
        // Binding to PlayerService hands back this instance's binder for the MediaSessionService
        // interface, so the player work runs on the service built here.
        shadowOf(app).setComponentNameAndServiceForBindService(android.content.ComponentName(app, service.javaClass),
            service.onBind(Intent(androidx.media3.session.MediaSessionService.SERVICE_INTERFACE)))
        val page = PlayerState.webView.value!!
        val watch = "https://m.youtube.com/watch?v=$videoId"
        activity.viewModel.evaluateAudioMode(page, watch, unnamed.PlayerController { println("audio mode: handed to the player service") })
        // The page's answer to getCurrentTimeImmediate, which Robolectric's web view cannot run.
        val answer = org.json.JSONObject().put("type", "audio").put("currentTime", 42.0).put("url", watch).put("playList", org.json.JSONArray())
        // evaluateJavascript returns a string result as a JSON string literal, so the answer
        // object is quoted before it is fed in.
        shadowOf(page).lastEvaluatedJavascriptCallback.onReceiveValue(org.json.JSONObject.quote(answer.toString()))
        val notifications = shadowOf(app.getSystemService(android.content.Context.NOTIFICATION_SERVICE) as android.app.NotificationManager)
        // Waits up to 100 rounds of 50 ms, about five seconds, for the service's notification,
        // draining the looper each round.
        repeat(100) { if (notifications.allNotifications.isEmpty()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } }
        println("audio mode: started service ${shadowOf(app).nextStartedService?.component?.shortClassName}")
        // single() fails unless the service holds exactly one session.
        val player = service.sessions.single().player
        println("audio mode: player item \"${player.mediaMetadata.title}\" by \"${player.mediaMetadata.artist}\" from ${player.currentMediaItem?.localConfiguration?.uri}")
        notifications.allNotifications.forEach { println("notification: ${it.extras.getCharSequence("android.title")} / ${it.extras.getCharSequence("android.text")}") }
        // fetchLanguages suspends while it asks the server, and runBlocking waits for the reply.
        runBlocking { activity.viewModel.fetchLanguages(watch) }
        println("audio mode: languages ${activity.viewModel.languages.value.map { it.displayName }}")
        // Sends the action the activity uses to stop the service, delivered straight to
        // onStartCommand.
        service.onStartCommand(Intent(app, service.javaClass).setAction("action_stop_from_app"), 0, 1)
        println("audio mode: stop intent -> service stopped=${shadowOf(service).isStoppedBySelf}")
        server.stop()
    }

    /**
     * A non-main-frame GET with no headers, which is all the interception check needs here.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = false
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /**
     * Collects depth-first, keeping only TextViews that are shown and not empty.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown && view.text.isNotEmpty()) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
