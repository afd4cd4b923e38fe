/*
 * Room DAO for the dimension table, which is named literally in its SQL rather than through
 * SqlConstants. It lists dimensions highest id first, watches one by id, and replaces all of them
 * in one transaction.
 */
package net.renvivex.android.bo.activity.commons.data.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import net.renvivex.android.bo.activity.commons.data.model.Dimension

@Dao
abstract class DimensionDao : BaseDao<Dimension> {
    @Query("SELECT * FROM dimension ORDER BY id DESC")
    abstract fun getDimensions(): Flow<List<Dimension>>

    @Query("SELECT * FROM dimension WHERE id == :id")
    protected abstract fun getDimensionById(id: String): Flow<Dimension>

    @Query("DELETE FROM dimension")
    abstract suspend fun deleteAll()

    /**
     * Drops the repeat emissions Room produces when the table is written but this row is
     * unchanged.
     */
    fun getDistinctDimensionsById(id: String): Flow<Dimension> {
        return getDimensionById(id).distinctUntilChanged()
    }

    /** Replaces all stored dimensions with [dimensions]. */
    @Transaction
    open suspend fun updateAll(dimensions: List<Dimension>) {
        deleteAll()
        insert(dimensions)
    }
}
