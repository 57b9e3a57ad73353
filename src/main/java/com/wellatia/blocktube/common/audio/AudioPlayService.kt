/*
 * Runs a foreground service that hands bound clients an AudioBinder and can arm an AudioTimer from
 * a stored end time. onCreate registers the notification channel on Android O and later before
 * posting the foreground notification that uses that channel id. Each start request re-reads the
 * stored end time and replaces any running timer, and onDestroy cancels it.
 */
package com.wellatia.blocktube.common.audio

import androidx.core.app.NotificationCompat
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.IBinder

import com.google.android.gms.internal.cast.s0_2
import com.wellatia.blocktube.R

import java.util.Date

import n1.Util

import vb.AudioBinder
import vb.AudioTimer

class AudioPlayService : Service(){
    var timer : AudioTimer?=null
    override fun onBind(intent: Intent): IBinder {
        return AudioBinder(this)
    }
    override fun onCreate() {
        super.onCreate()
        if(Util.SDK_INT>=Build.VERSION_CODES.O) {
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The id "ige_player" must match the one given to the builder below.
            val channel = NotificationChannel("ige_player", getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
            channel.description = getString(R.string.app_name)
            notificationManager.createNotificationChannel(channel)
        }

        val builder: NotificationCompat.Builder = NotificationCompat.Builder(this, "ige_player")
            .apply {
                setContentText("")
                setContentTitle("")
            }
        val notification: Notification = builder.build()
        startForeground(999, notification)
    }

    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
        stopForeground(999)
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        // An intent without start set to true stops the service instead.
        if(intent.getBooleanExtra("start",false)){
            // Timer end time in epoch millis, -1 when no timer is set
            val timerSet = (s0_2.t().b as SharedPreferences).getLong("timer", -1L)
            var remainingTime=timerSet-Date().time
            remainingTime/=1000

            // Cancelling first keeps repeated start requests from leaving two timers running.
            timer?.cancel()
            if(timerSet>-1) {
                // An end time 60000 ms ahead gives a diff of 60000; an end time already passed
                // gives a negative diff, which is passed on unchanged.
                val diff= timerSet-Date().time
                timer = AudioTimer(this, diff)
                timer?.start()
            }
        }
        else{
            stopSelf()
        }
        // After the system kills the service, it is not recreated until a new start request
        // arrives.
        return START_NOT_STICKY
    }
}
