package net.renvivex.android.bo.activity.commons.data.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import net.renvivex.android.bo.activity.commons.data.model.Section
import net.renvivex.android.bo.activity.commons.data.model.SectionAndArticles
import net.renvivex.android.bo.activity.commons.data.model.SectionAndSubSections

/**
 * Sections of the navigation tree. A sub-section is stored as its own row whose parentSectionId
 * is the parent's path; themes go to the theme table with sectionId set to the section's path.
 */
@Dao
abstract class SectionDao : BaseDao<Section> {

    /**
     * Stores the section, its themes and, one level down at a time, its sub-sections. The site is
     * not stored.
     */
    @Transaction
    open suspend fun insert(site: String, section: Section, themeDao: ThemeDao) {
        insert(section)
        section.themes?.let {
            themeDao.deleteAllBySectionId(section.path)
            it.light.name = "light"
            it.light.sectionId = section.path
            it.night.name = "night"
            it.night.sectionId = section.path
            it.coverage.name = "coverage"
            it.coverage.sectionId = section.path
            themeDao.insert(it.light)
            themeDao.insert(it.night)
            themeDao.insert(it.coverage)
        }
        section.sections?.forEach { subSection ->
            subSection.parentSectionId = section.path
            insert(site, subSection, themeDao)
        }
    }

    @Transaction
    open suspend fun insert(site: String, sections: List<Section>, themeDao: ThemeDao) {
        sections.forEach { insert(site, it, themeDao) }
    }

    @Transaction
    open suspend fun delete(layoutPath: String) {
        deleteSection(layoutPath)
    }

    /** Replaces every stored section row with [sections]; site is not used. */
    @Transaction
    open suspend fun updateAll(site: String, sections: List<Section>) {
        deleteAll()
        insert(sections)
    }

    @Query("DELETE FROM section WHERE path = :path")
    abstract suspend fun deleteSection(path: String)

    @Query("DELETE FROM section")
    abstract suspend fun deleteAll()

    @Query("SELECT * FROM section WHERE path = :path")
    protected abstract fun getSectionByPath(path: String): Flow<Section>

    @Transaction
    @Query("SELECT * FROM section WHERE path = :path")
    abstract fun getSectionAndArticlesByPath(path: String): Flow<SectionAndArticles>

    @Transaction
    @Query("SELECT * FROM section WHERE viewType = 'section' ")
    protected abstract fun getSections(): Flow<List<SectionAndSubSections>>

    @Transaction
    @Query("SELECT * FROM section WHERE viewType = 'section' OR viewType = 'breaking' OR viewType = 'be-presenter' ")
    protected abstract fun getNavigationSections(): Flow<List<SectionAndSubSections>>

    @Transaction
    @Query("SELECT * FROM section WHERE contentType = 'video' and viewType = 'vod'")
    abstract fun getVidSection(): Flow<SectionAndSubSections>

    @Transaction
    @Query("SELECT * FROM section WHERE contentType = 'video'")
    abstract fun getVidSections(): Flow<List<SectionAndSubSections>>

    // The site (the Store key) is not a column; every stored section is read.
    fun getSections(site: String) = getSections()

    fun getMenuSections(site: String) = getNavigationSections()
}
