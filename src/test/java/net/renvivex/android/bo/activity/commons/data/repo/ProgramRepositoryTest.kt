/*
 * Checks the programme schedule store for two channels of the stub server. The alhadath grid must
 * be ordered, without gaps, and have exactly one live item. The aswaq grid is fetched separately
 * and has its own size.
 */
package net.renvivex.android.bo.activity.commons.data.repo

import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.renvivex.android.bo.activity.commons.data.model.Program
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProgramRepositoryTest {
    private val bed = DataBed()

    @After
    fun tearDown() = bed.close()

    /** A channel's schedule in start order with one programme on air, as ProgramViewModel streams it; another channel's is kept apart. */
    @Test
    fun storesChannelScheduleInOrder() = runBlocking {
        val repo = bed.programs()
        // Builds a new store for the given video code on each call and returns the first Data from
        // a fresh fetch, so each grid comes from the server.
        suspend fun grid(channel: String, code: String) = repo.getProgramsScheduleByChannelStore("ar", code)
            .stream(StoreRequest.fresh(channel)).filterIsInstance<StoreResponse.Data<*>>().first().value as List<*>

        @Suppress("UNCHECKED_CAST")
        val alhadath = grid("alhadath", "alhadath-video") as List<Program>
        assertEquals(6, alhadath.size)
        assertEquals(alhadath.map { it.startTime }.sortedBy { it }, alhadath.map { it.startTime })
        // Each programme must end exactly where the next one starts. With six items, ends one to
        // five are compared with starts two to six, so any gap or overlap fails.
        assertEquals(alhadath.drop(1).map { it.startTime }, alhadath.dropLast(1).map { it.endTime })
        assertEquals(1, alhadath.count { it.live })
        assertEquals(setOf("alhadath"), alhadath.map { it.channel }.toSet())
        assertEquals(2, grid("aswaq", "aswaq-video").size)
    }
}
