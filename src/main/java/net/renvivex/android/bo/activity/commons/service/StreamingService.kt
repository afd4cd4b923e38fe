package net.renvivex.android.bo.activity.commons.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationCompat
import net.renvivex.android.bo.activity.R

/**
 * The audio streaming service that VideoDetailFragment stops (with its notification, id 55) before
 * a video plays. It is not bound, and it does not restart once stopped. While started it runs in
 * the foreground under that notification.
 */
class StreamingService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val channelId = getString(R.string.streaming_channel_id)
        getSystemService(NotificationManager::class.java).createNotificationChannel(
            NotificationChannel(channelId, getString(R.string.audio_live_only), NotificationManager.IMPORTANCE_LOW)
        )
        val notification = NotificationCompat.Builder(this, channelId)
            .setContentTitle(getString(R.string.live_news_title))
            .setContentText(getString(R.string.audio_live_only))
            .setSmallIcon(R.drawable.ic_notification)
            .setOngoing(true)
            .build()
        startForeground(NOTIFICATION_ID, notification)
        return START_NOT_STICKY
    }

    companion object {
        const val NOTIFICATION_ID = 55
    }
}
