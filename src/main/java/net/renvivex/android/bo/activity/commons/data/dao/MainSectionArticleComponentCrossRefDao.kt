/*
 * Room access to the crossref_mainsection_articlecomponent link table; inserts come from BaseDao,
 * and deleteAll empties the whole table without any filter.
 */
package net.renvivex.android.bo.activity.commons.data.dao

import androidx.room.Dao
import androidx.room.Query
import net.renvivex.android.bo.activity.commons.data.model.MainSectionArticleComponentCrossRef

@Dao
abstract class MainSectionArticleComponentCrossRefDao : BaseDao<MainSectionArticleComponentCrossRef> {

    @Query("DELETE FROM crossref_mainsection_articlecomponent")
    abstract suspend fun deleteAll()

}
