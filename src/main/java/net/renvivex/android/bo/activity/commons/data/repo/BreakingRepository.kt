/*
 * Builds a Store4 store of breaking items that fetches from BreakingRemoteDataSource and keeps the
 * results in BreakingDao. The store reads those rows back as its source of truth.
 */
package net.renvivex.android.bo.activity.commons.data.repo

import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreBuilder
import javax.inject.Inject
import net.renvivex.android.bo.activity.commons.data.dao.BreakingDao
import net.renvivex.android.bo.activity.commons.data.model.Breaking
import net.renvivex.android.bo.activity.commons.data.remote.BreakingRemoteDataSource

class BreakingRepository @Inject constructor(
    private val breakingDao: BreakingDao,
    val breakingRemoteDataSource: BreakingRemoteDataSource
) : BreakingRepositoryInterface {

    /**
     * Each fetch replaces the stored items (BreakingDao.updateAll).
     */
    override fun getBreakingsStore(): Store<String, List<Breaking>> = StoreBuilder.from(
        fetcher = Fetcher.of { breakingRemoteDataSource.loadBreakingNews(it) },
        sourceOfTruth = SourceOfTruth.of(
            reader = breakingDao::getBreakingBySite,
            writer = { site, breaks -> breakingDao.updateAll(site, breaks) },
            delete = { breakingDao.delete(it) },
            deleteAll = { breakingDao.deleteAll() }
        )
    ).build()
}
