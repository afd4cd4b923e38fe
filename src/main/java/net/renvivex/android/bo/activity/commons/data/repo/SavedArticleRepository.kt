package net.renvivex.android.bo.activity.commons.data.repo

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import net.renvivex.android.bo.activity.commons.data.dao.SavedArticleDao
import net.renvivex.android.bo.activity.commons.data.model.ArticleAndMultimedia
import net.renvivex.android.bo.activity.commons.data.model.SavedArticle

/**
 * Bookmarks: a saved article is a SavedArticle row holding its uuid.
 */
class SavedArticleRepository @Inject constructor(
    private val savedArticleDao: SavedArticleDao
) : SavedArticleRepositoryInterface {

    override fun getSavedArticles(): Flow<List<ArticleAndMultimedia>> = savedArticleDao.getSavedArticles()

    override fun getSavedArticlesCount(): Flow<Int> = savedArticleDao.getSavedArticlesCount()

    override fun getSavedArticleCount(uuid: String): Flow<Int> = savedArticleDao.getSavedArticleCountByUuid(uuid)

    // -1 when the uuid is already saved (the insert is ignored).
    override suspend fun insertSavedArticle(uuid: String): Long = savedArticleDao.insert(SavedArticle(uuid))

    override suspend fun deleteSavedArticle(uuid: String) = savedArticleDao.delete(SavedArticle(uuid))
}
