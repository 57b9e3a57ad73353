package com.wellatia.blocktube

import android.os.Looper
import android.preference.PreferenceManager
import com.wellatia.blocktube.common.app.IgeBlockApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppCompanion
import unnamed.CrashHandler
import unnamed.CrashlyticsComponent
import unnamed.FirebaseAppRef
import unnamed.SdkInitState

/**
 * The start command (see README.md): Robolectric creates the Application from the manifest as
 * Android does; this prints what it did. Not a test: its name keeps it out of `mvn test`.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication() as IgeBlockApplication
        repeat(30) { if (!SdkInitState.initialized) Thread.sleep(100) }
        shadowOf(Looper.getMainLooper()).idle()
        val store = IgeBlockApplication.settingsDataStore.getValue(app, AppCompanion.properties[0])
        val settings = runBlocking { store.data.first() }.asMap()
        val legacy = PreferenceManager.getDefaultSharedPreferences(app)
        val crash = FirebaseAppRef.getInstance().components[CrashlyticsComponent::class.java] as CrashlyticsComponent
        println("== ${app.javaClass.name} started")
        println("settings store: settings_datastore opened, ${settings.size} entries ${settings.keys.map { it.name }}")
        println("legacy settings: migration_done=${legacy.getBoolean("migration_done", false)}")
        println("mediation SDK (stand-in): started=${SdkInitState.initialized}")
        println("crash reporting (stand-in): started=${crash.started}, uncaught handler=${Thread.getDefaultUncaughtExceptionHandler()?.javaClass?.simpleName}")
    }
}
