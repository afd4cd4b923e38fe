package net.renvivex.android.bo.activity.commons.data.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import net.renvivex.android.bo.activity.commons.data.db.AaRoomDatabase
import net.renvivex.android.bo.activity.commons.data.model.Article
import net.renvivex.android.bo.activity.commons.data.model.ArticleAndMultimedia
import net.renvivex.android.bo.activity.commons.data.model.ArticleAndRelatedArticles
import net.renvivex.android.bo.activity.commons.data.model.ArticleAndRelations
import net.renvivex.android.bo.activity.commons.data.model.ArticleArticleCrossRef
import net.renvivex.android.bo.activity.commons.data.model.Articles

@Dao
abstract class ArticleDao : BaseDao<Article> {

    // Stores each related article and links it to the parent article through a cross reference.
    suspend fun insertRelated(
        uuid: String,
        articles: List<Article>,
        database: AaRoomDatabase
    ) = with(database.articleArticleCrossRefDao()) {
        // Each related article is inserted before its link row, because the link needs the row id
        // that this insert returns.
        articles.forEach { article ->
            val articleId = insert(
                uuid = article.uuid,
                article = article,
                database = database
            )
            // Links use the parent's uuid but the related article's row id, so the same article
            // can be related to several parents.
            insert(
                ArticleArticleCrossRef(
                    parentArticleUuid = uuid,
                    relatedArticleId = articleId
                )
            )
        }
    }

    suspend fun insert(path: String, articles: List<Article>, database: AaRoomDatabase) =
        articles.forEach { insert(it.uuid, it, database) }


    /**
     * Path is matched with LIKE, so callers can pass % or _ wildcards. Articles are reached
     * through section_component and then section.
     */
    @Transaction
    @Query(
        "SELECT * FROM article WHERE section_component_id_fk IN " +
                "(SELECT id FROM section_component WHERE section_id_fk IN " +
                "(SELECT uuid FROM section WHERE path_to_latest LIKE :path))"
    )
    protected abstract fun getArticlesByPathLimited(path: String): Flow<List<ArticleAndMultimedia>>

    suspend fun insert(path: String, articles: Articles, database: AaRoomDatabase) =
        articles.items.forEach { insert(it.uuid, it, database) }

    /**
     * The Flow emits again whenever the table changes; 0 means no article with this uuid.
     */
    @Query("SELECT COUNT(*) FROM article WHERE uuid = :uuid")
    abstract fun getArticleCountByUuid(uuid: String): Flow<Int>

    suspend fun insertUrlArticle(url: String, article: Article, database: AaRoomDatabase) {
        insert(article.uuid, article, database)
    }

    // Replaces the stored images and components of the article before inserting it again.
    suspend fun update(id: Long, article: Article, database: AaRoomDatabase) {
        with(database) {
            // Clears the article's images and components first so that rows dropped from the new
            // copy do not stay attached to the stored id.
            imageDao().deleteAllImagesByArticleId(id)
            articleComponentDao().deleteAllArticleComponentsByArticleId(id)
            // Runs only after both child deletes, so the reinserted article brings its own
            // children.
            insert(article.uuid, article, database)
        }
    }

    suspend fun updateAll(articles: List<Article>) {
        // Clears every article before inserting, so an empty list leaves the table empty.
        deleteAll()
        insert(articles)
    }

    /**
     * Uses the same section path chain and LIKE matching as the path queries, so it removes what
     * those queries return.
     */
    @Query(
        "DELETE FROM article WHERE section_component_id_fk IN " +
                "(SELECT id FROM section_component WHERE section_id_fk IN " +
                "(SELECT uuid FROM section WHERE path_to_latest LIKE :path))"
    )
    abstract fun deleteAllBySection(path: String)

    @Query("DELETE FROM article WHERE uuid = :uuid")
    abstract suspend fun delete(uuid: String)

    @Query("DELETE FROM article")
    abstract suspend fun deleteAll()

    @Query("DELETE FROM article WHERE section_component_id_fk IN (SELECT id FROM section_component WHERE component_uuid = :sectionComponentId)")
    abstract suspend fun deleteAllArticlesBySectionComponentId(sectionComponentId: String)

    @Query("DELETE FROM article WHERE is_editors_choice = 1")
    abstract suspend fun deleteAllEditorsChoice()

    @Query("DELETE FROM article WHERE is_nav_article = 1")
    abstract suspend fun deleteAllNavArticles()

    /**
     * Removes the row only while it is flagged as a nav article; the same uuid without the flag is
     * kept.
     */
    @Query("DELETE FROM article WHERE is_nav_article = 1 AND uuid = :uuid")
    abstract suspend fun deleteNavArticle(uuid: String)

    /**
     * Room loads the related rows in a second query, and the transaction keeps them consistent
     * with the article row.
     */
    @Transaction
    @Query("SELECT * FROM article WHERE uuid = :uuid")
    protected abstract fun getArticleAndMultimediaByUuid(uuid: String): Flow<ArticleAndMultimedia>

    @Transaction
    @Query("SELECT * FROM article WHERE uuid = :uuid")
    abstract fun getArticleAndRelatedArticlesByUuid(uuid: String): Flow<ArticleAndRelatedArticles>

    @Transaction
    @Query("SELECT * FROM article WHERE url = :url")
    protected abstract fun getArticleAndRelationsByUrl(url: String): Flow<ArticleAndRelations>

    @Transaction
    @Query("SELECT * FROM article WHERE uuid = :uuid")
    protected abstract fun getArticleAndRelationsByUuid(uuid: String): Flow<ArticleAndRelations>

    @Query("SELECT * FROM article WHERE uuid = :uuid")
    protected abstract fun getArticleByUuid(uuid: String): Flow<Article>

    @Query("SELECT * FROM article")
    abstract fun getArticles(): Flow<List<Article>>

    @Transaction
    @Query("SELECT * FROM article")
    protected abstract fun getArticlesAndRelations(): Flow<List<ArticleAndRelations>>

    @Transaction
    @Query(
        "SELECT * FROM article WHERE section_component_id_fk IN " +
                "(SELECT id FROM section_component WHERE section_id_fk IN " +
                "(SELECT uuid FROM section WHERE path_to_latest LIKE :path))"
    )
    abstract fun getArticlesByPath(path: String): Flow<List<ArticleAndMultimedia>>

    @Query(
        "SELECT * FROM article WHERE section_component_id_fk IN " +
                "(SELECT id FROM section_component WHERE section_id_fk IN " +
                "(SELECT uuid FROM section WHERE path_to_latest LIKE :path))"
    )
    abstract fun getArticlesBySectionPath(path: String): Flow<List<Article>>

    @Transaction
    @Query("SELECT * FROM article WHERE is_editors_choice = 1")
    protected abstract fun getEditorsChoiceArticles(): Flow<List<ArticleAndMultimedia>>

    @Transaction
    @Query("SELECT * FROM article WHERE is_nav_article = 1")
    abstract fun getNavArticles(): Flow<List<ArticleAndMultimedia>>

    /**
     * Two overloads set the same flag, one by row id and one by uuid.
     */
    @Query("UPDATE article SET is_saved = :isSaved WHERE id = :id")
    abstract suspend fun updateArticleSavedState(isSaved: Int, id: Long)

    @Query("UPDATE article SET is_saved = :isSaved WHERE uuid = :uuid")
    abstract suspend fun updateArticleSavedState(isSaved: Int, uuid: String)

}
