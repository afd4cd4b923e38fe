/*
 * Receives Firebase Cloud Messaging pushes and token refreshes, and forwards each new token to
 * CleverTap. Data messages are copied into a Bundle. CleverTap renders the ones it recognises as
 * its own. Every other message raises the shared updateBreakingNews flag and is shown as a
 * breaking-news notification. sendNotification reads the target activity names from manifest
 * metadata and loads the picture synchronously through Glide. It posts under the fixed id 1, so
 * each alert replaces the last one, and it limits how often the sound plays through the top-level
 * lastNotificationSoundTime.
 */
package net.renvivex.android.bo.activity.service

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Icon
import android.media.RingtoneManager
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.TaskStackBuilder
import com.bumptech.glide.Glide
import com.clevertap.android.sdk.CleverTapAPI
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.flow.MutableStateFlow
import net.renvivex.android.bo.activity.R
import timber.log.Timber

class NewsMessagingService : FirebaseMessagingService() {
    companion object {
        /**
         * A StateFlow drops equal values, so setting true while it is already true sends nothing
         * new to collectors until updateNews resets it.
         */
        val updateBreakingNews =  MutableStateFlow(false)
        private const val MESSAGE = "message"
        private const val SMALL_IMAGE = "thumbImageUrl"
        private const val LARGE_IMAGE = "imageUrl"
        private val TAG = "NewsMessagingService"
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // getDefaultInstance can return null when CleverTap is not set up, so the token is only
        // pushed when an instance exists.
        val pushNotificationListener = CleverTapAPI.getDefaultInstance(this)
        if (pushNotificationListener != null) {
            pushNotificationListener.pushFcmRegistrationId(token, true);
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        try {
            // Messages with an empty data map, such as notification-only payloads, fall through
            // with no action.
            if (message.data.isNotEmpty()) {
                var extras = Bundle()
                // The CleverTap static calls below take a Bundle, so every data entry is copied in
                // as a string.
                for (entry in message.data.entries) {
                    extras.putString(
                        entry.key,
                        entry.value
                    )
                }
                var info = CleverTapAPI.getNotificationInfo(extras)
                if(info.fromCleverTap){
                    CleverTapAPI.createNotification(applicationContext, extras);
                }else {

                    // The flag is raised before the notification is built, so observers update
                    // even if building fails later.
                    updateBreakingNews.value = true
                    //local notification displayInfo
                    val notification = message.data[MESSAGE] ?: ""
                    val smallImage = message.data[SMALL_IMAGE].toString()
                    // A missing key gives the string "null" here. A failed load of that URL is
                    // caught below, and the bundled fallback picture is used instead.
                    val largeImage = message.data[LARGE_IMAGE].toString()
                    sendNotification(
                        notification = notification,
                        smallImage = smallImage,
                        largeImage = largeImage,
                        context =  applicationContext
                    )
                }
                Timber.d("onReceived Message Called")

            }
        } catch (t: Throwable) {
            // Any failure, including one thrown from sendNotification, is logged and the message
            // is dropped, so the service does not crash.
            Timber.d(t, "Error parsing FCM message")
        }
    }

    private fun sendNotification(notification: String, smallImage: String, largeImage: String, context: Context){
        var currentTime = System.currentTimeMillis();
        var bigTextStyle = NotificationCompat.BigTextStyle()
        val title = context.getString(R.string.title_activity_breaking_news)
        val appInfo: ApplicationInfo = context.packageManager
            .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        val meta = appInfo.metaData
        // If either metadata key is missing, Class.forName("") throws, and the catch in
        // onMessageReceived swallows it, so no notification is shown.
        val activityClass = Class.forName(meta.getString("BREAKING_NEWS_ACTIVITY")?:"")
        val mainActivityClass =
            Class.forName(meta.getString("MAIN_ACTIVITY")?:"")
        val mainIntent = Intent(this, mainActivityClass)
        var resultIntent = Intent(this, activityClass)
        resultIntent.putExtra("BREAKING_TITLE_KEY", title)
        // The stack is main activity then breaking-news activity, so Back from the alert lands in
        // the main screen. FLAG_UPDATE_CURRENT with request code 0 overwrites the extras of an
        // earlier PendingIntent.
        val resultPendingIntent: PendingIntent? = TaskStackBuilder.create(this).run {
            addNextIntent(mainIntent)
            addNextIntent(resultIntent)
            getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }
        bigTextStyle.setBigContentTitle(title)
        bigTextStyle.bigText(notification)
        val bigPicture: Bitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_breaking2)
        val largeBigPicture: Bitmap = BitmapFactory.decodeResource(resources, R.drawable.breaking)
        var notificationLargePic: Bitmap?=null

        try {
            // get() blocks until the bitmap arrives. That is allowed because FCM calls
            // onMessageReceived off the main thread.
            notificationLargePic = Glide
                .with(this)
                .asBitmap()
                .load(largeImage)
                .submit()
                .get()
        } catch (e: Exception) {
            Timber.d(e, "Error loading notification image")
        }

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, resources.getString(R.string.breaking_news_channel_id))
        notificationBuilder.setContentIntent(resultPendingIntent)
        notificationBuilder.setSmallIcon(R.drawable.ic_notification)
        notificationBuilder.setLargeIcon(bigPicture)
        notificationBuilder.setContentTitle(resources.getString(R.string.breaking_news))
        notificationBuilder.setContentText(notification)
        notificationBuilder.setAutoCancel(true)
        notificationBuilder.setSound(defaultSoundUri)
        notificationBuilder.setStyle(bigTextStyle)
        // Passing null to bigLargeIcon hides the large icon while the notification is expanded.
        notificationBuilder.setStyle(NotificationCompat.BigPictureStyle()
                .bigPicture(notificationLargePic ?: largeBigPicture)
                .bigLargeIcon(null as Icon?));
        notificationBuilder.priority = NotificationCompat.PRIORITY_MAX
        val notificationManager = NotificationManagerCompat.from(this)
        // The existing alert with id 1 is removed before the new one is posted under the same id.
        notificationManager.cancel(1)
        // Play the sound again only if at least 5 seconds have passed
        if (currentTime - lastNotificationSoundTime > 5000) {
            // 5 seconds have passed, play sound again
            notificationBuilder.setSilent(false)
            // The timestamp only moves when a sound plays, so the window counts from the last
            // audible alert. Example: a sound at 10000 ms, then alerts at 13000 (3000 gap, silent)
            // and 16000 (6000 gap, sounds).
            lastNotificationSoundTime = currentTime
        } else {
            // 5 seconds have not passed, set notification to be silent
            notificationBuilder.setSilent(true)
        }
        notificationManager.notify(1, notificationBuilder.build())
    }

    override fun onDeletedMessages() {
        // Only delegates to the base class; no local cleanup happens.
        super.onDeletedMessages ()
    }
}
