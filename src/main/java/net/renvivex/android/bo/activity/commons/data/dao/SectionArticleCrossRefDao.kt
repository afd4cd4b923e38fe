/*
 * Room access to the SectionArticleCrossRef link table; inserts come from BaseDao, and deleteAll
 * removes every row.
 */
package net.renvivex.android.bo.activity.commons.data.dao

import androidx.room.Dao
import androidx.room.Query
import net.renvivex.android.bo.activity.commons.data.model.SectionArticleCrossRef

@Dao
abstract class SectionArticleCrossRefDao : BaseDao<SectionArticleCrossRef> {

    @Query("DELETE FROM SectionArticleCrossRef")
    abstract suspend fun deleteAll()

}
