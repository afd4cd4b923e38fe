/*
 * A Hilt view model for article screens: it builds a paged feed of section articles, loads one
 * article with its relations by uuid or url, fetches related and before-you-go lists, and toggles
 * an article's saved state. Paging and detail loads go through Store instances from the article
 * repository, and saved-state changes go through the saved-article repository. Results reach the
 * UI through StateFlows and Compose mutable states. Callbacks handed to the detail and save
 * methods run inside viewModelScope coroutines, so they fire after the call has returned.
 * articlesBySection stays IDLE until getPagingArticles is called.
 */
package net.renvivex.android.alhadath.ui.article

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource.LoadResult
import androidx.paging.cachedIn
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import com.dropbox.android.external.store4.fresh
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import net.renvivex.android.bo.activity.commons.data.model.Article
import net.renvivex.android.bo.activity.commons.data.model.ArticleAndMultimedia
import net.renvivex.android.bo.activity.commons.data.model.ArticleAndRelations
import net.renvivex.android.bo.activity.commons.data.model.Articles
import net.renvivex.android.bo.activity.commons.data.paging.PagingDataSource
import net.renvivex.android.bo.activity.commons.data.repo.ArticleRepositoryInterface
import net.renvivex.android.bo.activity.commons.data.repo.SavedArticleRepositoryInterface
import net.renvivex.android.bo.activity.commons.di.HasNetWork

