/*
 * Stores OtherLive rows through Room. No method here uses its site argument: reads return every
 * row, insert adds all streams, and updateAll replaces the entire table inside one transaction.
 */
package net.renvivex.android.bo.activity.commons.data.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import net.renvivex.android.bo.activity.commons.data.model.OtherLive

@Dao abstract class OtherLiveDao : BaseDao<OtherLive> {

    @Transaction
    @Query("SELECT * FROM OtherLive")
    abstract fun getOtherLives(): Flow<List<OtherLive>>

    // The site is not used for filtering; all streams are returned.
    fun getOtherLivesBySite(site: String): Flow<List<OtherLive>> = getOtherLives()

    @Transaction
    @Query("DELETE FROM OtherLive")
    abstract suspend fun deleteAll()

    @Transaction
    open suspend fun insert(site: String, streams: List<OtherLive>) {
        insert(streams)
    }

    /**
     * deleteAll and insert run as one transaction, so a failing insert leaves the previous rows in
     * place.
     */
    @Transaction
    open suspend fun updateAll(site: String, streams: List<OtherLive>) {
        deleteAll()
        insert(streams)
    }

    // Does nothing.
    suspend fun delete(site: String) = Unit

}
