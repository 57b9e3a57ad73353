/*
 * Checks the SDK's startup and receiver paths under Robolectric against a local BaseRequestServer,
 * whose address each test passes through the adq.baseUrl system property. Init sends one base
 * request with identifying headers and stores the answer's intervals, while a failed request
 * leaves the defaults in place. Boot starts QuickBarService with status 0 only after the bar has
 * been chosen. The restart alarm that init schedules starts it the same way.
 */
package com.syvora.adq

import adq.BaseRequestServer
import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import com.syvora.adq.main.ADQManager
import com.syvora.adq.quickbar.receiver.QuickBarActionReceiver
import com.syvora.adq.quickbar.service.QuickBarService
import com.syvora.adq.utils.ADQSharedPreferences
import com.syvora.adq.utils.XAdsFunc
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The SDK's receivers as Android starts them: the base request, the restore after boot, the restart alarm. */
@RunWith(RobolectricTestRunner::class)
class QuickBarReceiversTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The server answers with update interval 3600 and ping interval 600, the values the first
     * test finds stored.
     */
    private val server = BaseRequestServer(3600, 600)

    @Before
    fun setUp() {
        System.setProperty("adq.baseUrl", server.baseUrl())
        // Granted because without this permission init chooses the bar but starts no service.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun tearDown() {
        System.clearProperty("adq.baseUrl")
        server.stop()
    }

    /** Runs the main looper until [done], or for [rounds] rounds of 50 ms (a wait for what must not happen). */
    private fun idleUntil(rounds: Int = 100, done: () -> Boolean) {
        repeat(rounds) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            // The sleep gives work off the main looper time to finish; with done always false the
            // full wait runs, so 10 rounds is about half a second.
            Thread.sleep(50)
        }
    }

    /**
     * Peeks without consuming, so it can be polled; null when no start is queued, and -1 if the
     * intent lacks the status extra.
     */
    private fun startedStatus(): Int? = shadowOf(app).peekNextStartedService()?.let {
        assertEquals(QuickBarService::class.java.name, it.component!!.className)
        it.getIntExtra("extra_quick_bar_status", -1)
    }

    @Test
    fun initSendsTheBaseRequestOnceAndStoresTheAnswer() {
        ADQManager.initADQ(app, "agent-key", false)
        // Returns once the stored update interval has become the server's 3600.
        idleUntil { XAdsFunc.getBasePropertyFile(app).updateInterval == 3600 }

        val request = server.requests.single()
        assertEquals(app.packageName, request.headers["X-REQUESTED-WITH"])
        assertEquals("agent-key", request.headers["XADS-AGENTKEY"])
        assertEquals(XAdsFunc.getVersionname(), request.headers["XADS-VERSION"])
        assertEquals(app.packageName, request.params.getString("pkgName"))
        assertEquals(35, request.params.getInt("deviceLevel"))
        val stored = XAdsFunc.getBasePropertyFile(app)
        assertEquals(server.baseUrl(), stored.baseJsonUrl)
        assertFalse(stored.isPingFlag)
        assertEquals(600, stored.pingInterval)

        // not due again before update_interval has passed
        ADQManager.initADQ(app, "agent-key", false)
        // Ten rounds give a repeated request time to arrive, and the count must still be 1.
        idleUntil(10) { false }
        assertEquals(1, server.requests.size)
    }

    @Test
    fun aFailedRequestKeepsTheDefaultsAndWaitsForTheNextTime() {
        // Stopped before init so the request fails.
        server.stop()
        ADQManager.initADQ(app, "agent-key", false)
        idleUntil(10) { false }
        // 79200 is the update interval in place when no answer was stored.
        assertEquals(79200, XAdsFunc.getBasePropertyFile(app).updateInterval)
        assertFalse(ADQSharedPreferences.getInstance(app).isBaseRequestTime)
    }

    @Test
    fun bootRestoresAChosenBarOnly() {
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        idleUntil(10) { false }
        assertNull(startedStatus())

        ADQSharedPreferences.getInstance(app).setQuickBarStatus(true)
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        idleUntil { startedStatus() != null }
        assertEquals(0, startedStatus())
        // Consumes the queued start and runs it as Android would, posting the bar under
        // QuickBarService.mQuickBarIds.
        Robolectric.buildService(QuickBarService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertEquals(QuickBarService.mQuickBarIds, notifications.activeNotifications.single().id)
    }

    @Suppress("DEPRECATION") // ScheduledAlarm's fields
    @Test
    fun theRestartAlarmRepostsAChosenBarThatIsGone() {
        ADQManager.initADQ(app, "agent-key", false)
        shadowOf(app).clearStartedServices()
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms
        // single fails unless exactly one scheduled alarm targets QuickBarActionReceiver.
        val restart = alarms.single { shadowOf(it.operation).savedIntent.component!!.className == QuickBarActionReceiver::class.java.name }
        // Read with no idling after init; 27500 seconds converted to milliseconds.
        assertEquals(27500 * 1000L, restart.interval)

        // Started services were cleared after init, so the start seen after firing the alarm's
        // PendingIntent is the alarm's own.
        restart.operation!!.send()
        idleUntil { startedStatus() != null }
        assertEquals(0, startedStatus())
    }
}
