/*
 * Room access to the textlistitem table; beyond BaseDao it adds only a delete of every row.
 */
package net.renvivex.android.bo.activity.commons.data.dao

import androidx.room.Dao
import androidx.room.Query
import net.renvivex.android.bo.activity.commons.data.model.TextListItem

@Dao
abstract class TextListItemDao : BaseDao<TextListItem> {
    @Query("DELETE FROM textlistitem")
    abstract suspend fun deleteAll()
}