@HiltViewModel
class ArticleViewModel @Inject constructor(
    private val articleRepository: ArticleRepositoryInterface,
    private val savedArticleRepository: SavedArticleRepositoryInterface,
    @HasNetWork val hasNetWork : Boolean

) : ViewModel() {

    var hasData = false

    /**
     * Set by getBeforeGoArticles to a random index into beforeGoArticles, from 0 up to size minus
     * one.
     */
    var randomPos = 0

    private val _articlesBySection = MutableStateFlow<DataPagingStates>(DataPagingStates.IDLE)
    val articlesBySection: StateFlow<DataPagingStates> = _articlesBySection

    /**
     * The paging loader sets this back to false after every page fetch and on fetch errors.
     */
    val isRefreshing = mutableStateOf(false)

    /**
     * Seeded from the injected network flag; the related and before-you-go fetches return early
     * while it is false.
     */
    val hasInternet = mutableStateOf(hasNetWork)

    private val _relatedArticles = MutableStateFlow<List<Article>>(listOf())
    val relatedArticles: StateFlow<List<Article>> = _relatedArticles

    private val _beforeGoArticles = MutableStateFlow<List<Article>>(listOf())
    val beforeGoArticles: StateFlow<List<Article>> = _beforeGoArticles

    private val _articleAndRelations = MutableStateFlow<ArticleAndRelations?>(null)
    val articleAndRelations: StateFlow<ArticleAndRelations?> = _articleAndRelations

    private val _articleError = MutableStateFlow<String?>(null)
    val articleError: StateFlow<String?> = _articleError

    /**
     * The Pager asks for 20 items per load, but each fetch uses itemsPerPage, so the two sizes can
     * differ. Each call builds a new Pager and replaces the previous flow in articlesBySection.
     */
    fun getPagingArticles(path: String, type: String, itemsPerPage: Int) {
        viewModelScope.launch {
            val flow = Pager(
                config = PagingConfig(
                    pageSize = 20,
                    enablePlaceholders = true,
                    initialLoadSize = 20
                ),
                pagingSourceFactory = {
                    PagingDataSource<Article>(
                        { page ->
                            val results =
                                getArticlesBySectionStore(type, page, itemsPerPage).fresh(path)
                            // The refresh indicator is cleared as soon as the fetch returns,
                            // whether the page is empty or not.
                            isRefreshing.value = false

                            // An empty page is reported as an error, not as a page with a null
                            // nextKey. Paging therefore stops through its error state, so an empty
                            // first page shows as a failure rather than an empty list.
                            if (results.items.isEmpty()) {
                                LoadResult.Error(
                                    throwable = Exception("")
                                )
                            } else {
                                // The next key comes from the page number the server reports:
                                // pageNumber 2 gives nextKey 3. A null prevKey means the feed
                                // never loads backwards.
                                LoadResult.Page(
                                    data = results.items,
                                    prevKey = null,
                                    nextKey = results.pageNumber + 1
                                )
                            }
                        },

                        onFetchError = {
                            isRefreshing.value = false
                        }
                    )
                }
            ).flow.cachedIn(viewModelScope).distinctUntilChanged()

            // cachedIn keeps loaded pages in viewModelScope, so new collectors reuse them instead
            // of fetching again.
            _articlesBySection.value = DataPagingStates.LoadData(flow)
        }
    }


    /**
     * The collection stays active for the life of viewModelScope, so every later Data emission for
     * this uuid updates the state and calls the callback again. Loading and other response types
     * are ignored, and a second call adds a second collector.
     */
    fun getArticleDetails(uuid: String, site: String, getArticlePath: (ArticleAndRelations) -> Unit) {
        viewModelScope.launch {
            getArticleByUuid(uuid, site).collectLatest { item ->
                item?.let { data ->

                    if (data is StoreResponse.Data) {
                        _articleAndRelations.value = data.value

                        getArticlePath(data.value)
                    } else if (data is StoreResponse.Error.Exception) {
                        _articleError.value = data.error.message
                    } else if (data is StoreResponse.Error.Message) {
                        _articleError.value = data.message
                    }
                }
            }
        }
    }


    /**
     * Same flow as getArticleDetails, but keyed by url, and the callback receives the loaded
     * article's uuid instead of the whole result.
     */
    fun getArticleDetailsByUrl(url: String, site: String, getArticlePath: (String) -> Unit) {
        viewModelScope.launch {
            getArticleByUrl(url, site).collectLatest { item ->
                item?.let { data ->

                    if (data is StoreResponse.Data) {
                        _articleAndRelations.value = data.value

                        getArticlePath(data.value.article.uuid)
                    } else if (data is StoreResponse.Error.Exception) {
                        _articleError.value = data.error.message
                    } else if (data is StoreResponse.Error.Message) {
                        _articleError.value = data.message
                    }
                }
            }
        }
    }

    /**
     * fresh asks Store for a fetcher result keyed by uuid. Any exception is swallowed, and
     * relatedArticles keeps its previous list.
     */
    fun getRelatedArticlesStore(site : String,uuid: String) {
        viewModelScope.launch {
            try {
                if (!hasInternet.value)return@launch
                _relatedArticles.value = getRelatedArticlesStore(site).fresh(uuid)

            } catch (e: Exception) {
                e.stackTrace
            }
        }
    }

    /**
     * The list is fetched fresh for appType, then randomPos is picked from it.
     */
    fun getBeforeGoArticles(appType: String) {
        viewModelScope.launch {
            try {
                if (!hasInternet.value)return@launch
                _beforeGoArticles.value = articleRepository.getBeforeYouGoArticle().fresh(appType)

                // On an empty list nextInt throws; the catch below absorbs it, so the list becomes
                // empty and randomPos keeps its old value. With 5 items the index falls between 0
                // and 4.
                randomPos = Random.nextInt(_beforeGoArticles.value.size)
            } catch (e: Exception) {
                e.stackTrace
            }
        }
    }

    /**
     * A cached request with refresh false serves the stored value and only goes to the fetcher
     * when nothing is stored for the uuid.
     */
    fun getArticleByUuid(uuid: String, site: String): Flow<StoreResponse<ArticleAndRelations>> {
        return articleRepository
            .getArticleAndRelationsByUuidStore(site)
            .stream(StoreRequest.cached(uuid, refresh = false))
    }

    fun getArticleByUuidStore(site: String): Store<String, ArticleAndRelations> {
        return articleRepository.getArticleAndRelationsByUuidStore(site)
    }

    fun getArticleByUrl(url: String, site: String): Flow<StoreResponse<ArticleAndRelations>> {
        return articleRepository
            .getArticleAndRelationsByUrlStore(site)
            .stream(StoreRequest.cached(url, refresh = false))
    }

    fun getArticleByUrlStore(site: String): Store<String, ArticleAndRelations> {
        return articleRepository.getArticleAndRelationsByUrlStore(site)
    }

    /**
     * This overload returns the Store itself; the two-argument overload above also launches the
     * fetch and publishes the result.
     */
    fun getRelatedArticlesStore(site : String): Store<String, List<Article>> {
        return articleRepository.getRelatedArticlesByUuidStore(site)
    }

    fun getEditorsChoiceArticlesStore(): Store<String, List<ArticleAndMultimedia>> {
        return articleRepository.getEditorsChoiceArticlesStore()
    }

    fun getArticlesBySectionPositionStore(
        pageNum: Int,
        itemsPerPage: Int
    ): Store<String, Articles> {
        return articleRepository.getArticlesBySectionPositionStore(pageNum, itemsPerPage)
    }

    /**
     * The named arguments map itemsPerPage to the repository's itemPerPage parameter.
     */
    fun getArticlesBySectionStore(
        type: String,
        pageNum: Int,
        itemsPerPage: Int
    ): Store<String, Articles> {
        return articleRepository.getArticlesBySectionStore(
            type = type,
            pageNum = pageNum, itemPerPage = itemsPerPage
        )
    }

    fun getSavedArticleCount(uuid: String): Flow<Int> {
        return savedArticleRepository.getSavedArticleCount(uuid)
    }

    fun getSavedArticlesCount(): Flow<Int> {
        return savedArticleRepository.getSavedArticlesCount()
    }

    fun getSavedArticles(): Flow<List<ArticleAndMultimedia>> {
        return savedArticleRepository.getSavedArticles()
    }

    /**
     * Unsaving always reports false after the delete. Saving reports true only when the insert
     * returns a positive value.
     */
    fun updateArticleSavedState(newState: Boolean, articleUUID: String, isSaved: (Boolean) -> Unit) {
        viewModelScope.launch {
            if (!newState) {
                savedArticleRepository.deleteSavedArticle(articleUUID)
                isSaved(false)
            } else {
                val insert = savedArticleRepository.insertSavedArticle(articleUUID)
                isSaved(insert > 0)
            }
        }
    }

    /**
     * Unlike updateArticleSavedState, this writes the article itself through the article
     * repository before inserting the saved marker. The saved entry therefore has article data to
     * point to.
     */
    fun saveArticle(article: Article, newState: Boolean, isSaved: (Boolean) -> Unit) {
        viewModelScope.launch {
            if (!newState) {
                savedArticleRepository.deleteSavedArticle(article.uuid)
                isSaved(false)
            } else {
               // The article's path is overwritten with its main section's path, or an empty
               // string when there is no main section, before it is stored.
               article.path = article.mainSection?.path.orEmpty()
                articleRepository.saveArticle(article)

                val insert = savedArticleRepository.insertSavedArticle(article.uuid)
                isSaved(insert > 0)

            }
        }
    }
}
