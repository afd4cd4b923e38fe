/*
 * Drives PagingDataSource page by page over the repository's search stores and checks the uuids it
 * yields and how the list ended. search() turns each store fetch into a LoadResult: an empty fetch
 * becomes an Error, which stops the loop. Any other fetch becomes a Page whose next key is the
 * fetched page number plus one. The test asserts the order for the keyword, tag, kicker and
 * location searches, and for the advanced search's sorts and filters.
 */
package net.renvivex.android.bo.activity.commons.data.paging

import android.net.Uri
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import com.dropbox.android.external.store4.fresh
import kotlinx.coroutines.runBlocking
import net.renvivex.android.bo.activity.commons.data.model.Article
import net.renvivex.android.bo.activity.commons.data.model.Articles
import net.renvivex.android.bo.activity.commons.data.model.SearchFilter
import net.renvivex.android.bo.activity.commons.data.repo.DataBed
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PagingDataSourceTest {
    private val bed = DataBed()
    private val repo = bed.articles()

    @After
    fun tearDown() = bed.close()

    /** Every page of a search, loaded as SearchViewModel's pager loads it: an empty page ends the list. */
    private suspend fun search(perPage: Int, fetch: suspend (page: Int, perPage: Int) -> Articles): Pair<List<String>, String> {
        // Records which callback fired; it stays "none" if neither does.
        var end = "none"
        val source = PagingDataSource<Article>(
            getDataItems = { page ->
                val result = fetch(page, perPage)
                if (result.items.isEmpty()) LoadResult.Error(Exception("error"))
                else LoadResult.Page(result.items, null, result.pageNumber + 1)
            },
            doOnEmptyData = { end = "empty" },
            doOnComplete = { end = "complete" }
        )
        val uuids = mutableListOf<String>()
        // The first load is a Refresh with no key; each following Append uses the previous page's
        // next key, until a load returns anything other than a Page.
        var result = source.load(LoadParams.Refresh(null, perPage, false))
        while (result is LoadResult.Page) {
            uuids += result.data.map { it.uuid }
            result = source.load(LoadParams.Append(result.nextKey!!, perPage, false))
        }
        return uuids to end
    }

    @Test
    fun searchesByKeywordTagKickerLocationAndFilter() = runBlocking {
        val site = "alhadath"
        val done = "complete"
        // With 3 per page, four uuids need a second page; the next page is empty, which ends the
        // loop with "complete".
        assertEquals(listOf("a1001", "a1011", "a1002", "a1009") to done,
            search(3) { p, n -> repo.getKeywordArticlesStore(site, p, n).fresh(Uri.encode("غزة")) })
        assertEquals(listOf("a1011", "a1002") to done,
            search(10) { p, n -> repo.getTagArticlesStore(site, p, n).fresh(Uri.encode("مساعدات إنسانية")) })
        // One per page: two single-item pages, then the empty one.
        assertEquals(listOf("a1009", "a1010") to done,
            search(1) { p, n -> repo.getKickerArticlesStore(site, p, n).fresh(Uri.encode("رأي")) })
        assertEquals(listOf("a1001", "a1008") to done,
            search(10) { p, n -> repo.getLocationArticlesStore(site, p, n).fresh(Uri.encode("القاهرة")) })
        // When the very first page is empty, no uuid is collected and the end marker is "empty"
        // instead.
        assertEquals(emptyList<String>() to "empty",
            search(10) { p, n -> repo.getKeywordArticlesStore(site, p, n).fresh(Uri.encode("لاشيء")) })

        // the advanced search: sort by relevance or date, filter by days, content types and sections
        suspend fun advanced(query: String, sort: String, filter: SearchFilter = SearchFilter()) =
            search(2) { p, n -> repo.advancedSearchArticle(site, p, n, sort, filter).fresh(query) }.first
        // The same three articles come back in a different order under the relevance and the date
        // sort.
        assertEquals(listOf("a1002", "a1011", "a1001"), advanced("المساعدات", "relevant"))
        assertEquals(listOf("a1001", "a1011", "a1002"), advanced("المساعدات", "creationDate"))
        // A one-day range leaves a single article.
        assertEquals(listOf("a1006"), advanced("الطاقة", "creationDate", SearchFilter(daysRange = 1)))
        // The content type news together with the section /ar/news keeps two of the keyword's
        // results.
        assertEquals(listOf("a1001", "a1002"), advanced("غزة", "relevant", SearchFilter(null, arrayListOf("news"), arrayListOf("/ar/news"))))
    }
}
