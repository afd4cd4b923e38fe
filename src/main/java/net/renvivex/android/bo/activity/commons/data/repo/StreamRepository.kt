/*
 * Wires two Store caches, one for streams and one for other lives, each keyed by a site string. In
 * each, the fetcher loads a list from the remote data source. Store then writes it to the matching
 * DAO through updateAll for that site, and collectors get the DAO reader's list for the site.
 * Store's delete and deleteAll requests map onto the DAO's delete and deleteAll.
 */
package net.renvivex.android.bo.activity.commons.data.repo

import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreBuilder

import javax.inject.Inject

import net.renvivex.android.bo.activity.commons.data.dao.OtherLiveDao
import net.renvivex.android.bo.activity.commons.data.dao.StreamDao
import net.renvivex.android.bo.activity.commons.data.model.OtherLive
import net.renvivex.android.bo.activity.commons.data.model.Stream
import net.renvivex.android.bo.activity.commons.data.remote.StreamsRemoteDataSource

class StreamRepository @Inject constructor(
    private val streamDao: StreamDao,
    private val otherLiveDao: OtherLiveDao,
    val streamsRemoteDataSource: StreamsRemoteDataSource
): StreamRepositoryInterface{
    /**
     * Builds a new Store on every call, so callers that need shared in-memory state must keep one
     * instance; the key goes straight to loadStreams and to the DAO reader.
     */
    override fun getStreamsStore(): Store<String, List<Stream>> = StoreBuilder.from(
        fetcher = Fetcher.of { streamsRemoteDataSource.loadStreams(it) },
        sourceOfTruth = SourceOfTruth.of(
            reader = streamDao::getStreamsBySite,
            writer = { site, streams -> streamDao.updateAll(site, streams) },
            delete = { streamDao.delete(it) },
            deleteAll = { streamDao.deleteAll() }
        )
    ).build()

    // The remote call takes no key; the key is only used for the local cache.
    override fun getOtherLivesStore() : Store<String, List<OtherLive>> = StoreBuilder.from(
        fetcher = Fetcher.of { streamsRemoteDataSource.loadAlHadathOtherLive() },
        sourceOfTruth = SourceOfTruth.of(
            reader = otherLiveDao::getOtherLivesBySite,
            writer = { site, streams -> otherLiveDao.updateAll(site, streams) },
            delete = { otherLiveDao.delete(it) },
            deleteAll = { otherLiveDao.deleteAll() }
        )
    ).build()

}
