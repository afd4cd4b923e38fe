/*
 * Tracks which articles are saved and when, through Room. Full saved articles come from joining
 * SavedArticle with article. Count queries let observers check a single uuid or the total. Every
 * read is a Flow that re-runs after table changes.
 */
package net.renvivex.android.bo.activity.commons.data.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import net.renvivex.android.bo.activity.commons.data.model.ArticleAndMultimedia
import net.renvivex.android.bo.activity.commons.data.model.SavedArticle

@Dao abstract class SavedArticleDao : BaseDao<SavedArticle> {

    @Transaction
    @Query("SELECT * FROM SavedArticle NATURAL JOIN article GROUP BY uuid ORDER BY savedAt DESC")
    abstract fun getSavedArticles(): Flow<List<ArticleAndMultimedia>>

    @Query("SELECT * FROM SavedArticle ORDER BY savedAt DESC")
    abstract fun getSavedArticlesUuids(): Flow<List<SavedArticle>>

    /**
     * Emits 0 while no SavedArticle row has this uuid.
     */
    @Query("SELECT COUNT(*) FROM SavedArticle WHERE uuid = :uuid")
    abstract fun getSavedArticleCountByUuid(uuid: String): Flow<Int>

    @Query("SELECT COUNT(*) FROM SavedArticle")
    abstract fun getSavedArticlesCount(): Flow<Int>

    @Query("DELETE FROM SavedArticle")
    abstract suspend fun deleteAll()

    fun getDistinctSavedArticles() = getSavedArticles().distinctUntilChanged()

    @Transaction open suspend fun updateAll(savedArticles: List<SavedArticle>) {
        deleteAll()
        insert(savedArticles)
    }

}
