/*
 * Builds a Store4 store of program schedules that loads from ProgramsRemoteDataSource and keeps
 * the rows in ProgramDao. The store reads those rows back as its source of truth.
 */
package net.renvivex.android.bo.activity.commons.data.repo

import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreBuilder
import javax.inject.Inject
import net.renvivex.android.bo.activity.commons.data.dao.ProgramDao
import net.renvivex.android.bo.activity.commons.data.model.Program
import net.renvivex.android.bo.activity.commons.data.remote.ProgramsRemoteDataSource

class ProgramRepository @Inject constructor(
    private val programDao: ProgramDao,
    val programsRemoteDataSource: ProgramsRemoteDataSource
) {

    /**
     * Keyed by channel; a fetch replaces that channel's programs only.
     */
    fun getProgramsScheduleByChannelStore(site: String, code: String): Store<String, List<Program>> =
        StoreBuilder.from(
            fetcher = Fetcher.of { channel: String ->
                programsRemoteDataSource.loadProgramsSchedule(site, channel, code)
            },
            sourceOfTruth = SourceOfTruth.of(
                reader = { channel: String -> programDao.getProgramsByChannel(channel) },
                writer = { channel: String, programs: List<Program> -> programDao.replace(channel, programs) },
                delete = { channel: String -> programDao.delete(channel) },
                deleteAll = { programDao.deleteAll() }
            )
        ).build()
}
