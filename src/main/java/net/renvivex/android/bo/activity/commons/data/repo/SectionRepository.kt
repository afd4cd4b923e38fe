/*
 * Builds Store4 caches of section lists from a remote source and the local section tables. Each
 * store fetches sections by string key from the remote data source and writes the response through
 * the section DAO, which is also given the theme DAO. It then reads results back from the
 * database. The two video getters read the database directly and do no fetch.
 */
package net.renvivex.android.bo.activity.commons.data.repo

import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreBuilder
import javax.inject.Inject
import net.renvivex.android.bo.activity.commons.data.dao.SectionDao
import net.renvivex.android.bo.activity.commons.data.dao.ThemeDao
import net.renvivex.android.bo.activity.commons.data.model.SectionAndSubSections
import net.renvivex.android.bo.activity.commons.data.remote.SectionsRemoteDataSource

class SectionRepository @Inject constructor(
    private val sectionDao: SectionDao,
    private val themeDao: ThemeDao,
    val sectionsRemoteDataSource: SectionsRemoteDataSource
) : SectionRepositoryInterface {

    /**
     * Each call returns a new Store instance. appType and apiVariation are fixed into the fetcher,
     * so only the string key changes between requests to one store.
     */
    override fun getSectionsStore(appType: String, apiVariation: String): Store<String, List<SectionAndSubSections>> {
        return StoreBuilder.from(
            fetcher = Fetcher.of { key ->
                sectionsRemoteDataSource.loadSections(key, appType, apiVariation)
            },
            sourceOfTruth = SourceOfTruth.of(
                reader = sectionDao::getSections,
                writer = { params, response -> sectionDao.insert(params, response, themeDao) },
                delete = sectionDao::delete,
                deleteAll = sectionDao::deleteAll,
            )
        ).build()
    }

    /**
     * Uses the same fetcher, writer and delete functions as getSectionsStore, and only the reader
     * differs. Both stores therefore fill the same tables but emit different query results.
     */
    override fun getMenuSectionsStore(appType: String, apiVariation: String): Store<String, List<SectionAndSubSections>> {
        return StoreBuilder.from(
            fetcher = Fetcher.of { key ->
                sectionsRemoteDataSource.loadSections(key, appType, apiVariation)
            },
            sourceOfTruth = SourceOfTruth.of(
                reader = sectionDao::getMenuSections,
                writer = { params, response -> sectionDao.insert(params, response, themeDao) },
                delete = sectionDao::delete,
                deleteAll = sectionDao::deleteAll,
            )
        ).build()
    }

    override fun getVideoSections() = sectionDao.getVidSections()

    override fun getVideoSection() = sectionDao.getVidSection()

}
