/*
 * Builds Store4 stores that fetch articles from ArticlesRemoteDataSource. For navigation,
 * single-article and editors'-choice results, the stores also cache through ArticleDao in the Room
 * database. The navigation store is created once and kept. Every other getter builds a new Store
 * on each call, so a Store's memory cache is not shared between calls. Page number and page size
 * are fixed when a paged store is built; only its key (path, author, kicker, location, tag or
 * text) changes per request. Writers that replace a whole list run inside a Room transaction, so
 * the delete and the new rows commit together.
 */
package net.renvivex.android.bo.activity.commons.data.repo

import androidx.room.withTransaction
import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreBuilder
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import net.renvivex.android.bo.activity.commons.data.dao.ArticleDao
import net.renvivex.android.bo.activity.commons.data.db.AaRoomDatabase
import net.renvivex.android.bo.activity.commons.data.model.Article
import net.renvivex.android.bo.activity.commons.data.model.ArticleAndMultimedia
import net.renvivex.android.bo.activity.commons.data.model.ArticleAndRelations
import net.renvivex.android.bo.activity.commons.data.model.Articles
import net.renvivex.android.bo.activity.commons.data.model.NavArticle
import net.renvivex.android.bo.activity.commons.data.model.SearchFilter
import net.renvivex.android.bo.activity.commons.data.remote.ArticlesRemoteDataSource

/**
 * Stores whose result has a DAO reader keep it in the database (ArticleDao.insert writes the
 * whole article); the paged and search stores, the related and the before-you-go lists are
 * fetched only, since no DAO reads them back in that shape.
 */
