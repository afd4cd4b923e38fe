/*
 * Builds a Store that serves section components per layout path. It fetches them from the remote
 * source and persists them through the Room DAO as the source of truth: fetched lists go to the
 * writer, readers observe the DAO query for the key, and deletes clear rows by path or all rows.
 */
package net.renvivex.android.bo.activity.commons.data.repo

import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreBuilder
import javax.inject.Inject
import net.renvivex.android.bo.activity.commons.data.dao.SectionComponentDao
import net.renvivex.android.bo.activity.commons.data.db.AaRoomDatabase
import net.renvivex.android.bo.activity.commons.data.model.SectionComponentAndRelations
import net.renvivex.android.bo.activity.commons.data.remote.SectionComponentsRemoteDataSource

class SectionComponentRepository @Inject constructor(
    private val database: AaRoomDatabase,
    val sectionComponentsRemoteDataSource: SectionComponentsRemoteDataSource
) : SectionComponentRepositoryInterface {

    /**
     * Resolved lazily, so the DAO is taken from the database only when a Store is first built.
     */
    private val sectionComponentDao: SectionComponentDao by lazy { database.sectionComponentDao() }

    /**
     * Each call creates a new Store, but all of them read and write the same Room tables.
     */
    override fun getSectionComponentsStore(): Store<String, List<SectionComponentAndRelations>> =
        StoreBuilder
            .from(
                fetcher = Fetcher.of {
                    // The key is the layout path, which the reader and delete also use to select
                    // rows.
                    sectionComponentsRemoteDataSource.loadSectionComponents(it)
                },
                sourceOfTruth = SourceOfTruth.of(
                    reader = sectionComponentDao::getSectionComponentsAndRelationsByLayoutPath,
                    writer = { key, sectionComponents ->
                        sectionComponentDao.insert(
                            key, sectionComponents, database
                        )
                    },
                    delete = sectionComponentDao::deleteSectionComponentsByLayoutPath,
                    deleteAll = sectionComponentDao::deleteAll
                )
            ).build()
}
