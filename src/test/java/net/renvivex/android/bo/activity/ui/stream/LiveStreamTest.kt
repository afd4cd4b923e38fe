/*
 * Drives the live-stream screen through ViewUiTest's start and checks which stream the player
 * holds after each button click. The check reads the URI of the player's current media item.
 * Host.settle between clicks runs the main looper so that what a click loads arrives before the
 * assertions. Host.show returns the screen's texts and also saves a PNG. The second test checks
 * that a shorter schedule fully replaces a longer one.
 */
package net.renvivex.android.bo.activity.ui.stream

import android.content.pm.ActivityInfo
import android.view.View
import androidx.media3.ui.PlayerView
import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.ui.ViewUiTest
import net.renvivex.android.start.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Live: the channel cards, the player on the first channel, another channel with its schedule, audio, full screen and back. */
class LiveStreamTest : ViewUiTest() {

    @Test
    fun channelsPlayerScheduleAudioAndFullScreen() {
        val live = start(LiveStreamActivity::class.java, "section_name" to "live", "section_screen_name" to "/ar/live-stream",
            "section_ga_section" to "live-stream", "section_ga_subsection" to "")
        val player = live.findViewById<PlayerView>(R.id.player_view)!!.player!!
        // With no current item the safe calls yield null, which toString turns into "null". That
        // fails endsWith, and passing playing() as the message shows what was actually loaded.
        fun playing() = player.currentMediaItem?.localConfiguration?.uri.toString()
        // Before any click, the player is expected to be on the first channel's stream.
        assertTrue(playing(), playing().endsWith("renvivex-live.m3u8"))

        live.findViewById<View>(R.id.alhadath_button)!!.performClick()
        Host.settle(2000)
        assertTrue(playing(), playing().endsWith("alhadath-live.m3u8"))
        // Host.show saves LiveStream-alhadath.png, and only the two schedule texts need to be
        // among the returned texts.
        assertTrue(Host.show(live, "LiveStream-alhadath").containsAll(listOf("نشرة الحدث", "بالعربي")))

        live.findViewById<View>(R.id.audio_button)!!.performClick()
        Host.settle(500)
        assertTrue(playing(), playing().endsWith("alhadath-radio.m3u8"))
        live.findViewById<View>(R.id.video_button)!!.performClick()
        Host.settle(500)
        assertTrue(playing(), playing().endsWith("alhadath-live.m3u8"))

        // The same icon toggles the mode. The first click asks for landscape and hides the channel
        // cards; the second returns to portrait with the schedule visible.
        val fullScreen = live.findViewById<View>(R.id.exo_fullscreen_icon)!!
        fullScreen.performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, live.requestedOrientation)
        assertEquals(View.GONE, live.findViewById<View>(R.id.channels)!!.visibility)
        fullScreen.performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, live.requestedOrientation)
        assertEquals(View.VISIBLE, live.findViewById<View>(R.id.program_schedule)!!.visibility)
    }

    @Test
    fun shorterScheduleAfterLongerOne() {
        val live = start(LiveStreamActivity::class.java, "section_name" to "live")
        live.findViewById<View>(R.id.alhadath_button)!!.performClick()
        Host.settle(2000)
        live.findViewById<View>(R.id.aswaq_button)!!.performClick()
        Host.settle(2000)
        // childCount counts the rows laid out. A count of 2 means no rows from the longer alhadath
        // schedule remain after switching to aswaq.
        assertEquals(2, live.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.program_schedule)!!.childCount)
        assertTrue(Host.show(live).containsAll(listOf("افتتاح الأسواق", "نشرة أسواق")))
    }
}
