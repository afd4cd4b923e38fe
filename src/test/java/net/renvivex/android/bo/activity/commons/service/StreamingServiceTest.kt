/*
 * Runs the streaming service as a started foreground service, then opens the video screen. It
 * checks that the screen stops the service and that the service's notification goes away. The stub
 * API is started once for the class, and the process is started before the service is built.
 */
package net.renvivex.android.bo.activity.commons.service

import android.app.NotificationManager
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import net.renvivex.android.bo.activity.ui.video.VideoDetailActivity
import net.renvivex.android.start.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StreamingServiceTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * A getter, so each read lists the notifications active at that moment.
     */
    private val notifications get() = app.getSystemService(NotificationManager::class.java).activeNotifications.map { it.id }

    companion object {
        @JvmStatic @BeforeClass
        fun api() { Host.startApi() }
    }

    /** The live audio runs in the foreground under notification 55; opening a video stops it and removes the notification. */
    @Test
    fun videoScreenStopsTheLiveAudio() {
        Host.startProcess()
        val audio = Intent(app, StreamingService::class.java)
        // Creates the service and delivers one start command with flags 0 and start id 1.
        val service = Robolectric.buildService(StreamingService::class.java, audio).create().startCommand(0, 1).get()
        assertEquals(55, shadowOf(service).lastForegroundNotificationId)
        assertTrue(55 in notifications)

        // The base URL returned by startApi is joined with a media path to give the video's
        // address on the stub server.
        Host.launch(Intent(app, VideoDetailActivity::class.java).putExtra("video_url", Host.startApi() + "media/presenter-intro.mp4"))
        Host.settle(500)
        // Robolectric records stopService calls; the next one recorded must name StreamingService.
        assertEquals(StreamingService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        assertTrue(55 !in notifications)
    }
}
