/*
 * Exercises bookmarks over articles that are first stored through the article store. They are then
 * saved, listed, counted and deleted through the saved-article repository, all in one shared
 * in-memory database.
 */
package net.renvivex.android.bo.activity.commons.data.repo

import com.dropbox.android.external.store4.fresh
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SavedArticleRepositoryTest {
    private val bed = DataBed()

    @After
    fun tearDown() = bed.close()

    /** Bookmarks of stored articles: listed newest save first with their images, counted, saved once, removed. */
    @Test
    fun savesAndUnsavesArticles() = runBlocking {
        val articles = bed.articles().getArticleAndRelationsByUuidStore("alhadath")
        articles.fresh("a1001")
        articles.fresh("a1004")
        val repo = bed.saved()
        repo.insertSavedArticle("a1001")
        // Gives the two saves different times, so the newest-first list puts a1004 before a1001.
        Thread.sleep(5)
        repo.insertSavedArticle("a1004")
        // Saving a uuid that is already saved returns -1 and adds no row, which is why the count
        // below is 2 and not 3.
        assertEquals(-1L, repo.insertSavedArticle("a1001"))
        assertEquals(listOf("a1004", "a1001"), repo.getSavedArticles().first().map { it.article.uuid })
        assertEquals(1, repo.getSavedArticles().first().first().images.size)
        assertEquals(2, repo.getSavedArticlesCount().first())

        repo.deleteSavedArticle("a1001")
        assertEquals(0, repo.getSavedArticleCount("a1001").first())
        assertEquals(1, repo.getSavedArticleCount("a1004").first())
        assertEquals(listOf("a1004"), repo.getSavedArticles().first().map { it.article.uuid })
    }
}
