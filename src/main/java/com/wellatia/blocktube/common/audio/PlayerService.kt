package com.wellatia.blocktube.common.audio

import android.content.Intent
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import unnamed.PlayerEventListener

/**
 * The audio mode's background player: an ExoPlayer in a media session that the app's media
 * controller feeds. The first time the audio is ready it seeks to where the video was
 * (PlayerEventListener); AudioNotificationProvider makes its notification. "action_stop_from_app"
 * (also the notification's delete intent) stops it.
 */
class PlayerService : MediaSessionService() {
    @JvmField
    var initialSeekDone = false

    @JvmField
    val logTag: String = PlayerService::class.java.simpleName

    private var mediaSession: MediaSession? = null

    override fun onCreate() {
        super.onCreate()
        val player = ExoPlayer.Builder(this)
            .setAudioAttributes(AudioAttributes.Builder().setUsage(C.USAGE_MEDIA).setContentType(C.AUDIO_CONTENT_TYPE_MUSIC).build(), true)
            .build()
        player.addListener(PlayerEventListener(this, player))
        mediaSession = MediaSession.Builder(this, player).build()
        setMediaNotificationProvider(AudioNotificationProvider(this))
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == "action_stop_from_app") {
            mediaSession?.player?.stop()
            stopSelf()
            return START_NOT_STICKY
        }
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession? = mediaSession

    override fun onDestroy() {
        mediaSession?.run {
            player.release()
            release()
        }
        mediaSession = null
        super.onDestroy()
    }
}
