package net.renvivex.android.alhadath.ui.stream

import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import net.renvivex.android.alhadath.R
import net.renvivex.android.alhadath.ui.ComposeUiTest
import net.renvivex.android.start.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

@Config(qualifiers = "w411dp-h1800dp-xxhdpi") // the whole grid at once
class LiveStreamingTest : ComposeUiTest() {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    /**
     * The live screen plays the first channel's stream from the streams API; audio only switches to
     * its radio and back; another channel's card plays that channel; the other lives and the apps
     * link open outside; the player's full-screen button enters and leaves full screen (landscape);
     * offline shows the no-connection view and pauses.
     */
    @Test
    fun channelsAudioOtherLivesAppsFullScreenAndOffline() {
        val live = Host.launch(Intent(app, LiveStreamingActivity::class.java)).get() as ComponentActivity
        val vm = ViewModelProvider(live)[LiveStreamViewModel::class.java]
        Host.settleUntil { vm.exoPlayer.currentMediaItem != null && vm.otherLives.value.isNotEmpty() }
        Host.settleScreen(live)
        fun playing() = vm.exoPlayer.currentMediaItem?.mediaId
        assertEquals("alhadath-video", playing())
        assertEquals(vm.liveStreams.value["alhadath"]!!.first!!.url, vm.exoPlayer.currentMediaItem?.localConfiguration?.uri.toString())
        Host.tapTag(live, "Switch")
        assertEquals("alhadath-radio", playing())
        assertTrue(app.getString(R.string.live_channel, "alhadath") in Host.texts(live))
        Host.tapTag(live, "Switch")
        assertEquals("alhadath-video", playing())
        Host.tap(live, "renvivex")
        assertEquals("renvivex-video", playing())

        Host.tap(live, app.getString(R.string.txt_apps))
        assertEquals("https://www.news-portal.example/applications", Host.nextStarted()?.dataString)
        Host.tap(live, null, -2) // the last other live (the top bar's close button comes last)
        assertEquals(vm.otherLives.value.last { it.channel == LivePlaying.AL_ARABIYA.channel }.url, Host.nextStarted()?.dataString)

        fun fullScreenButton() = live.window.decorView.findViewById<View>(androidx.media3.ui.R.id.exo_fullscreen)
        fullScreenButton().performClick()
        Host.settle()
        assertTrue(vm.isFullScreen.value)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, live.requestedOrientation)
        assertFalse(app.getString(R.string.txt_apps) in Host.texts(live))
        fullScreenButton().performClick()
        Host.settle()
        assertFalse(vm.isFullScreen.value)
        assertTrue(app.getString(R.string.txt_apps) in Host.texts(live))

        vm.hasInternet.value = false
        Host.settle()
        assertTrue(Host.texts(live).contains(app.getString(R.string.no_connection)))
        assertFalse(vm.exoPlayer.playWhenReady)
    }
}
