package com.wellatia.blocktube.common.cast

import android.content.Context
import com.google.android.gms.cast.LaunchOptions
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.media.CastMediaOptions
import com.google.android.gms.cast.framework.media.NotificationOptions
import com.wellatia.blocktube.MainActivity
import unnamed.Diagnostics
import unnamed.OptionsProvider
import unnamed.ResourceLookup
import unnamed.SessionProvider

class CastOptionsProvider : OptionsProvider {

    /**
     * Returning null adds no session providers beyond the default Cast one.
     */
    override fun getAdditionalSessionProviders(appContext: Context): List<SessionProvider>? = null

    override fun getCastOptions(appContext: Context): CastOptions? {
        // Each id is resolved through ResourceLookup by its name string, so a renamed resource
        // changes what these lookups return.
        val notificationOptions = NotificationOptions(
            NotificationOptions.I,
            NotificationOptions.J,
            10000L,
            null,
            ResourceLookup.getId("smallIconDrawableResId"),
            ResourceLookup.getId("stopLiveStreamDrawableResId"),
            ResourceLookup.getId("pauseDrawableResId"),
            ResourceLookup.getId("playDrawableResId"),
            ResourceLookup.getId("skipNextDrawableResId"),
            ResourceLookup.getId("skipPrevDrawableResId"),
            ResourceLookup.getId("forwardDrawableResId"),
            ResourceLookup.getId("forward10DrawableResId"),
            ResourceLookup.getId("forward30DrawableResId"),
            ResourceLookup.getId("rewindDrawableResId"),
            ResourceLookup.getId("rewind10DrawableResId"),
            ResourceLookup.getId("rewind30DrawableResId"),
            ResourceLookup.getId("disconnectDrawableResId"),
            ResourceLookup.getId("notificationImageSizeDimenResId"),
            ResourceLookup.getId("castingToDeviceStringResId"),
            ResourceLookup.getId("stopLiveStreamStringResId"),
            ResourceLookup.getId("pauseStringResId"),
            ResourceLookup.getId("playStringResId"),
            ResourceLookup.getId("skipNextStringResId"),
            ResourceLookup.getId("skipPrevStringResId"),
            ResourceLookup.getId("forwardStringResId"),
            ResourceLookup.getId("forward10StringResId"),
            ResourceLookup.getId("forward30StringResId"),
            ResourceLookup.getId("rewindStringResId"),
            ResourceLookup.getId("rewind10StringResId"),
            ResourceLookup.getId("rewind30StringResId"),
            ResourceLookup.getId("disconnectStringResId"),
            null,
            false,
            false
        )
        // The activity name comes from MainActivity::class, so renaming the class keeps this value
        // in step.
        val mediaOptions = CastMediaOptions(
            "com.google.android.gms.cast.framework.media.MediaIntentReceiver",
            MainActivity::class.java.name,
            null,
            notificationOptions,
            false,
            true,
        )
        // Options are only built when CastOptions.v is set; otherwise Diagnostics.fail runs and
        // this method returns null.
        if (CastOptions.v != null) {
            return CastOptions(
                "YOUR_CAST_APP_ID",
                ArrayList(),
                false,
                LaunchOptions(),
                true,
                mediaOptions,
                true,
                0.05000000074505806,
                false,
                false,
                false,
                ArrayList(),
                true,
                false,
                CastOptions.t,
                CastOptions.u,
                false,
                false,
                null,
            )
        }
        // Callers must handle a null result, since no CastOptions exist on this path.
        Diagnostics.fail("use Optional.orNull() instead of Optional.or(null)")
        return null
    }
}
