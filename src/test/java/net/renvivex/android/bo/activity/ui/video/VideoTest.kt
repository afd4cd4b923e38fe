/*
 * Plays a video on demand served from the stub API's media route, then checks that its position
 * milestones appear in Robolectric's ShadowLog. It then opens the video experience screen and
 * walks its three pager tabs, checking that each tab's list is shown.
 */
package net.renvivex.android.bo.activity.ui.video

import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import net.renvivex.android.bo.activity.R
import net.renvivex.android.bo.activity.ui.ViewUiTest
import net.renvivex.android.start.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLog

/** A video on demand plays with its milestones reported; the video experience's tags, celebrities and transcript tabs. */
class VideoTest : ViewUiTest() {

    @Test
    fun playerMilestonesAndExperienceTabs() {
        // Analytics collection is turned on in the default preferences before the player screen
        // starts, ahead of the milestone log check.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("google_analytics", true).commit()
        val url = Host.startApi() + "media/alhadath-live.mp4"
        val video = start(VideoDetailActivity::class.java, "video_url" to url, "screen_name" to "/ar/video/x", "section" to "video",
            "sub_section" to "x", "article_id" to "a1012", "article_pub_date" to "2026-01-01T00:00:00Z", "video_title" to "x", "content_type" to "video", "is_vod" to true, millis = 5000)
        val player = video.findViewById<PlayerView>(R.id.player_view)!!.player!!
        assertEquals(url, player.currentMediaItem?.localConfiguration?.uri.toString())
        // Any captured log whose message contains "percentile position" satisfies the check; the
        // log's tag is not looked at.
        assertTrue(ShadowLog.getLogs().any { "percentile position" in it.msg })

        val experience = start(VideoExperienceActivity::class.java)
        assertTrue(Host.texts(experience).containsAll(listOf(app.getString(R.string.tags), app.getString(R.string.celebrities),
            app.getString(R.string.transcript))))
        val pager = experience.findViewById<ViewPager2>(R.id.tabs_pager)!!
        assertTrue(experience.findViewById<RecyclerView>(R.id.tags_recyclerview)!!.isShown)
        // Setting currentItem switches tabs directly, without a swipe. The settle lets the new
        // page attach before isShown is read.
        pager.currentItem = 1
        Host.settle(500)
        assertTrue(experience.findViewById<RecyclerView>(R.id.people_recyclerview)!!.isShown)
        pager.currentItem = 2
        Host.settle(500)
        // The transcript is checked by its adapter's item count of 6, not by the rows laid out, so
        // items that are off screen still count.
        assertEquals(6, experience.findViewById<RecyclerView>(R.id.transcript_recyclerview)!!.adapter!!.itemCount)
    }
}
