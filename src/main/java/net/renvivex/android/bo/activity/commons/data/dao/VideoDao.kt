/*
 * Room access to the video table: observe all videos or one by id, delete all rows, and replace
 * the table inside a single transaction.
 */
package net.renvivex.android.bo.activity.commons.data.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import net.renvivex.android.bo.activity.commons.data.model.Video

@Dao
abstract class VideoDao : BaseDao<Video> {
    @Query("SELECT * FROM video")
    abstract fun getVideos(): Flow<List<Video>>

    @Query("DELETE FROM video")
    abstract suspend fun deleteAll()

    @Query("SELECT * FROM video WHERE id = :id")
    protected abstract fun getVideoById(id: String): Flow<Video?>

    /**
     * Suppresses equal consecutive results, since Room re-queries on every video-table write;
     * emits null while the id is absent.
     */
    fun getDistinctVideoById(id: String) = getVideoById(id).distinctUntilChanged()

    @Transaction
    open suspend fun updateAll(videos: List<Video>) {
        deleteAll()
        insert(videos)
    }

}
