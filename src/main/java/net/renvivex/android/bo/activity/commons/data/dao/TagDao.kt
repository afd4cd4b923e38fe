/*
 * Room access to the tag table: observe all tags, observe one tag by title, and replace the whole
 * table in one transaction.
 */
package net.renvivex.android.bo.activity.commons.data.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import net.renvivex.android.bo.activity.commons.data.model.Tag

@Dao
abstract class TagDao : BaseDao<Tag> {
    @Query("SELECT * FROM tag")
    abstract fun getTags(): Flow<List<Tag>>

    @Query("DELETE FROM tag")
    abstract suspend fun deleteAll()

    @Query("SELECT * FROM tag WHERE title = :title")
    protected abstract fun getTagByTitle(title: String): Flow<Tag?>

    /**
     * Room re-emits on any write to the tag table, so equal consecutive results are dropped; emits
     * null while no row has this title.
     */
    fun getDistinctTagByTitle(title: String) = getTagByTitle(title).distinctUntilChanged()

    @Transaction
    open suspend fun updateAll(tags: List<Tag>) {
        deleteAll()
        insert(tags)
    }

}
