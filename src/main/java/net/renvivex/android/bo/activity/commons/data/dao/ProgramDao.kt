/*
 * Keeps Program rows in Room and selects them by channel or sectionComponentId for reads and
 * deletes. Channel-scoped writes stamp the channel onto each Program before inserting it. replace
 * swaps one channel's rows atomically, and updateAll swaps the whole table.
 */
package net.renvivex.android.bo.activity.commons.data.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import net.renvivex.android.bo.activity.commons.data.model.Program

@Dao abstract class ProgramDao : BaseDao<Program> {

    /**
     * Emits the channel's programs in ascending starttime order, and emits again after any write
     * to Program.
     */
    @Query("SELECT * FROM Program WHERE channel = :channel ORDER BY starttime")
    abstract fun getProgramsByChannel(channel: String): Flow<List<Program>>

    @Query("SELECT * FROM Program")
    abstract fun getPrograms(
    ): Flow<List<Program>>

    @Query("DELETE FROM Program WHERE channel = :channel")
    abstract suspend fun delete(channel: String)

    @Query("DELETE FROM Program WHERE sectionComponentId = :sectionComponentId")
    abstract suspend fun deleteBySectionComponentId(sectionComponentId: String)

    @Query("DELETE FROM Program")
    abstract suspend fun deleteAll()

    @Transaction
    open suspend fun insert(channel: String, programs: List<Program>) {
        // Sets channel on the passed Program objects themselves, so the caller's instances change.
        // For example, a program read under channel "a" and passed here with "b" is stored under
        // "b". Each row is inserted in a separate call inside the surrounding transaction.
        programs.forEach {
            it.channel = channel
            insert(it)
        }
    }

    /** Replaces one channel's programs in one transaction. */
    @Transaction
    open suspend fun replace(channel: String, programs: List<Program>) {
        // The delete must come first so the fresh rows are not removed along with the old ones.
        // Observers see only the committed result.
        delete(channel)
        insert(channel, programs)
    }

    @Transaction
    open suspend fun updateAll(programs: List<Program>) {
        deleteAll()
        insert(programs)
    }

}
