/*
 * Reads SectionComponent rows together with their linked articles as SectionComponentAndArticles
 * through Room. Inserts into the SectionComponentArticleCrossRef link table come from BaseDao. The
 * by-id query is protected and exposed through a wrapper that drops consecutive equal results.
 */
package net.renvivex.android.bo.activity.commons.data.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import net.renvivex.android.bo.activity.commons.data.model.SectionComponentAndArticles
import net.renvivex.android.bo.activity.commons.data.model.SectionComponentArticleCrossRef

@Dao
abstract class SectionComponentArticleCrossRefDao : BaseDao<SectionComponentArticleCrossRef> {
    @Transaction
    @Query("SELECT * FROM SectionComponent")
    abstract fun getSectionComponentsAndArticles(): Flow<List<SectionComponentAndArticles>>

    @Transaction
    @Query("SELECT * FROM SectionComponent WHERE uuid = :componentId")
    protected abstract fun getSectionComponentsAndArticlesById(componentId: String): Flow<SectionComponentAndArticles>

    fun getDistinctSectionComponentsAndArticlesById(componentId: String) =
        getSectionComponentsAndArticlesById(componentId).distinctUntilChanged()

}
