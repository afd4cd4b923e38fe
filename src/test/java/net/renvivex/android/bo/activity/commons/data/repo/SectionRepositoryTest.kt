/*
 * Checks the sections store and the readers that share its table. A fresh fetch gives the
 * navigation tree, and the menu and video readers then return rows from the same database.
 */
package net.renvivex.android.bo.activity.commons.data.repo

import com.dropbox.android.external.store4.fresh
import com.dropbox.android.external.store4.get
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SectionRepositoryTest {
    private val bed = DataBed()

    @After
    fun tearDown() = bed.close()

    /** The navigation is fetched and stored once; the menu and video readers then serve it from Room. */
    @Test
    fun storesSectionsAndSubSections() = runBlocking {
        val repo = bed.sections()
        val sections = repo.getSectionsStore("alhadath", "").fresh("ar")
        assertEquals(
            listOf("/alhadath", "/ar/news", "/ar/news/politics", "/ar/news/world", "/ar/economy", "/ar/opinion"),
            sections.map { it.section.path }
        )
        val news = sections.first { it.section.path == "/ar/news" }
        // Sub-sections are attached to their parent and carry its path as parentSectionId.
        assertEquals(listOf("/ar/news/politics", "/ar/news/world"), news.subSections.map { it.path })
        assertEquals(setOf("/ar/news"), news.subSections.map { it.parentSectionId }.toSet())

        // get may answer from Room without asking the server again.
        val menu = repo.getMenuSectionsStore("alhadath", "").get("ar")
        // The menu's paths with every navigation path removed, in menu order: what the menu has
        // beyond the navigation must be exactly breaking and be-presenter.
        assertEquals(listOf("/ar/breaking", "/ar/be-presenter"), menu.map { it.section.path } - sections.map { it.section.path }.toSet())
        assertEquals("/ar/video", repo.getVideoSection().first().section.path)
    }
}
