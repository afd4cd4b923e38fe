/*
 * Declares the article data sources as Store4 stores, plus one suspend write. A caller first picks
 * a store through a factory method, fixing the site, page, page size or filter at that point. It
 * then reads or refreshes entries through that store by its string key.
 */
package net.renvivex.android.bo.activity.commons.data.repo

import com.dropbox.android.external.store4.Store
import net.renvivex.android.bo.activity.commons.data.model.Article
import net.renvivex.android.bo.activity.commons.data.model.ArticleAndMultimedia
import net.renvivex.android.bo.activity.commons.data.model.ArticleAndRelations
import net.renvivex.android.bo.activity.commons.data.model.Articles
import net.renvivex.android.bo.activity.commons.data.model.SearchFilter

/**
 * The article stores. Detail stores are keyed by uuid or url, list stores by site, paged stores
 * by the section path or the search text.
 */
interface ArticleRepositoryInterface {
    /**
     * Exposed as a property with no parameters, so the key alone selects what this store returns.
     */
    val navArticles: Store<String, List<ArticleAndMultimedia>>
    fun getArticleAndRelationsByUuidStore(site: String): Store<String, ArticleAndRelations>
    fun getArticleAndRelationsByUrlStore(site: String): Store<String, ArticleAndRelations>
    fun getRelatedArticlesByUuidStore(site: String): Store<String, List<Article>>
    fun getEditorsChoiceArticlesStore(): Store<String, List<ArticleAndMultimedia>>
    /**
     * Page number and page size are arguments of the factory method, not part of the key. Reading
     * another page therefore needs another call and another Store.
     */
    fun getArticlesBySectionPositionStore(pageNum: Int, itemsPerPage: Int): Store<String, Articles>
    fun getArticlesBySectionStore(type: String, pageNum: Int, itemPerPage: Int): Store<String, Articles>
    fun getKickerArticlesStore(site: String, pageNum: Int, itemsPerPage: Int): Store<String, Articles>
    fun getLocationArticlesStore(site: String, pageNum: Int, itemsPerPage: Int): Store<String, Articles>
    fun getTagArticlesStore(site: String, pageNum: Int, itemsPerPage: Int): Store<String, Articles>
    fun getKeywordArticlesStore(site: String, pageNum: Int, itemsPerPage: Int): Store<String, Articles>
    /**
     * The sort column and the filter are fixed when the store is built, like the paging values.
     * Changing either one means building a new Store.
     */
    fun advancedSearchArticle(
        site: String,
        pageNum: Int,
        itemsPerPage: Int,
        sortColumn: String,
        searchFilter: SearchFilter
    ): Store<String, Articles>
    fun getBeforeYouGoArticle(): Store<String, List<Article>>
    /**
     * Suspends, so callers need a coroutine to save an Article.
     */
    suspend fun saveArticle(article: Article)
}
