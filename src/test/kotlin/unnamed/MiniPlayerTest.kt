/*
 * Tests the mini player fragment that a video opens. Setting Flows.commands to true shrinks it to
 * the floating container, and setting it to false brings back the full layout. A drag moves the
 * container by the finger's movement, kept inside getDragBounds, and saves the position. The
 * "last" placement puts the player back at the saved point; "left" puts it 16 px inside the left
 * edge whatever was saved. The settings used are static and are reset after each test.
 */
package unnamed

import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.wellatia.blocktube.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MiniPlayerTest {

    /** The states are statics that outlive a test. */
    @After
    fun resetStates() {
        // "last" is the placement the tests start from, and commands false means the full player.
        AppSettings.miniPosition.value = "last"
        Flows.commands.value = false
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Launches the app and opens a video, which shows the player fragment. */
    private fun openPlayer(): MainActivity {
        Preferences.settings().put("metaAdTime", System.currentTimeMillis())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // Loading a watch URL shows the player fragment; the idle lets its transaction commit.
        PlayerState.loadVideo("https://m.youtube.com/watch?v=abcdefghijk")
        idle()
        return activity
    }

    private fun touch(view: View, action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        // Events go straight to the view, in its own coordinates, with no meta state.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
    }

    @Test
    fun openVideoShowsThePlayerThatShrinksAndStaysWhereItIsDragged() {
        val activity = openPlayer()
        val fragment = activity.playerFragmentManager.miniPlayerFragment as MiniPlayerFragment
        assertTrue(fragment.isResumed)
        // The fragment's web view must be the one that PlayerState publishes.
        assertSame(fragment.blockWebView.blockWebView, PlayerState.webView.value)
        val binding = fragment.binding!!

        Flows.commands.value = true
        idle()
        val container = binding.miniPlayerContainer
        assertEquals(View.VISIBLE, container.visibility)
        assertEquals(View.GONE, binding.fullLayout.visibility)
        // Shrinking moves the web view into the mini player's touch wrapper.
        assertSame(binding.miniWebViewTouchWrapper, fragment.blockWebView.parent)
        // Nothing saved yet: "last" falls back to the right edge, 16 px inside the bounds.
        val bounds = fragment.getDragBounds()
        // With no saved point, x is right edge minus width minus 16; for example, 1080 − 300 − 16
        // = 764.
        assertEquals(bounds.right - container.width - 16f, container.x)
        assertEquals(bounds.bottom - container.height - 16f, container.y)

        val startX = container.x
        val startY = container.y
        // Down at (100, 100) and move to (90, 80) give a movement of (−10, −20), which is added to
        // the container's position.
        touch(binding.dragArea, MotionEvent.ACTION_DOWN, 100f, 100f)
        touch(binding.dragArea, MotionEvent.ACTION_MOVE, 90f, 80f)
        touch(binding.dragArea, MotionEvent.ACTION_UP, 90f, 80f)
        idle()
        assertEquals(startX - 10f, container.x)
        assertEquals(startY - 20f, container.y)
        assertTrue(!fragment.isDragging)

        // Back to full and small again: the player comes back where the drag ended.
        Flows.commands.value = false
        idle()
        // x is cleared so the next check can only pass if the position comes back from the saved
        // point.
        container.x = 0f
        Flows.commands.value = true
        idle()
        assertEquals(startX - 10f, container.x)
        assertEquals(startY - 20f, container.y)

        // The close button closes the player and the fragment goes.
        binding.btnClose.performClick()
        idle()
        // Closing removes both the fragment and its placeholder.
        assertNull(activity.playerFragmentManager.miniPlayerFragment)
        assertNull(activity.playerFragmentManager.placeholder)
    }

    @Test
    fun dragStopsAtTheBoundsAndLeftPlacementIgnoresTheSavedPoint() {
        val activity = openPlayer()
        val fragment = activity.playerFragmentManager.miniPlayerFragment as MiniPlayerFragment
        Flows.commands.value = true
        idle()
        val binding = fragment.binding!!
        val container = binding.miniPlayerContainer
        val bounds = fragment.getDragBounds()

        touch(binding.dragArea, MotionEvent.ACTION_DOWN, 10f, 10f)
        // A movement of (+4990, −5010) goes past the bounds, so x stops at the right edge minus
        // the width and y stops at the top.
        touch(binding.dragArea, MotionEvent.ACTION_MOVE, 5000f, -5000f)
        touch(binding.dragArea, MotionEvent.ACTION_UP, 5000f, -5000f)
        idle()
        assertEquals(bounds.right - container.width, container.x)
        assertEquals(bounds.top, container.y)
        // NaN as the default makes the check fail if no x was saved under lastXKey.
        val prefs = activity.getSharedPreferences(fragment.prefsFileName, Context.MODE_PRIVATE)
        assertEquals(container.x, prefs.getFloat(fragment.lastXKey, Float.NaN))

        AppSettings.miniPosition.value = "left"
        Flows.commands.value = false
        idle()
        Flows.commands.value = true
        idle()
        // The "left" placement ignores the saved point and puts x 16 px inside the left edge.
        assertEquals(bounds.left + 16f, container.x)
    }
}
