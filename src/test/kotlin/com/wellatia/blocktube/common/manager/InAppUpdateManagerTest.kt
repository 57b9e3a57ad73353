/*
 * Drives a flexible in-app update through the update store and checks how the main activity
 * reacts. An update that is already available when the activity starts opens the confirmation.
 * After a completed download, a snackbar appears with a "Restart" action. Clicking that action
 * shows the install splash. The update must be set before launch, because the check runs while the
 * activity starts.
 */
package com.wellatia.blocktube.common.manager

import android.os.Looper
import android.widget.TextView
import com.wellatia.blocktube.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppUpdateStore
import unnamed.Preferences
import com.google.android.material.R as MaterialR

@RunWith(RobolectricTestRunner::class)
class InAppUpdateManagerTest {

    private fun launch(): MainActivity {
        Preferences.settings().put("metaAdTime", System.currentTimeMillis())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun aDownloadedUpdateShowsTheSnackbarWhoseActionCompletesIt() {
        // The store is bound to the application, so the update it reports is already there when
        // the activity's start-up check runs.
        val store = AppUpdateStore.manager(RuntimeEnvironment.getApplication())
        store.setUpdateAvailable(2)
        val activity = launch()
        // The check at start found the update and started its flexible flow.
        assertTrue(store.isConfirmationDialogVisible)
        // findViewById returns null here because no snackbar has been shown before the download.
        assertNull(activity.findViewById<TextView>(MaterialR.id.snackbar_text))

        // The user's acceptance and the download states are played in order, and the idle lets the
        // callbacks posted to the main looper build the snackbar.
        store.userAcceptsUpdate()
        store.downloadStarts()
        store.downloadCompletes()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("An update has been downloaded.", activity.findViewById<TextView>(MaterialR.id.snackbar_text).text.toString())
        val action = activity.findViewById<TextView>(MaterialR.id.snackbar_action)
        assertEquals("Restart", action.text.toString())

        // The click completes the update, and the store then shows its install splash screen.
        action.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(store.isInstallSplashScreenVisible)
    }
}
