/*
 * Room DAO for audio rows. It lists all audio ordered by uuid, watches one row by uuid through a
 * Flow with repeats filtered out, and replaces the whole table in one transaction.
 */
package net.renvivex.android.bo.activity.commons.data.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import net.renvivex.android.bo.activity.commons.data.model.Audio

@Dao
abstract class AudioDao : BaseDao<Audio> {
    @Query("SELECT * FROM ${SqlConstants.AUDIO_TABLE_NAME} ORDER BY uuid ASC")
    abstract fun getAllAudio(): Flow<List<Audio>>

    @Query("SELECT * FROM ${SqlConstants.AUDIO_TABLE_NAME} WHERE uuid == :uuid")
    protected abstract fun getAudioById(uuid: String): Flow<Audio>

    @Query("DELETE FROM ${SqlConstants.AUDIO_TABLE_NAME}")
    abstract suspend fun deleteAll()

    fun getDistinctAudioById(uuid: String): Flow<Audio> = getAudioById(uuid).distinctUntilChanged()

    /** Replaces all stored audio with [audio]. */
    @Transaction
    open suspend fun updateAll(audio: List<Audio>) {
        // Both steps share the @Transaction, so observers see either the old set or the new one,
        // never the emptied table.
        deleteAll()
        insert(audio)
    }
}
