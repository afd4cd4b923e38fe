/*
 * Builds the app's Room database in memory for each test and closes it afterwards, then inserts a
 * nested section tree through SectionDao and reads it back both as the section list and as the
 * menu list.
 */
package net.renvivex.android.bo.activity.commons.data.db

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.renvivex.android.bo.activity.commons.data.model.Section
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Builds the app's Room database in memory and stores and reads back sections through SectionDao.
 */
@RunWith(RobolectricTestRunner::class)
class SectionDaoTest {
    private lateinit var db: AaRoomDatabase

    @Before
    fun setUp() {
        // Main-thread queries are allowed because runBlocking runs the DAO calls on the test
        // thread.
        db = Room.inMemoryDatabaseBuilder(
            ApplicationProvider.getApplicationContext(), AaRoomDatabase::class.java
        ).allowMainThreadQueries().build()
    }

    @After
    fun tearDown() = db.close()

    /**
     * Only the path, view type and nested sections vary; the title is derived as "title <path>",
     * and every other field keeps the same fixed value.
     */
    private fun section(path: String, viewType: String, sections: List<Section> = listOf()) = Section(
        path, null, null, "layout", null, null, viewType, null, "title $path", null, null, null,
        false, false, true, true, null, null, null, null, null, sections
    )

    @Test
    fun storesAndReadsSections() = runBlocking {
        val dao = db.sectionDao()
        val news = section("/ar/news", "section", listOf(section("/ar/news/world", "section")))
        // Two top-level sections go in, one of which holds a child, so three rows are stored in
        // all.
        dao.insert("ar", listOf(news, section("/ar/breaking", "breaking")), db.themeDao())

        val sections = dao.getSections("ar").first()
        // The breaking section is absent from this list, while the child comes right after its
        // parent.
        assertEquals(listOf("/ar/news", "/ar/news/world"), sections.map { it.section.path })
        assertEquals(listOf("/ar/news/world"), sections.first().subSections.map { it.path })
        // On insert, the child's parentSectionId is set to its parent's path.
        assertEquals("/ar/news", sections.first().subSections.first().parentSectionId)
        // The menu query returns all three stored sections.
        assertEquals(3, dao.getMenuSections("ar").first().size)
    }
}
