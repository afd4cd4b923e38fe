/*
 * Room access to the theme table: observe all themes or one by id, delete every row or those of
 * one section or section component, and replace the table in one transaction.
 */
package net.renvivex.android.bo.activity.commons.data.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import net.renvivex.android.bo.activity.commons.data.model.Theme

@Dao
abstract class ThemeDao : BaseDao<Theme> {
    @Query("SELECT * FROM theme")
    abstract fun getThemes(): Flow<List<Theme>>

    @Query("SELECT * FROM theme WHERE id = :id")
    protected abstract fun getThemeById(id: String): Flow<Theme?>

    /**
     * Drops the equal results Room re-emits after other theme writes; emits null while no row has
     * this id.
     */
    fun getDistinctThemeById(id: String) = getThemeById(id).distinctUntilChanged()

    @Query("DELETE FROM theme")
    abstract suspend fun deleteAll()

    @Transaction
    open suspend fun deleteAllByLayoutPath(layoutPath: String) = with(layoutPath) {
        // Keeps everything from the first slash on, slash included, so "home/top/a" gives
        // "/top/a"; a path without a slash makes indexOf return -1 and substring throw.
        val sectionComponentId = substring(indexOf("/"))
        deleteAllBySectionComponentId(sectionComponentId)
    }

    @Query("DELETE FROM theme WHERE sectionid = :sectionId")
    abstract suspend fun deleteAllBySectionId(sectionId: String)

    @Query("DELETE FROM theme WHERE sectioncomponentid = :sectionComponentId")
    abstract suspend fun deleteAllBySectionComponentId(sectionComponentId: String)

    @Transaction
    open suspend fun updateAll(themes: List<Theme>) {
        deleteAll()
        insert(themes)
    }

}
