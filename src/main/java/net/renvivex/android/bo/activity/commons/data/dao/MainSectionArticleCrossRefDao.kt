/*
 * Room access to the MainSectionArticleCrossRef link table, adding only deleteAll, which removes
 * every row; inherited BaseDao methods handle inserts.
 */
package net.renvivex.android.bo.activity.commons.data.dao

import androidx.room.Dao
import androidx.room.Query
import net.renvivex.android.bo.activity.commons.data.model.MainSectionArticleCrossRef

@Dao
abstract class MainSectionArticleCrossRefDao : BaseDao<MainSectionArticleCrossRef> {

    @Query("DELETE FROM MainSectionArticleCrossRef")
    abstract suspend fun deleteAll()

}
