/*
 * Drives the Compose overlay of a launched MainActivity without Compose's test rule. Each Compose
 * root created during a test is collected through ViewRootForTest.onViewCreatedCallback. nodes()
 * then reads the merged semantics nodes of the roots still attached, and click() invokes a node's
 * OnClick action and calls idle(). Tests find controls by their text or by their place among
 * toggleable or clickable nodes. They then check the process-wide AppSettings, PlayerState,
 * TimerState and PurchaseManager, the settings store, and the last script run in the player web
 * view. State written by the test reaches the UI only after idle(), so every lookup has to follow
 * one.
 */
package com.wellatia.blocktube

import android.os.Looper
import androidx.activity.ComponentDialog
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.wellatia.blocktube.database.db.BlockDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.ActionTask
import unnamed.AppSettings
import unnamed.PlayerState
import unnamed.Preferences
import unnamed.Section
import unnamed.TimerState
import unnamed.PurchaseManager
import unnamed.TimeDao_Impl
import java.time.Duration

/** The Compose overlay of the launched MainActivity, read and driven through its semantics. */
@RunWith(RobolectricTestRunner::class)
class OverlayTest {
    /**
     * Roots are only ever added, including those of dialogs; a closed dialog's root stays in the
     * list and is filtered out at each read because it is detached.
     */
    private val roots = mutableListOf<ViewRootForTest>()

    @Before
    fun watchComposeRoots() {
        // The hook is static and global to the process, so it is set before each test and cleared
        // after it.
        ViewRootForTest.onViewCreatedCallback = { roots.add(it) }
    }

    @After
    fun stopWatching() {
        // A second of looper time lets work that is still posted finish before the hook is
        // removed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        ViewRootForTest.onViewCreatedCallback = null
    }

    // As Compose's test rule does: state written outside a composition reaches it on the next apply,
    // and as Robolectric draws no frame, a root's pending measure and layout are run by hand.
    private fun idle() {
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Only attached roots are measured; the roots of closed dialogs are skipped.
        roots.filter { it.view.isAttachedToWindow }.forEach { it.measureAndLayoutForTest() }
    }

