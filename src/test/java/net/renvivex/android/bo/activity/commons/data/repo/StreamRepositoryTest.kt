/*
 * Checks the live-streams store and the other-lives store against the stub server. Streams are
 * grouped by channel into their video and audio kinds, and other lives are listed by code.
 */
package net.renvivex.android.bo.activity.commons.data.repo

import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import com.dropbox.android.external.store4.fresh
import com.dropbox.android.external.store4.get
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.renvivex.android.bo.activity.commons.data.model.Stream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StreamRepositoryTest {
    private val bed = DataBed()

    @After
    fun tearDown() = bed.close()

    /** Live streams per channel (video and audio, told apart by gaSubSection as LiveStreamViewModel does) and the other lives. */
    @Test
    fun storesLiveStreamsAndOtherLives() = runBlocking {
        val repo = bed.streams()
        @Suppress("UNCHECKED_CAST")
        val streams = repo.getStreamsStore().stream(StoreRequest.fresh("alhadath"))
            .filterIsInstance<StoreResponse.Data<*>>().first().value as List<Stream>
        // Maps each channel to the set of its gaSubSection values, so several streams of one kind
        // collapse into one entry. For example, alhadath with a video and an audio stream gives
        // {video, audio}.
        val byChannel = streams.groupBy { it.channel }.mapValues { (_, s) -> s.map { it.gaSubSection }.toSet() }
        assertEquals(mapOf("alhadath" to setOf("video", "audio"), "renvivex" to setOf("video"), "aswaq" to setOf("video"), "fm" to setOf("audio")), byChannel)
        // Every stream must point at an HLS playlist.
        assertTrue(streams.all { it.url.endsWith(".m3u8") })

        // fresh fills the other-lives rows from the server, and get then serves them; the empty
        // string is the only key this store is asked for here.
        repo.getOtherLivesStore().fresh("")
        val others = repo.getOtherLivesStore().get("")
        assertEquals(listOf("alhadath-video", "renvivex-video", "aswaq-video"), others.map { it.code })
    }
}
