/*
 * Room DAO for location–article cross-reference rows: BaseDao writes plus one call that empties
 * the whole table.
 */
package net.renvivex.android.bo.activity.commons.data.dao

import androidx.room.Dao
import androidx.room.Query
import net.renvivex.android.bo.activity.commons.data.model.LocationArticleCrossRef

@Dao
abstract class LocationArticleCrossRefDao : BaseDao<LocationArticleCrossRef> {
    @Query("DELETE FROM ${SqlConstants.LOCATION_ARTICLES_TABLE_NAME}")
    abstract suspend fun deleteAll()
}
