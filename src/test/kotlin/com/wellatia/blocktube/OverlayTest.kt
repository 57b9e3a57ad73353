package com.wellatia.blocktube

import android.os.Looper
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ActionTask
import unnamed.AppSettings
import unnamed.Preferences
import unnamed.TimeDao_Impl
import java.time.Duration

/** The Compose overlay of the launched MainActivity, read and driven through its semantics. */
@RunWith(RobolectricTestRunner::class)
class OverlayTest {
    private val roots = mutableListOf<ViewRootForTest>()

    @Before
    fun watchComposeRoots() {
        ViewRootForTest.onViewCreatedCallback = { roots.add(it) }
    }

    @After
    fun stopWatching() {
        ViewRootForTest.onViewCreatedCallback = null
    }

    // As Compose's test rule does: state written outside a composition reaches it on the next apply.
    private fun idle() {
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun nodes(): List<SemanticsNode> = roots.filter { it.view.isAttachedToWindow }
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(true, true) }

    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }

    private fun SemanticsNode.click() {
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

        val repeat = AppSettings.useAudioRepeat.value
        // Switches in screen order: focus mode, startup audio, repeat, media controls, Bluetooth, pull to refresh.
        nodes().filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }[2].click()
        assertEquals(!repeat, AppSettings.useAudioRepeat.value)
        assertEquals(!repeat, Preferences.settings().getBoolean("useAudioRepeat", repeat))
    }

    @Test
    fun playerSettingsStoreASwitchAndAPickedValue() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()

        nodes().first { it.text() == "Settings" }.click()
        val texts = nodes().mapNotNull { it.text() }
        for (row in listOf("Addiction block", "Main page video play", "Speed lock", "Quality lock", "Mini player position", "Theme")) {
            assertTrue(texts.toString(), texts.any { it.startsWith(row) })
        }

        val block = AppSettings.addictedBlock.value
        // The player section's first switch follows the audio settings' six.
        nodes().filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }[6].click()
        assertEquals(!block, Preferences.settings().getBoolean("addictedBlock", block))

        nodes().first { it.text()?.startsWith("Theme,") == true }.click()
        nodes().first { it.text() == "dark" }.click()
        assertEquals("dark", AppSettings.theme.value)
        assertEquals("dark", Preferences.settings().getString("theme", "default"))
    }

    @Test
    fun aSavedTimeIsListedOnTheSettingsScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dao = BlockDatabase.getInstance(activity).timeDao() as TimeDao_Impl
        ActionTask(dao, mutableStateOf("v1"), mutableStateOf("Lecture"), mutableStateOf("https://m.youtube.com/watch?v=v1"), mutableIntStateOf(754)).invoke()
        idle()

        nodes().first { it.text() == "Settings" }.click()
        val texts = nodes().mapNotNull { it.text() }
        assertTrue(texts.toString(), texts.containsAll(listOf("Lecture", "https://m.youtube.com/watch?v=v1", "12:34")))
    }
}
