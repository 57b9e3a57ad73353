package com.wellatia.blocktube.common.audio

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.wellatia.blocktube.R
import unnamed.d53
import unnamed.ek5
import unnamed.oh4
import unnamed.p35
import unnamed.ph4
import unnamed.po4
import unnamed.qh4
import unnamed.rh4
import unnamed.sh4
import unnamed.sl4
import unnamed.vk4

/**
 * Custom notification provider for audio playback.
 * - ALWAYS smallIcon for notification
 * - NEVER adds artwork to notification builder (namely LargeIcon)
 * - Provides standard channel info required by Media3
 */
class AudioNotificationProvider(
    private val context: Context
) : rh4 {

    companion object {
        private const val CHANNEL_ID = "ige_player"
        /**
         * Fixed ID, so each returned notification replaces the previous one instead of stacking.
         */
        private const val NOTIFICATION_ID = 1003
    }

    private fun createNotificationChannel() {
        val channel = NotificationChannel(
            CHANNEL_ID,
            "Playback",
            NotificationManager.IMPORTANCE_LOW
        ).apply {
            description = "Audio playback"
        }
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(channel)
    }

    /**
     * Must name the same channel ID that createNotification posts to.
     */
    override fun getNotificationChannelInfo(): qh4 =
        qh4(CHANNEL_ID, "Playback")

    override fun createNotification(
        mediaSession: vk4,
        mediaButtonPreferences: d53,
        actionFactory: oh4,
        onNotificationChangedCallback: ph4
    ): sh4 {
        // Runs on every call; re-creating an existing channel keeps the user's settings, so this
        // only ensures the channel exists.
        createNotificationChannel()
        val player: ek5 = mediaSession.a()

        val stopIntent = Intent(context, PlayerService::class.java).apply {
            action = "action_stop_from_app"
        }
        // Request code 999 with FLAG_UPDATE_CURRENT reuses one PendingIntent across calls;
        // FLAG_IMMUTABLE is required on Android 12 and later.
        val stopPendingIntent = PendingIntent.getService(
            context,
            999,
            stopIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val builder = p35(context, CHANNEL_ID)
        builder.e = p35.b(player.mediaMetadata.a ?: "Playing")
        builder.f = p35.b(player.mediaMetadata.b ?: "")

        builder.t.icon = R.drawable.ic_notification

        builder.c(2, player.isPlaying)
        builder.c(8, true)

        // Dismissing the notification stops playback
        builder.t.deleteIntent = stopPendingIntent

        builder.p = 1
        builder.e(po4())

        val sessionImpl: sl4 = mediaSession.a
        sessionImpl.w()
        val sessionActivity = sessionImpl.u
        // Left unset when the session provides no activity.
        if (sessionActivity != null) {
            builder.g = sessionActivity
        }

        return sh4(NOTIFICATION_ID, builder.a())
    }

    override fun handleCustomCommand(session: vk4, action: String, extras: Bundle): Boolean = false
}
