/*
 * Checks that the options provider class named in the manifest builds the expected cast options.
 * The class is found by name and created through its no-argument constructor. The test then
 * compares its receiver id, session and reconnection flags, volume step, and media and
 * notification settings.
 */
package com.wellatia.blocktube.common.cast

import android.content.pm.PackageManager
import com.google.android.gms.cast.framework.OptionsProvider
import com.wellatia.blocktube.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CastOptionsProviderTest {

    @Test
    fun theProviderNamedInTheManifestGivesTheCastOptions() {
        // As the cast framework finds it: by the class name in the application's meta-data.
        val app = RuntimeEnvironment.getApplication()
        val metaData = app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA).metaData
        val name = metaData.getString("com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME")
        // The provider must have a public no-argument constructor; if the meta-data entry is
        // missing, name!! fails the test with a NullPointerException.
        val provider = Class.forName(name!!).getDeclaredConstructor().newInstance() as OptionsProvider

        val options = provider.getCastOptions(app)
        assertEquals("YOUR_CAST_APP_ID", options.receiverApplicationId)
        assertTrue(options.resumeSavedSession)
        assertTrue(options.enableReconnectionService)
        assertFalse(options.stopReceiverApplicationWhenEndingSession)
        // The volume step is a double, so it is compared with a tolerance of 1e-6.
        assertEquals(0.05, options.volumeDeltaBeforeIceCreamSandwich, 1e-6)
        val media = options.castMediaOptions!!
        // The expanded controller opens MainActivity.
        assertEquals(MainActivity::class.java.name, media.expandedControllerActivityClassName)
        assertEquals("com.google.android.gms.cast.framework.media.MediaIntentReceiver", media.mediaIntentReceiverClassName)
        // The notification's skip buttons move by 10000 ms, that is 10 seconds.
        assertEquals(10000L, media.notificationOptions!!.skipStepMs)
    }
}
