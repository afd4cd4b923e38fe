/*
 * Reads and rewrites the MainSections table through Room. Read Flows are sorted by path and
 * re-emit after each table change. The single-path lookup is reachable only through a wrapper that
 * drops repeated equal values, and updateAll swaps the whole table atomically.
 */
package net.renvivex.android.bo.activity.commons.data.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import net.renvivex.android.bo.activity.commons.data.model.MainSection

@Dao abstract class MainSectionDao : BaseDao<MainSection> {

    @Transaction
    @Query("SELECT * FROM MainSections ORDER BY path")
    abstract fun getMainSections(): Flow<List<MainSection>>

    @Transaction
    @Query("SELECT * FROM MainSections WHERE path = :path ORDER BY path")
    protected abstract fun getMainSectionByPath(path: String): Flow<MainSection>

    @Transaction
    @Query("DELETE FROM mainSections")
    abstract suspend fun deleteAll()

    fun getDistinctMainSectionByPath(path: String) =
        getMainSectionByPath(path).distinctUntilChanged()

    /**
     * Deleting before inserting inside one transaction means a failed insert rolls back the
     * delete. Flow observers are notified only after the new set is committed.
     */
    @Transaction open suspend fun updateAll(mainSections: List<MainSection>) {
        deleteAll()
        insert(mainSections)
    }

}
