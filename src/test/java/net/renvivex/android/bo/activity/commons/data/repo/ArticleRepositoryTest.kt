/*
 * Loads articles through the repository stores that back the article screen and checks how their
 * relations come back. The detail is fetched by uuid and by canonical url, and the related and
 * before-you-go lists are loaded for the same site. Each test takes the repository from a shared
 * bed, which is closed after every test.
 */
package net.renvivex.android.bo.activity.commons.data.repo

import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import com.dropbox.android.external.store4.fresh
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.renvivex.android.bo.activity.commons.data.model.ArticleAndRelations
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ArticleRepositoryTest {
    private val bed = DataBed()

    @After
    fun tearDown() = bed.close()

    /** The detail stores, as ArticleViewModel uses them: by uuid, and by canonical url (streamed, cached first). */
    @Test
    fun storesArticleByUuidAndByUrl() = runBlocking {
        val repo = bed.articles()
        // fresh skips any cached copy and fetches the article anew.
        val article = repo.getArticleAndRelationsByUuidStore("alhadath").fresh("a1001")
        assertEquals("a1001", article.article.uuid)
        // Components are sorted by their order field, so the checks below do not depend on the
        // order the relations come back in.
        val body = article.articleComponentsAndRelations.sortedBy { it.articleComponent.order }
        assertEquals(
            listOf("text", "inlineTitle", "text", "quotedText-paragraph", "image-paragraph", "bullet-points",
                "relatedArticle-paragraph", "html-paragraph"),
            body.map { it.articleComponent.type }
        )
        // body[5] is the bullet-points component, and its items are sorted by their own order.
        assertEquals(listOf("وقف دائم لإطلاق النار", "انسحاب تدريجي", "إعادة الإعمار"), body[5].textList.sortedBy { it.order }.map { it.text })
        // body[4] is the image paragraph.
        assertTrue(body[4].image!!.url.endsWith("cairo-talks-2.png"))
        assertEquals(2, article.imagesAndDimensions.size)
        // Each of the two images carries four dimensions.
        assertTrue(article.imagesAndDimensions.all { it.dimensions.size == 4 })
        assertEquals(setOf("وقف إطلاق النار", "مصر", "غزة"), article.tags.map { it.title }.toSet())
        assertEquals(setOf("غزة", "القاهرة"), article.locations.map { it.name }.toSet())
        assertEquals("/ar/news/politics", article.mainSection?.section?.path)
        val again = repo.getArticleAndRelationsByUuidStore("alhadath").fresh("a1001") // a second copy keeps the audio
        // The second fetch is stored as a new row with a different id, not written over the first.
        assertTrue(again.article.id != article.article.id && again.articleAudio != null)

        val url = "https://www.alhadath.example/ar/opinion/a1009"
        // A cached request without refresh may emit loading responses first; filterIsInstance
        // skips them, and the first Data response holds the article.
        val byUrl = repo.getArticleAndRelationsByUrlStore("alhadath").stream(StoreRequest.cached(url, refresh = false))
            .filterIsInstance<StoreResponse.Data<*>>().first().value as ArticleAndRelations
        assertEquals("a1009", byUrl.article.uuid)
        // The opinion article has a single source, au01, and that source's image comes with
        // dimensions.
        assertEquals(listOf("au01"), byUrl.sourcesAndImage.map { it.source.uuid })
        assertTrue(byUrl.sourcesAndImage.single().imageAndDimensions!!.dimensions.isNotEmpty())
        assertEquals(setOf("غزة", "وقف إطلاق النار"), byUrl.tags.map { it.title }.toSet())
    }

    /** The lists shown under an article: related ones (sharing tags, places or section) and the before-you-go picks. */
    @Test
    fun loadsRelatedAndBeforeYouGoArticles() = runBlocking {
        val repo = bed.articles()
        val related = repo.getRelatedArticlesByUuidStore("alhadath").fresh("a1001")
        // The related list comes back in this fixed order, and each article in it shares at least
        // one tag with a1001.
        assertEquals(listOf("a1002", "a1009", "a1011", "a1008"), related.map { it.uuid })
        assertTrue(related.all { it.tags!!.any { tag -> tag in listOf("وقف إطلاق النار", "مصر", "غزة") } })
        // The before-you-go picks are keyed by site, not by article.
        val beforeGo = repo.getBeforeYouGoArticle().fresh("alhadath")
        assertEquals(listOf("a1001", "a1011", "a1004", "a1006"), beforeGo.map { it.uuid })
        // Every pick is trending and has at least one image.
        assertTrue(beforeGo.all { it.isTrending && it.images!!.isNotEmpty() })
    }
}