    /**
     * Nodes come out in the order their roots were created, so a dialog's nodes follow the
     * activity's nodes, and the index lookups below depend on this.
     */
    private fun nodes(): List<SemanticsNode> = roots.filter { it.view.isAttachedToWindow }
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(true, true) }

    /**
     * Text is a list that joinToString joins with ", ", so a row holding a name and a value reads
     * "Theme, dark", which is why some rows are matched by prefix.
     */
    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }

    private fun SemanticsNode.click() {
        // config[...] throws when the node has no OnClick, so a wrong match fails here rather than
        // doing nothing.
        config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    @Test
    fun settingsFromTheMenuStoreAToggledSwitch() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()

        nodes().first { it.text() == "Settings" }.click()
        val texts = nodes().mapNotNull { it.text() }
        assertTrue(texts.toString(), texts.containsAll(listOf("Focus mode", "Repeat audio", "Media controls", "Pull to refresh")))

        // The value before the click is kept, so the check holds whichever way the setting
        // started.
        val repeat = AppSettings.useAudioRepeat.value
        // Switches in screen order: focus mode, startup audio, repeat, media controls, Bluetooth, pull to refresh.
        nodes().filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }[2].click()
        // Toggling updates both the in-memory value and the stored useAudioRepeat key.
        assertEquals(!repeat, AppSettings.useAudioRepeat.value)
        assertEquals(!repeat, Preferences.settings().getBoolean("useAudioRepeat", repeat))
    }

    @Test
    fun pipItemPutsThePlayingVideoInPip() {
        // The activity can only enter picture-in-picture once this system feature is reported.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature("android.software.picture_in_picture", true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        nodes().first { it.text() == "PiP mode" }.click()
        // With no video playing, the PiP item only shows a toast.
        assertEquals("Play a video first.", ShadowToast.getTextOfLatestToast())

        PlayerState.loadVideo("https://m.youtube.com/watch?v=abcdefghijk")
        // setSeeking(true) puts the loaded video in the state the PiP item treats as playing.
        PlayerState.setSeeking(true)
        idle()
        nodes().first { it.text() == "PiP mode" }.click()
        assertTrue(activity.isInPictureInPictureMode)
    }

    @Test
    fun timerFromTheMenuCountsDownStopRestoresItsLabelAndItsEndStopsTheVideo() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        PlayerState.loadVideo("https://m.youtube.com/watch?v=abcdefghijk")
        // The player page's shadow shows later whether the timer ran its stop script.
        val page = shadowOf(PlayerState.webView.value!!)
        idle()

        // The timer item is found by its current label, whatever that is when the test starts.
        nodes().first { it.text() == TimerState.timerLabel.value }.click()
        // The preset minutes are read before + is pressed, so the test holds for any default.
        val minutes = TimerState.timerMinutes.value
        nodes().first { it.text() == "+" }.click()
        nodes().first { it.text() == "Start" }.click()
        assertTrue(TimerState.isTimerRunning.value)
        // + adds one minute: with 5 preset, the countdown starts at 6:00.
        assertEquals(Duration.ofMinutes(minutes + 1L), TimerState.remainingTime.value)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        idle()
        assertEquals(Duration.ofMinutes(minutes + 1L).minusSeconds(2), TimerState.remainingTime.value)
        // Two seconds into the count, the label shows the preset minutes and 58 seconds; with 5
        // preset, 6:00 minus 2 s is 05:58.
        val left = String.format("%02d:58", minutes)
        // Tapping the running countdown's label reopens the timer sheet, where Stop is offered.
        nodes().first { it.text() == left }.click()
        nodes().first { it.text() == "Stop" }.click()
        assertFalse(TimerState.isTimerRunning.value)
        assertEquals("Timer", TimerState.timerLabel.value)
        assertTrue(nodes().any { it.text() == "Timer" })
        // A manual stop resets the label but sends no stop to the video.
        assertFalse(page.lastEvaluatedJavascript == "fnMediaBtn(\"stop\");")

        nodes().first { it.text() == "Timer" }.click()
        nodes().first { it.text() == "Start" }.click()
        // Each second's step resumes a little after its delay, so the count takes a bit longer than its minutes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(minutes + 2L))
        idle()
        // When the countdown ends, the timer runs fnMediaBtn("stop") on the player page and goes
        // back to "Timer".
        assertEquals("fnMediaBtn(\"stop\");", page.lastEvaluatedJavascript)
        assertFalse(TimerState.isTimerRunning.value)
        assertEquals("Timer", TimerState.timerLabel.value)
        // PlayerState outlives the activity, so the loaded video is cleared before the next test.
        PlayerState.resetPlayerState()
    }

    @Test
    fun leavingWithTheSettingsOpenEntersNoPipAndAfterClosingThemDoes() {
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature("android.software.picture_in_picture", true)
        Preferences.settings().put("metaAdTime", System.currentTimeMillis())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        PlayerState.loadVideo("https://m.youtube.com/watch?v=abcdefghijk")
        PlayerState.setSeeking(true)
        idle()

        nodes().first { it.text() == "Settings" }.click()
        // userLeaving is the path that enters PiP, but with the settings dialog open the activity
        // stays out of it.
        controller.userLeaving()
        idle()
        assertFalse(controller.get().isInPictureInPictureMode)

        (ShadowDialog.getLatestDialog() as ComponentDialog).onBackPressedDispatcher.onBackPressed()
        // Back on the dialog's dispatcher has closed the settings, which the missing "Pull to
        // refresh" row confirms.
        idle()
        assertFalse(nodes().any { it.text() == "Pull to refresh" })
        controller.userLeaving()
        idle()
        // With the dialog gone, the same leave enters PiP.
        assertTrue(controller.get().isInPictureInPictureMode)
        PlayerState.resetPlayerState()
    }

    @Test
    fun paywallFromTheSettingsBannerListsTheStoreProductsAndPurchaseAndRestoreStayUnpaid() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        nodes().first { it.text() == "Settings" }.click()
        nodes().first { it.text()?.contains("Upgrade to Premium") == true }.click()
        // Ten rounds of idle let the paywall's chained updates settle before its texts are read.
        repeat(10) { idle() }

        val products = listOf("Monthly subscription", "Yearly subscription", "Lifetime purchase")
        val texts = nodes().mapNotNull { it.text() }.joinToString()
        // The joined texts are the failure message, so a failing run shows what the sheet held;
        // "$1.99" must appear among the prices.
        assertTrue(texts, products.all { texts.contains(it) } && texts.contains("$1.99"))

        // Product names also appear on nodes without an action, so only a clickable node holding
        // the name is taken as the row.
        nodes().first { it.text()?.contains("Monthly subscription") == true && it.config.getOrNull(SemanticsActions.OnClick) != null }.click()
        nodes().first { it.text() == "Restore purchases" }.click()
        // Neither the purchase nor the restore sets any subscription or purchase flag here.
        assertEquals(listOf(false, false, false, false), listOf(PurchaseManager.subscribed.value, PurchaseManager.yearSubscribed.value,
            PurchaseManager.purchased.value, PurchaseManager.hasPurchase()))
        // The sheet is still showing its products after both actions.
        assertTrue(nodes().mapNotNull { it.text() }.joinToString().contains("Monthly subscription"))
    }

    @Test
    fun playerSettingsStoreASwitchAndAPickedValue() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()

        nodes().first { it.text() == "Settings" }.click()
        val texts = nodes().mapNotNull { it.text() }
        // Rows are matched by prefix because a row's joined text carries its current value after
        // its name.
        for (row in listOf("Addiction block", "Main page video play", "Speed lock", "Quality lock", "Mini player position", "Theme")) {
            assertTrue(texts.toString(), texts.any { it.startsWith(row) })
        }

        val block = AppSettings.addictedBlock.value
        // The player section's first switch follows the audio settings' six.
        nodes().filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }[6].click()
        // The stored addictedBlock key flips with the switch.
        assertEquals(!block, Preferences.settings().getBoolean("addictedBlock", block))

        // The Theme row's joined text starts "Theme,", and clicking it opens the list of choices.
        nodes().first { it.text()?.startsWith("Theme,") == true }.click()
        nodes().first { it.text() == "dark" }.click()
        // Picking dark updates both the in-memory value and the stored theme key.
        assertEquals("dark", AppSettings.theme.value)
        assertEquals("dark", Preferences.settings().getString("theme", "default"))
    }

    @Test
    fun aSavedTimeIsListedOnTheSettingsScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The DAO is cast to its implementation class, the type ActionTask takes.
        val dao = BlockDatabase.getInstance(activity).timeDao() as TimeDao_Impl
        // Saves a position of 754 seconds for video v1 titled "Lecture"; 754 s is 12 min 34 s,
        // which the settings list shows as "12:34".
        ActionTask(dao, mutableStateOf("v1"), mutableStateOf("Lecture"), mutableStateOf("https://m.youtube.com/watch?v=v1"), mutableIntStateOf(754)).invoke()
        idle()

        nodes().first { it.text() == "Settings" }.click()
        val texts = nodes().mapNotNull { it.text() }
        assertTrue(texts.toString(), texts.containsAll(listOf("Lecture", "https://m.youtube.com/watch?v=v1", "12:34")))
    }

    @Test
    fun replaySheetAddsEditsAppliesAndResetsSections() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        PlayerState.loadVideo("https://m.youtube.com/watch?v=abcdefghijk")
        PlayerState.setSeeking(true)
        val page = shadowOf(PlayerState.webView.value!!)
        fun open() {
            idle()
            // The replay button's text changes with its state, so any of its three labels is
            // accepted.
            nodes().first { it.text() in listOf("Replay", "Replay all", "Section replay") }.click()
            // Opening the sheet asks the page for the video's duration; Robolectric's web view
            // runs no script, so the answer of 120 seconds is fed to the callback by hand.
            assertEquals("document.querySelector('.html5-video-player video').duration", page.lastEvaluatedJavascript)
            page.lastEvaluatedJavascriptCallback.onReceiveValue("120")
            idle()
        }
        // Buttons holding an icon only are found by the text next to them.
        fun clickableAfter(text: String) = nodes().let { all -> all.drop(all.indexOfFirst { it.text() == text } + 1) }
            .first { SemanticsActions.OnClick in it.config }

        open()
        // Together, +10, the button after "Current time" and the button after "3×" build one
        // section: start 10, end 120 (the reported duration) and count 4.
        nodes().first { it.text() == "+10" }.click()
        clickableAfter("Current time").click()
        clickableAfter("3×").click()
        assertEquals(listOf(Section(10f, 120f, 4)), PlayerState.replaySections.value)

        nodes().first { it.text() == "Confirm" }.click()
        // The sections go to the page as a JSON array wrapped in a JavaScript string literal,
        // hence the escaped quotes, with false as the second argument.
        assertEquals("fnSectionsRePlay(\"[{\\\"start\\\":10.0,\\\"end\\\":120.0,\\\"count\\\":4}]\",false);", page.lastEvaluatedJavascript)
        assertTrue(PlayerState.sectionsReplaying.value)

        // A paused video is still ready: the sheet asks for its duration again.
        PlayerState.setSeeking(false)
        open()
        val buttons = nodes().filter { SemanticsActions.OnClick in it.config }
        // The reset button holds only an icon and is the clickable node just before Confirm.
        buttons[buttons.indexOfFirst { it.text() == "Confirm" } - 1].click()
        assertEquals("fnSectionReset();", page.lastEvaluatedJavascript)
        assertEquals(emptyList<Section>(), PlayerState.replaySections.value)
        // The player state is process-wide: leave it as a launch finds it, and the sheet's frames done.
        PlayerState.resetPlayerState()
        // Runs the sheet's remaining frames so nothing is left posted for the next test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
}
