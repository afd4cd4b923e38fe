/*
 * Room access to the tagarticlecrossref table; beyond what BaseDao supplies, it adds only a
 * statement deleting every row.
 */
package net.renvivex.android.bo.activity.commons.data.dao

import androidx.room.Dao
import androidx.room.Query
import net.renvivex.android.bo.activity.commons.data.model.TagArticleCrossRef

@Dao
abstract class TagArticleCrossRefDao : BaseDao<TagArticleCrossRef> {
    @Query("DELETE FROM tagarticlecrossref")
    abstract suspend fun deleteAll()
}
