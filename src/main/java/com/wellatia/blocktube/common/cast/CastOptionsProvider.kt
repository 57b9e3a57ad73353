/*
 * Supplies the Cast framework's session options. Each call builds a new set from the inside out:
 * notification settings go into media options, and those go into the final CastOptions. Nothing is
 * cached between calls. No extra session providers are registered.
 */
package com.wellatia.blocktube.common.cast

import android.content.Context
import com.google.android.gms.cast.LaunchOptions
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.media.CastMediaOptions
import com.google.android.gms.cast.framework.media.NotificationOptions
import com.wellatia.blocktube.MainActivity
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider

class CastOptionsProvider : OptionsProvider {

    /**
     * Null adds no session providers beyond the framework's own.
     */
    override fun getAdditionalSessionProviders(appContext: Context): List<SessionProvider>? = null

    /**
     * The notification's skip buttons jump 10000 ms, which is ten seconds.
     */
    override fun getCastOptions(appContext: Context): CastOptions {
        // The builder's defaults are the framework's own icons, strings and default actions.
        val notificationOptions = NotificationOptions.Builder()
            .setSkipStepMs(10000L)
            .build()
        // Opening the expanded controller launches MainActivity, and the media session lets system
        // media controls drive the cast.
        val mediaOptions = CastMediaOptions.Builder()
            .setMediaIntentReceiverClassName("com.google.android.gms.cast.framework.media.MediaIntentReceiver")
            .setExpandedControllerActivityClassName(MainActivity::class.java.name)
            .setNotificationOptions(notificationOptions)
            .setMediaSessionEnabled(true)
            .build()
        // Saved sessions are resumed and reconnection is enabled, and ending a session leaves the
        // receiver app running. The volume step of 0.05 applies only before Ice Cream Sandwich.
        return CastOptions.Builder()
            .setReceiverApplicationId("YOUR_CAST_APP_ID")
            .setSupportedNamespaces(ArrayList())
            .setStopReceiverApplicationWhenEndingSession(false)
            .setLaunchOptions(LaunchOptions())
            .setResumeSavedSession(true)
            .setCastMediaOptions(mediaOptions)
            .setEnableReconnectionService(true)
            .setVolumeDeltaBeforeIceCreamSandwich(0.05000000074505806)
            .build()
    }
}
