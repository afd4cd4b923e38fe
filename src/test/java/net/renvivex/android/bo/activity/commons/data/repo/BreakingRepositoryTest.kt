/*
 * Checks the breaking-news store against the stub server. A fresh fetch gives the items newest
 * first, and streaming the same key from the cache yields an equal list. Each test builds its own
 * DataBed, whose in-memory database and server are closed after it.
 */
package net.renvivex.android.bo.activity.commons.data.repo

import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import com.dropbox.android.external.store4.fresh
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BreakingRepositoryTest {
    private val bed = DataBed()

    @After
    fun tearDown() = bed.close()

    /** Breaking items newest first, stored and then streamed again from Room as BreakingViewModel does. */
    @Test
    fun storesBreakingNewsNewestFirst() = runBlocking {
        val store = bed.breaking().getBreakingsStore()
        val items = store.fresh("alhadath")
        assertEquals(listOf("br01", "a1001", "br02", "br03"), items.map { it.uuid })
        // A cached request may emit Loading first. Keeping only Data responses and taking the
        // first gives the list as it is read back from Room.
        val streamed = store.stream(StoreRequest.cached("alhadath", true)).filterIsInstance<StoreResponse.Data<*>>().first()
        assertEquals(items, streamed.value)
    }
}
