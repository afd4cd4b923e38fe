package net.renvivex.android.bo.activity.commons.data.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import net.renvivex.android.bo.activity.commons.data.model.Breaking

@Dao
abstract class BreakingDao : BaseDao<Breaking> {
    @Query("SELECT * FROM ${SqlConstants.BREAKING_TABLE_NAME} ORDER BY date DESC")
    abstract fun getBreaking(): Flow<List<Breaking>>

    // The site is not used; all breaking items are returned.
    fun getBreakingBySite(site: String): Flow<List<Breaking>> {
        return getBreaking()
    }

    // Currently a no-op.
    suspend fun delete(site: String) {
    }

    @Query("DELETE FROM ${SqlConstants.BREAKING_TABLE_NAME}")
    abstract suspend fun deleteAll()

    /**
     * site is not used; the list is inserted as is, skipping conflicting rows.
     */
    open suspend fun insert(site: String, breaks: List<Breaking>) {
        insert(breaks)
    }

    /** Replaces all stored breaking items with [breaks]. */
    @Transaction
    open suspend fun updateAll(site: String, breaks: List<Breaking>) {
        // Clears the whole table, not one site, so existing keys cannot block the new items.
        deleteAll()
        insert(breaks)
    }
}
