package com.wellatia.blocktube

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
        repeat(30) { if (!SdkInitState.initialized) Thread.sleep(100) }
        val store = IgeBlockApplication.settingsDataStore.getValue(app, AppCompanion.properties[0])
        val settings = runBlocking { store.data.first() }.asMap()
        val crash = FirebaseAppRef.getInstance().components[CrashlyticsComponent::class.java] as CrashlyticsComponent
        println("== ${app.javaClass.name} started")
        println("settings store: settings_datastore opened, ${settings.size} entries")
        println("legacy settings: migration_done=${PreferenceManager.getDefaultSharedPreferences(app).getBoolean("migration_done", false)}")
        println("mediation SDK (stand-in): started=${SdkInitState.initialized}")
        println("crash reporting (stand-in): started=${crash.started}, uncaught handler=${Thread.getDefaultUncaughtExceptionHandler()?.javaClass?.simpleName}")

        val url = System.getProperty("start.url")
        val intent = Intent(app, MainActivity::class.java)
        if (!url.isNullOrEmpty()) {
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(url)
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        println("== ${activity.javaClass.name} launched${if (url.isNullOrEmpty()) "" else " with $url"}")
        println("locale: ${activity.resources.configuration.locales[0]}")
        println("main web view URL: ${shadowOf(activity.mainWebView.blockWebView).lastLoadedUrl}")
        println("player web view URL: ${PlayerState.webView.value?.let { shadowOf(it).lastLoadedUrl }}")
        println("skeleton: ${activity.placeholderView.javaClass.simpleName} visible=${activity.placeholderView.visibility == View.VISIBLE}")
        println("overlay: ${activity.composeView.javaClass.simpleName} attached=${activity.composeView.isAttachedToWindow}")
        println("splash shown: ${activity.splashView.parent != null}")
        println("texts: ${texts(activity.window.decorView)}")
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown && view.text.isNotEmpty()) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
