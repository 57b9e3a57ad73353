/*
 * Builds the one media notification that Media3 shows for a playback session, on a low-importance
 * channel that is registered again on every rebuild. Each createNotification call reads the
 * session player's title, artist and playing state. The notification stays ongoing only while
 * audio plays. Dismissing it sends a stop action to PlayerService, and tapping it opens the
 * session's activity when one is set.
 */
package com.wellatia.blocktube.common.audio

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.media.app.NotificationCompat.MediaStyle
import androidx.media3.common.Player
import androidx.media3.session.CommandButton
import androidx.media3.session.MediaNotification
import androidx.media3.session.MediaSession
import com.google.common.collect.ImmutableList
import com.wellatia.blocktube.R

/**
 * Custom notification provider for audio playback.
 * - ALWAYS smallIcon for notification
 * - NEVER adds artwork to notification builder (namely LargeIcon)
 */
class AudioNotificationProvider(
    private val context: Context
) : MediaNotification.Provider {

    companion object {
        private const val CHANNEL_ID = "ige_player"
        /**
         * Fixed ID, so each rebuild replaces the same notification instead of adding another.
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
        // Android keeps an existing channel's importance when the same ID is registered again, so
        // repeating this only refreshes its name and description.
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(channel)
    }

    override fun createNotification(
        mediaSession: MediaSession,
        mediaButtonPreferences: ImmutableList<CommandButton>,
        actionFactory: MediaNotification.ActionFactory,
        onNotificationChangedCallback: MediaNotification.Provider.Callback
    ): MediaNotification {
        createNotificationChannel()
        val player: Player = mediaSession.player

        val stopIntent = Intent(context, PlayerService::class.java).apply {
            action = "action_stop_from_app"
        }
        // Fixed request code 999 with FLAG_UPDATE_CURRENT reuses one PendingIntent across
        // rebuilds, and FLAG_IMMUTABLE keeps its intent from being altered.
        val stopPendingIntent = PendingIntent.getService(
            context,
            999,
            stopIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
        builder.setContentTitle(player.mediaMetadata.title ?: "Playing")
        builder.setContentText(player.mediaMetadata.artist ?: "")

        builder.setSmallIcon(R.drawable.ic_notification)

        // A paused notification is therefore dismissible, which fires the stop intent set below.
        builder.setOngoing(player.isPlaying)
        builder.setOnlyAlertOnce(true)

        // Dismissing the notification stops playback
        builder.setDeleteIntent(stopPendingIntent)

        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        builder.setStyle(MediaStyle())

        val sessionActivity = mediaSession.sessionActivity
        if (sessionActivity != null) {
            builder.setContentIntent(sessionActivity)
        }

        return MediaNotification(NOTIFICATION_ID, builder.build())
    }

    override fun handleCustomCommand(session: MediaSession, action: String, extras: Bundle): Boolean = false
}
