/*
 * Room access to Script rows. Reads return all scripts, or one by id through a wrapper that
 * suppresses equal consecutive emissions. Writes clear and refill the whole table, and no method
 * consults its site argument.
 */
package net.renvivex.android.bo.activity.commons.data.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import net.renvivex.android.bo.activity.commons.data.model.Script

@Dao abstract class ScriptDao : BaseDao<Script> {

    @Transaction
    @Query("SELECT * FROM Script")
    abstract fun getScripts(): Flow<List<Script>>

    /**
     * IS compares like = but also treats NULL as equal to NULL; LIMIT 1 returns at most the first
     * match.
     */
    @Transaction
    @Query("SELECT * FROM Script WHERE id IS :id LIMIT 1")
    protected abstract fun getScriptById(id: String): Flow<Script>

    @Query("DELETE FROM Script")
    abstract suspend fun deleteAll()

    // The site is not used for filtering; all scripts are returned.
    fun getScriptsBySite(site: String): Flow<List<Script>> = getScripts()

    fun getDistinctScriptById(id: String) = getScriptById(id).distinctUntilChanged()

    suspend fun delete(site: String) = deleteAll()

    @Transaction
    open suspend fun updateAll(site: String, scripts: List<Script>) {
        deleteAll()
        insert(scripts)
    }

}
