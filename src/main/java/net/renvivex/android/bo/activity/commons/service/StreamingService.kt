package net.renvivex.android.bo.activity.commons.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * The audio streaming service that VideoDetailFragment stops (with its notification, id 55) before
 * a video plays. It is not bound, and it does not restart once stopped.
 */
class StreamingService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_NOT_STICKY
}
