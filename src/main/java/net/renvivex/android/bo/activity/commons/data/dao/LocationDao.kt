/*
 * Room DAO for locations. It lists them by uuid descending, watches one location matched on its
 * name column, and replaces the whole table in one transaction.
 */
package net.renvivex.android.bo.activity.commons.data.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import net.renvivex.android.bo.activity.commons.data.model.Location

@Dao
abstract class LocationDao : BaseDao<Location> {
    @Query("SELECT * FROM ${SqlConstants.LOCATIONS_TABLE_NAME} ORDER BY uuid DESC")
    abstract fun getLocations(): Flow<List<Location>>

    @Query("SELECT * FROM ${SqlConstants.LOCATIONS_TABLE_NAME} WHERE name == :name")
    protected abstract fun getLocationByName(name: String): Flow<Location>

    @Query("DELETE FROM ${SqlConstants.LOCATIONS_TABLE_NAME}")
    abstract suspend fun deleteAll()

    /**
     * Filters out the equal repeats Room emits after each write to the table.
     */
    fun getDistinctLocationByName(name: String): Flow<Location> {
        return getLocationByName(name).distinctUntilChanged()
    }

    /** Replaces all stored locations with [locations]. */
    @Transaction
    open suspend fun updateAll(locations: List<Location>) {
        // With IGNORE inserts, when two locations in the new list share a key, only the first is
        // kept.
        deleteAll()
        insert(locations)
    }
}
