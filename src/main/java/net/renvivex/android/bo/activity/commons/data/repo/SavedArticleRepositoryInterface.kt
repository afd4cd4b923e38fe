/*
 * Declares saved-article access in which reads are observable Flow streams, while inserts and
 * deletes are suspend calls keyed by a uuid string.
 */
package net.renvivex.android.bo.activity.commons.data.repo

import kotlinx.coroutines.flow.Flow
import net.renvivex.android.bo.activity.commons.data.model.ArticleAndMultimedia

interface SavedArticleRepositoryInterface {
    fun getSavedArticles(): Flow<List<ArticleAndMultimedia>>
    fun getSavedArticlesCount(): Flow<Int>
    fun getSavedArticleCount(uuid: String): Flow<Int>
    suspend fun insertSavedArticle(uuid: String): Long
    suspend fun deleteSavedArticle(uuid: String)
}
