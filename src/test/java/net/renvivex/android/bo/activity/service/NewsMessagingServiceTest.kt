/*
 * Feeds push messages straight into the messaging service and reads back what it posts to the
 * notification manager. Breaking-news data messages all share notification id 1, so each one
 * replaces the last. The test checks the text, the back stack of the tap intent, the refresh flag
 * and the sound throttle. It ends with a CleverTap message, which is posted under another id and
 * leaves the breaking notification as it was.
 */
package net.renvivex.android.bo.activity.service

import android.app.NotificationManager
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import net.renvivex.android.alhadath.ui.breaking.BreakingNewsActivity
import net.renvivex.android.alhadath.ui.landingpage.MainActivity
import net.renvivex.android.start.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewsMessagingServiceTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * Re-read on each access; maps each notification id to the notification currently shown.
     */
    private val posted get() = app.getSystemService(NotificationManager::class.java).activeNotifications.associate { it.id to it.notification }

    companion object {
        @JvmStatic @BeforeClass
        fun api() { Host.startApi() }
    }

    /**
     * Each pair becomes a string entry in the message's data bundle.
     */
    private fun message(vararg data: Pair<String, String>) = RemoteMessage(Bundle().apply { data.forEach { putString(it.first, it.second) } })

    /**
     * A data message posts the breaking notification (id 1), which opens the manifest's
     * BREAKING_NEWS_ACTIVITY over its MAIN_ACTIVITY and asks the breaking list to refresh; a second
     * one within 5 s is silent, a later one sounds again. A CleverTap message goes to CleverTap.
     */
    @Test
    fun dataMessagePostsTheBreakingNotificationAndCleverTapsGoToCleverTap() {
        Host.startProcess()
        val service = Robolectric.buildService(NewsMessagingService::class.java).create().get()
        service.onMessageReceived(message("message" to "عاجل: خبر", "thumbImageUrl" to "", "imageUrl" to ""))
        assertTrue(NewsMessagingService.updateBreakingNews.value)
        val first = posted.getValue(1)
        assertEquals("عاجل: خبر", first.extras.getString(NotificationCompat.EXTRA_TEXT))
        // savedIntents lists the pending intent's intents in back-stack order, with the main
        // screen under the breaking list.
        assertEquals(listOf(MainActivity::class.java.name, BreakingNewsActivity::class.java.name),
            shadowOf(first.contentIntent).savedIntents.map { it.component?.className })
        assertNull(first.group) // sounds
        // Arrives within 5 s of the first, so it replaces notification 1 in the silent group
        // rather than posting under a new id.
        service.onMessageReceived(message("message" to "عاجل: خبر 2"))
        assertEquals(listOf(1), posted.keys.toList())
        assertEquals(NotificationCompat.GROUP_KEY_SILENT, posted.getValue(1).group)
        Thread.sleep(5100) // (the throttle reads the wall clock)
        service.onMessageReceived(message("message" to "عاجل: خبر 3"))
        // More than 5 s after the previous message, the notification sounds again.
        assertNull(posted.getValue(1).group)

        updateNews(false)
        service.onMessageReceived(message("wzrk_pn" to "true", "nm" to "CleverTap says", "wzrk_id" to "x_1"))
        Host.settle(2000)
        assertFalse(NewsMessagingService.updateBreakingNews.value)
        // The breaking notification keeps the third message's text; the CleverTap message did not
        // replace it.
        assertEquals("عاجل: خبر 3", posted.getValue(1).extras.getString(NotificationCompat.EXTRA_TEXT))
        // All notifications other than id 1 hold exactly the CleverTap text.
        assertEquals(listOf("CleverTap says"), posted.filterKeys { it != 1 }.values.map { it.extras.getString(NotificationCompat.EXTRA_TEXT) })
    }
}
