/*
 * Follows the quick bar from init to its slots' actions under Robolectric. Init with an activity
 * shows an approval dialog once, and the answer decides whether the bar is chosen and
 * QuickBarService started; each queued start is run as Android would. The posted notification's
 * RemoteViews are inflated into a frame so slot labels can be read and slots clicked. The
 * activities their PendingIntents start are built to check what each slot launches. The status
 * extra drives the running service: 0 leaves the bar as it is, 2 rebuilds it from the stored
 * slots, and clearing the bar stops the service.
 */
package com.syvora.adq

import adq.BaseRequestServer
import android.Manifest
import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import com.syvora.adq.custom.ApprovalWindowDialog
import com.syvora.adq.custom.QuickBarController
import com.syvora.adq.main.ADQManager
import com.syvora.adq.quickbar.QuickBarItemManager
import com.syvora.adq.quickbar.QuickBarItemObject
import com.syvora.adq.quickbar.QuickBarListObject
import com.syvora.adq.quickbar.QuickBarSettingActivity
import com.syvora.adq.quickbar.QuickBarUserController
import com.syvora.adq.quickbar.service.QuickBarService
import com.syvora.adq.utils.ADQSharedPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The README's example: init, the approval dialog, the service's statuses and the slots' actions. */
@RunWith(RobolectricTestRunner::class)
class QuickBarTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so every use fetches the service from the application.
     */
    private val notifications get() = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Answers with update interval 79200 and ping interval 27500.
     */
    private val server = BaseRequestServer(79200, 27500)

    @Before
    fun setUp() {
        System.setProperty("adq.baseUrl", server.baseUrl())
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun tearDown() {
        System.clearProperty("adq.baseUrl")
        server.stop()
    }

    /** Runs the service as Android would for the start that was asked for last. */
    private fun runStartedService(): QuickBarService {
        // Consumes the queued start, so each call needs a new one, and fails unless it targets
        // QuickBarService.
        val intent = shadowOf(app).nextStartedService
        assertEquals(QuickBarService::class.java.name, intent.component!!.className)
        // Runs create then onStartCommand with start id 1, returning the service for direct calls.
        return Robolectric.buildService(QuickBarService::class.java, intent).create().startCommand(0, 1).get()
    }

    private fun bar(): Notification? = shadowOf(notifications).getNotification(QuickBarService.mQuickBarIds)

    /**
     * Inflates the posted RemoteViews into a throwaway frame; each call inflates anew, so it shows
     * the latest posting.
     */
    private fun barView(): View = bar()!!.contentView.apply(app, FrameLayout(app))

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /** Taps a slot of the posted bar and returns the screen its PendingIntent opens. */
    private fun tap(id: Int): Intent {
        // A click on an inflated RemoteViews view fires its PendingIntent; nextStartedActivity
        // consumes the launch.
        barView().findViewById<View>(id).performClick()
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun firstInitAsksAndAcceptingPostsTheBarWhoseSlotsAct() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The two-argument init with an activity shows the dialog and starts nothing until it is
        // answered.
        ADQManager.initADQ(activity, "agent-key")
        val dialog = ShadowDialog.getLatestDialog() as ApprovalWindowDialog
        assertTrue(dialog.isShowing)
        assertNull(shadowOf(app).peekNextStartedService())

        // Accepting dismisses the dialog, marks the bar chosen and queues the service start.
        dialog.findViewById<Button>(R.id.approved_positive_btn).performClick()
        assertFalse(dialog.isShowing)
        assertTrue(ADQManager.isQuickBar(app))
        runStartedService()
        val view = barView()
        // The default layout's second slot reads Calendar and its fifth Camera.
        assertEquals("Calendar", text(view, R.id.quick_bar_default_item_txt_2))
        assertEquals("Camera", text(view, R.id.quick_bar_default_item_txt_5))

        // slot 1 opens the settings, slot 2 the user controller, which starts the calendar and closes
        assertEquals(QuickBarSettingActivity::class.java.name, tap(R.id.quick_bar_default_item_1).component!!.className)
        // Slot 2 opens QuickBarUserController; built here, it starts an activity whose selector
        // has the calendar category, then finishes.
        val relay = tap(R.id.quick_bar_default_item_2)
        val controller = Robolectric.buildActivity(QuickBarUserController::class.java, relay).create().get()
        assertTrue(shadowOf(app).nextStartedActivity.selector!!.hasCategory(Intent.CATEGORY_APP_CALENDAR))
        assertTrue(controller.isFinishing)

        // a later init neither asks again nor starts a second bar
        ADQManager.initADQ(activity, "agent-key")
        // Still one dialog in total, and no queued start: the first answer is remembered.
        assertEquals(1, ShadowDialog.getShownDialogs().size)
        assertNull(shadowOf(app).peekNextStartedService())
    }

    @Test
    fun decliningKeepsTheBarOffAndIsNotAskedAgain() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        ADQManager.initADQ(activity, "agent-key")
        (ShadowDialog.getLatestDialog() as ApprovalWindowDialog).findViewById<Button>(R.id.approved_negative_btn).performClick()
        // Declining also counts as an answer, so this init asks nothing.
        ADQManager.initADQ(activity, "agent-key")

        assertFalse(ADQManager.isQuickBar(app))
        assertEquals(1, ShadowDialog.getShownDialogs().size)
        assertNull(shadowOf(app).peekNextStartedService())
    }

    @Test
    fun withoutNotificationPermissionTheBarIsChosenButNotStarted() {
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // With false, the three-argument init skips the dialog and chooses the bar at once.
        ADQManager.initADQ(app, "agent-key", false)
        assertTrue(ADQManager.isQuickBar(app))
        assertNull(shadowOf(app).peekNextStartedService())
    }

    @Test
    fun theStatusExtraShowsRebuildsAndRemovesTheBar() {
        ADQManager.initADQ(app, "agent-key", false)
        val service = runStartedService()
        // status 0 again: the running service does not rebuild
        QuickBarItemManager.getInstance(app).setQuickBarList(QuickBarListObject(arrayListOf(
            QuickBarItemObject(1, app.packageName, "Mine"), QuickBarItemObject(2, "calculator"),
            QuickBarItemObject(3, "alarm"), QuickBarItemObject(4, "camera"))))
        // The new list is stored before this status 0 start, so the unchanged Calendar label shows
        // no rebuild happened.
        service.onStartCommand(Intent(app, QuickBarService::class.java).putExtra("extra_quick_bar_status", 0), 0, 2)
        assertEquals("Calendar", text(barView(), R.id.quick_bar_default_item_txt_2))

        // Status 2 rebuilds from the stored list: item 1, labelled Mine, lands in the second slot
        // because the first one opens the settings.
        service.onStartCommand(Intent(app, QuickBarService::class.java).putExtra("extra_quick_bar_status", 2), 0, 3)
        assertEquals("Mine", text(barView(), R.id.quick_bar_default_item_txt_2))

        // clearQuickBar queues a start that, once the service runs it, removes the notification,
        // stops the service and clears the stored status.
        ADQManager.clearQuickBar(app)
        service.onStartCommand(shadowOf(app).nextStartedService, 0, 4)
        assertNull(bar())
        assertTrue(shadowOf(service).isStoppedBySelf)
        assertFalse(ADQSharedPreferences.getInstance(app).isQuickBarStatus)
    }

    @Test
    fun theCustomLayoutShowsTheAppsSlotsAndTheirActionsRun() {
        // Passing 1 here gives the custom layout with the app's own slots.
        ADQManager.initADQ(app, "agent-key", 1, false)
        runStartedService()
        val view = barView()
        assertEquals("BlockTube", text(view, R.id.quick_bar_text_1))
        assertEquals("Camera", text(view, R.id.quick_bar_text_3))

        // Each custom slot's intent carries its slot number as extra_start_number, quick_003 for
        // the third.
        val camera = tap(R.id.quick_bar_item_3)
        assertEquals("quick_003", camera.getStringExtra("extra_start_number"))
        // QuickBarController acts on create and then finishes; for this slot it starts the
        // still-image camera action.
        val controller = Robolectric.buildActivity(QuickBarController::class.java, camera).create().get()
        assertEquals(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA, shadowOf(app).nextStartedActivity.action)
        assertTrue(controller.isFinishing)

        // Slot 1 opens the app's MainActivity.
        Robolectric.buildActivity(QuickBarController::class.java, tap(R.id.quick_bar_item_1)).create()
        assertEquals(com.wellatia.blocktube.MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // the recommended app is not installed: its store page opens
        Robolectric.buildActivity(QuickBarController::class.java, tap(R.id.quick_bar_item_2)).create()
        assertEquals("market://details?id=com.wiseled", shadowOf(app).nextStartedActivity.dataString)
        // an unknown slot only closes
        val unknown = Robolectric.buildActivity(QuickBarController::class.java,
            Intent(app, QuickBarController::class.java).putExtra("extra_start_number", "quick_009")).create().get()
        assertTrue(unknown.isFinishing)
        assertNull(shadowOf(app).peekNextStartedActivity())
        // Runs what is left on the main looper before the test ends.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
