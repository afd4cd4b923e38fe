/*
 * Fills the database while the stub server answers, then points the bed's service at a local
 * address on port 1 and checks how each store behaves without a server. Only repositories built
 * after at() use that address, which is why each check calls the bed's getter again.
 */
package net.renvivex.android.bo.activity.commons.data.repo

import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import com.dropbox.android.external.store4.fresh
import com.dropbox.android.external.store4.get
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UnreachableServerTest {
    private val bed = DataBed()

    @After
    fun tearDown() = bed.close()

    /**
     * With the server out of reach, stores keep what Room holds (the remote sources give empty lists, which add nothing),
     * list stores that replace their rows end empty, and a detail store serves its cache and then reports the error.
     */
    @Test
    fun unreachableServerGivesCachedDataOrEmptyLists() = runBlocking {
        // Seeds sections, a home layout and one article while the server still answers.
        val sections = bed.sections().getSectionsStore("alhadath", "").fresh("ar")
        val layout = bed.components().getSectionComponentsStore().fresh("hadath-home/alhadath")
        bed.articles().getArticleAndRelationsByUuidStore("alhadath").fresh("a1002")
        // From here, each repository getter builds its remote source on a service that cannot
        // reach a server.
        bed.at("http://127.0.0.1:1/")

        // A fresh fetch that fails to reach the server returns the rows already stored, unchanged.
        assertEquals(sections, bed.sections().getSectionsStore("alhadath", "").fresh("ar"))
        assertEquals(layout.size, bed.components().getSectionComponentsStore().fresh("hadath-home/alhadath").size)
        val article = bed.articles().getArticleAndRelationsByUuidStore("alhadath")
            .stream(StoreRequest.cached("a1002", refresh = true)).filterNot { it is StoreResponse.Loading }.take(2).toList()
        assertEquals("a1002", (article[0] as StoreResponse.Data).value.article.uuid)
        assertTrue(article[1] is StoreResponse.Error.Exception)

        // Nothing was stored for these keys before the switch, so each of these calls gives an
        // empty list instead of failing.
        assertEquals(emptyList<Any>(), bed.breaking().getBreakingsStore().fresh("alhadath"))
        assertEquals(emptyList<Any>(), bed.streams().getStreamsStore().fresh("alhadath"))
        assertEquals(emptyList<Any>(), bed.streams().getOtherLivesStore().get(""))
        assertEquals(emptyList<Any>(), bed.programs().getProgramsScheduleByChannelStore("ar", "alhadath-video").fresh("alhadath"))
        assertEquals(emptyList<Any>(), bed.scripts().getScriptsStore().fresh("ar"))
        assertEquals(emptyList<Any>(), bed.articles().navArticles.fresh("ar"))
    }
}
