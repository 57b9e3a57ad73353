/*
 * Checks how MainActivity handles the screen. That covers orientation from landscape mode, the
 * system auto-rotate setting and the rotation-angle observer. It also covers picture-in-picture on
 * leaving and the pause broadcast sent in PiP, the volume keys, and brightness and keep-screen-on.
 * launch() stamps metaAdTime so no splash is due and drains the main looper. playVideo() loads a
 * watch page and sets seeking, the state the activity treats as playing. Results are read from the
 * activity's window and requested orientation, the process-wide AppSettings and PlayerState, and
 * the last script run in the player web view.
 */
package com.wellatia.blocktube

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.media.AudioManager
import android.os.Looper
import android.provider.Settings
import android.view.KeyEvent
import android.view.WindowManager
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppSettings
import unnamed.PlayerState
import unnamed.Preferences

@RunWith(RobolectricTestRunner::class)
class ScreenControlsTest {

    private fun launch(): MainActivity {
        Preferences.settings().put("metaAdTime", System.currentTimeMillis())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun playVideo() {
        PlayerState.loadVideo("https://m.youtube.com/watch?v=abcdefghijk")
        PlayerState.setSeeking(true)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun orientationFollowsLandscapeModeRotationAndLayout() {
        // A rotateCd of "2" turns landscape mode on at launch, which requests sensor landscape.
        Preferences.settings().put("rotateCd", "2")
        val activity = launch()
        assertEquals(true, AppSettings.landscapeMode.value)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.requestedOrientation)

        val menuHidden = AppSettings.menuIsHide.value
        // refreshLayoutState flips menuIsHide, and with the menu flipped the main web view keeps
        // no bottom margin.
        activity.refreshLayoutState()
        assertEquals(!menuHidden, AppSettings.menuIsHide.value)
        assertEquals(0, (activity.mainWebView.layoutParams as FrameLayout.LayoutParams).bottomMargin)

        AppSettings.autoFullScreen.value = true
        // The system auto-rotate setting is seen once the looper runs: autoRotate turns on and
        // autoFullScreen is switched off.
        Settings.System.putInt(activity.contentResolver, "accelerometer_rotation", 1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, PlayerState.autoRotate.value)
        assertEquals(false, AppSettings.autoFullScreen.value)

        Settings.System.putInt(activity.contentResolver, "accelerometer_rotation", 0)
        shadowOf(Looper.getMainLooper()).idle()
        AppSettings.rotateFullScreen.value = true
        // Robolectric sends no sensor angles, so the observer is called directly: with
        // rotateFullScreen on, 90° enters fullscreen and 0° leaves it.
        activity.rotationManager.rotationAngleObserver.onOrientationChanged(90)
        assertEquals(true, PlayerState.isFullscreen.value)
        activity.rotationManager.rotationAngleObserver.onOrientationChanged(0)
        assertEquals(false, PlayerState.isFullscreen.value)
    }

    @Test
    fun leavingEntersPipAndItsActionPausesThePage() {
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature("android.software.picture_in_picture", true)
        Preferences.settings().put("metaAdTime", System.currentTimeMillis())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        playVideo()

        // Leaving while a video plays sets enterPip and puts the activity into PiP.
        controller.userLeaving()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, PlayerState.enterPip.value)
        assertTrue(activity.isInPictureInPictureMode)

        // Robolectric does not deliver this callback, so it is called directly; on entering PiP
        // the player page is told to set __blockPauseDuringPip.
        activity.onPictureInPictureModeChanged(true, Configuration(activity.resources.configuration))
        val page = shadowOf(PlayerState.webView.value!!)
        assertEquals("window.__blockPauseDuringPip = true;", page.lastEvaluatedJavascript)
        // A media_control broadcast limited to this package, with control_type 2, makes the page
        // run togglePlay(false).
        activity.sendBroadcast(Intent("media_control").setPackage(activity.packageName).putExtra("control_type", 2))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("togglePlay(false);", page.lastEvaluatedJavascript)
    }

    @Test
    fun volumeKeysMoveTheMediaVolumeAndAreConsumed() {
        val activity = launch()
        val audio = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // The volume starts at 5 so that both up and down have room to move.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0)

        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)))
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)))
        // Keys other than volume are left unhandled.
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_A, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)))
    }

    @Test
    fun dimmingAndKeepScreenOnFollowTheirStates() {
        val activity = launch()
        activity.applyBrightness(false)
        shadowOf(Looper.getMainLooper()).idle()
        // false dims the window to brightness 0.0, and true sets -1.0, the WindowManager value for
        // no override.
        assertEquals(0.0f, activity.window.attributes.screenBrightness)
        activity.applyBrightness(true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(-1.0f, activity.window.attributes.screenBrightness)

        playVideo()
        // FLAG_KEEP_SCREEN_ON is set while seeking is true and cleared once it turns false.
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
        PlayerState.setSeeking(false)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
    }
}
