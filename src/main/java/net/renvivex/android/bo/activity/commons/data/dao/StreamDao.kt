/*
 * Room access to the stream table: an observable flow of all rows, a bulk delete, and a
 * transactional replace of the whole table.
 */
package net.renvivex.android.bo.activity.commons.data.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import net.renvivex.android.bo.activity.commons.data.model.Stream

@Dao
abstract class StreamDao : BaseDao<Stream> {
    @Query("SELECT * FROM stream")
    abstract fun getStreams(): Flow<List<Stream>>

    @Query("DELETE FROM stream")
    abstract suspend fun deleteAll()

    fun getStreamsBySite(site: String) = getStreams()

    @Transaction
    open suspend fun insert(site: String, streams: List<Stream>) {
        insert(streams)
    }

    suspend fun delete(site: String) { }

    @Transaction
    open suspend fun updateAll(site: String, streams: List<Stream>) {
        // Clearing first leaves only the given list; the transaction rolls the delete back if the
        // insert throws.
        deleteAll()
        insert(streams)
    }
}