class ArticleRepository @Inject constructor(
    private val dataBase: AaRoomDatabase,
    val articlesRemoteDataSource: ArticlesRemoteDataSource
) : ArticleRepositoryInterface {

    /**
     * Lazy, so the DAO is taken from the database on first use rather than when the repository is
     * constructed.
     */
    private val articleDao: ArticleDao by lazy { dataBase.articleDao() }

    /** Keyed by site; the rows carry the showInNavigation flag. */
    override val navArticles: Store<String, List<ArticleAndMultimedia>> by lazy {
        // Built on first access and then shared by every caller of this repository, together with
        // its in-memory cache.
        StoreBuilder.from(
            fetcher = Fetcher.of { site: String -> articlesRemoteDataSource.loadNavArticles(site) },
            sourceOfTruth = SourceOfTruth.of(
                reader = { site: String -> articleDao.getNavDistinctArticles(site) },
                writer = { _: String, navArticles: List<NavArticle> ->
                    dataBase.withTransaction {
                        // Removes the old navigation rows first, so an article the server stopped
                        // listing is not read back. The transaction keeps readers from seeing the
                        // empty table between the two steps.
                        articleDao.deleteAllNavArticles()
                        navArticles.forEach {
                            // The flag is set on the fetched object before the insert, so the
                            // stored row is marked as a navigation article. Each row is inserted
                            // under the article's own uuid, not under the site key.
                            it.article.showInNavigation = true
                            articleDao.insert(it.article.uuid, it.article, dataBase)
                        }
                    }
                },
                delete = { articleDao.deleteAllNavArticles() },
                deleteAll = { articleDao.deleteAllNavArticles() }
            )
        ).build()
    }

    /**
     * The site is captured when the store is built, and the key is the uuid. delete removes one
     * article by uuid, while deleteAll goes through articleDao.deleteAll and clears every article.
     */
    override fun getArticleAndRelationsByUuidStore(site: String): Store<String, ArticleAndRelations> =
        StoreBuilder.from(
            fetcher = Fetcher.of { uuid: String -> articlesRemoteDataSource.loadArticleByUuid(site, uuid) },
            sourceOfTruth = SourceOfTruth.of(
                reader = { uuid: String -> articleDao.getDistinctArticleAndRelationsByUuid(uuid) },
                writer = { uuid: String, article: Article -> articleDao.insert(uuid, article, dataBase) },
                delete = { uuid: String -> articleDao.delete(uuid) },
                deleteAll = { articleDao.deleteAll() }
            )
        ).build()

    /**
     * Written with insertUrlArticle under the requested URL, which is what lets the reader find
     * the article again by that URL. This store is given no per-key delete, only deleteAll.
     */
    override fun getArticleAndRelationsByUrlStore(site: String): Store<String, ArticleAndRelations> =
        StoreBuilder.from(
            fetcher = Fetcher.of { url: String -> articlesRemoteDataSource.loadArticleByUrl(site, url) },
            sourceOfTruth = SourceOfTruth.of(
                reader = { url: String -> articleDao.getDistinctArticleAndRelationsByUrl(url) },
                writer = { url: String, article: Article -> articleDao.insertUrlArticle(url, article, dataBase) },
                deleteAll = { articleDao.deleteAll() }
            )
        ).build()

    /**
     * Has no source of truth, and a new store is made on each call, so related results last only
     * as long as the returned store.
     */
    override fun getRelatedArticlesByUuidStore(site: String): Store<String, List<Article>> =
        StoreBuilder.from(
            fetcher = Fetcher.of { uuid: String -> articlesRemoteDataSource.loadRelatedArticles(site, uuid) }
        ).build()

    /** Keyed by site; the rows carry the isEditorsChoice flag. */
    override fun getEditorsChoiceArticlesStore(): Store<String, List<ArticleAndMultimedia>> =
        StoreBuilder.from(
            fetcher = Fetcher.of { site: String -> articlesRemoteDataSource.loadEditorsChoiceArticles(site) },
            sourceOfTruth = SourceOfTruth.of(
                // an article stored in full and as a listing row is listed once
                reader = { site: String -> articleDao.getDistinctEditorsChoiceArticlesBySite(site).map { it?.distinctBy { a -> a.article.uuid } } },
                writer = { _: String, articles: List<Article> ->
                    dataBase.withTransaction {
                        // The editors'-choice listing is cleared and refilled inside one
                        // transaction. Articles dropped from the fetched list are therefore gone
                        // once it commits.
                        articleDao.deleteEditorsChoiceListing()
                        articles.forEach { articleDao.insert(it.uuid, it, dataBase) }
                    }
                },
                delete = { articleDao.deleteEditorsChoiceListing() },
                deleteAll = { articleDao.deleteEditorsChoiceListing() }
            )
        ).build()

    /**
     * pageNum and itemsPerPage are fixed at build time. For example,
     * getArticlesBySectionPositionStore(2, 20).get(path) asks for page 2 of 20 items; reading page
     * 3 needs a new store.
     */
    override fun getArticlesBySectionPositionStore(pageNum: Int, itemsPerPage: Int): Store<String, Articles> =
        StoreBuilder.from(
            fetcher = Fetcher.of { path: String ->
                articlesRemoteDataSource.loadArticlesBySectionPosition(pageNum, itemsPerPage, path)
            }
        ).build()

    override fun getArticlesBySectionStore(type: String, pageNum: Int, itemPerPage: Int): Store<String, Articles> =
        StoreBuilder.from(
            fetcher = Fetcher.of { path: String ->
                articlesRemoteDataSource.loadArticlesBySection(type, pageNum, itemPerPage, path)
            }
        ).build()

    /**
     * Declared without override, so it is not part of ArticleRepositoryInterface and is reachable
     * only through this class.
     */
    fun getAuthorArticlesStore(site: String, pageNum: Int, itemsPerPage: Int): Store<String, Articles> =
        StoreBuilder.from(
            fetcher = Fetcher.of { authorId: String ->
                articlesRemoteDataSource.loadAuthorArticles(site, pageNum, itemsPerPage, authorId)
            }
        ).build()

    override fun getKickerArticlesStore(site: String, pageNum: Int, itemsPerPage: Int): Store<String, Articles> =
        StoreBuilder.from(
            fetcher = Fetcher.of { kicker: String ->
                articlesRemoteDataSource.loadKickerArticles(site, pageNum, itemsPerPage, kicker)
            }
        ).build()

    override fun getLocationArticlesStore(site: String, pageNum: Int, itemsPerPage: Int): Store<String, Articles> =
        StoreBuilder.from(
            fetcher = Fetcher.of { location: String ->
                articlesRemoteDataSource.loadLocationArticles(site, pageNum, itemsPerPage, location)
            }
        ).build()

    override fun getTagArticlesStore(site: String, pageNum: Int, itemsPerPage: Int): Store<String, Articles> =
        StoreBuilder.from(
            fetcher = Fetcher.of { tag: String ->
                articlesRemoteDataSource.loadTagArticles(site, pageNum, itemsPerPage, tag)
            }
        ).build()

    override fun getKeywordArticlesStore(site: String, pageNum: Int, itemsPerPage: Int): Store<String, Articles> =
        StoreBuilder.from(
            fetcher = Fetcher.of { text: String ->
                articlesRemoteDataSource.loadKeywordArticles(site, pageNum, itemsPerPage, text)
            }
        ).build()

    /** Keyed by the search text. */
    override fun advancedSearchArticle(
        site: String,
        pageNum: Int,
        itemsPerPage: Int,
        sortColumn: String,
        searchFilter: SearchFilter
    ): Store<String, Articles> =
        StoreBuilder.from(
            fetcher = Fetcher.of { query: String ->
                articlesRemoteDataSource.advancedSearchArticle(
                    site, pageNum, itemsPerPage, query, sortColumn, searchFilter
                )
            }
        ).build()

    /** Keyed by site. */
    override fun getBeforeYouGoArticle(): Store<String, List<Article>> =
        StoreBuilder.from(
            fetcher = Fetcher.of { site: String -> articlesRemoteDataSource.getBeforeYouGoArticle(site) }
        ).build()

    /**
     * Writes through the DAO directly, outside any Store, keyed by the article's uuid.
     */
    override suspend fun saveArticle(article: Article) {
        articleDao.insert(article.uuid, article, dataBase)
    }
}
