/*
 * Runs a paged article search and exposes the result as a StateFlow of DataPagingStates for the UI
 * to collect. Each call to getPagingArticles builds a new Pager. Its page loader asks the article
 * repository for either tag results or advanced-search results. It also records the total hit
 * count and the screen path of the current page in Compose state. The network flag is read once,
 * when the view model is built.
 */
package net.renvivex.android.alhadath.ui.search

import android.net.Uri
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import com.dropbox.android.external.store4.fresh
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import net.renvivex.android.alhadath.ui.article.DataPagingStates
import net.renvivex.android.alhadath.utils.SearchType
import net.renvivex.android.bo.activity.commons.data.model.Article
import net.renvivex.android.bo.activity.commons.data.model.SearchFilter
import net.renvivex.android.bo.activity.commons.data.paging.PagingDataSource
import net.renvivex.android.bo.activity.commons.data.repo.ArticleRepositoryInterface
import net.renvivex.android.bo.activity.commons.di.HasNetWork

@HiltViewModel
class SearchViewModel @Inject constructor(
    private val articleRepository: ArticleRepositoryInterface,
    val appLang: String,
    @HasNetWork hasNetWork: Boolean
) :
    ViewModel() {
    /**
     * Starts from the injected network flag and is checked at the start of each search, so a later
     * change only matters if something writes this state.
     */
    val hasInternet = mutableStateOf(hasNetWork)
    var searchFilter = SearchFilter()
    /**
     * Starts as IDLE. A search then sets it to Error, LoadData, or EmptyData when the paging
     * source reports no data.
     */
    val _articlesBySection = MutableStateFlow<DataPagingStates>(DataPagingStates.IDLE)
    val articlesBySection: StateFlow<DataPagingStates> = _articlesBySection
    val totalResult = mutableIntStateOf(0)
    val pagingScreenName = mutableStateOf("")


    fun getPagingArticles(
        keyword: String,
        site: String,
        searchFilter: SearchFilter,
        isRelevant:Boolean,
        itemsPerPage: Int = 20,
        searchType: SearchType = SearchType.ADVANCED,
    ) {

        // Each search clears the count first, so a failed or offline search shows 0 instead of the
        // previous total.
        totalResult.intValue = 0
        if (!hasInternet.value) {
            // Offline searches publish an Error with an empty message, and no Pager is created.
            _articlesBySection.value = DataPagingStates.Error("")
            return
        }
        viewModelScope.launch {
            // cachedIn keeps loaded pages in viewModelScope, so recollecting after recomposition
            // or rotation reuses them instead of refetching.
            val pagingDataFlow = Pager<Int, Article>(
                config = PagingConfig(pageSize = 20, enablePlaceholders = true, initialLoadSize = 20),
                pagingSourceFactory = {
                    PagingDataSource(
                        getDataItems = { pageNumber ->

                            // Screen path of the currently loaded results page
                            pagingScreenName.value = "/$appLang/search/alhadath/$keyword?p=${pageNumber}"


                            val fetchResult = when (searchType) {
                                // Tag search URI-encodes the keyword before using it as the store
                                // key, and fresh requests new data rather than returning a cached
                                // value.
                                SearchType.TAG -> {
                                    getTagArticlesStore(
                                        site,
                                        pageNumber,
                                        itemsPerPage
                                    ).fresh(Uri.encode(keyword))
                                }

                                // The sort column is "relevant" when isRelevant is true and
                                // "creationDate" otherwise; the keyword is passed unencoded as the
                                // key.
                                SearchType.ADVANCED -> {
                                    advancedSearch(
                                        site = site,
                                        pageNum = pageNumber,
                                        itemsPerPage = itemsPerPage,
                                         if(isRelevant) "relevant" else "creationDate",
                                        searchFilter = searchFilter,
                                    ).fresh(keyword)
                                }

                            }

                            totalResult.intValue = fetchResult.totalNoOfItems
                            if (fetchResult.items.isEmpty()) {
                                // An empty page is reported as a load error, not an empty Page.
                                // prevKey is null, so paging only moves forward, and a response
                                // for page 3 yields nextKey 4.
                                PagingSource.LoadResult.Error<Int, Article>(Exception("error"))
                            } else PagingSource.LoadResult.Page<Int, Article>(
                                data = fetchResult.items,
                                prevKey = null,
                                nextKey = fetchResult.pageNumber + 1
                            )


                        },
                        doOnEmptyData = {
                            _articlesBySection.value =
                                DataPagingStates.EmptyData
                        },
                        doOnComplete = {

                        })
                }
            ).flow.cachedIn(viewModelScope)
                .distinctUntilChanged()
            // The state switches to LoadData only after the pager flow exists, inside the launched
            // coroutine.
            _articlesBySection.value =
                DataPagingStates.LoadData(pagingDataFlow)
        }
    }

    /**
     * Like the other store getters, this returns the repository's store unchanged; the caller
     * supplies the key through fresh.
     */
    fun getKickerArticlesStore(site: String, pageNum: Int, itemsPerPage: Int) =
        articleRepository.getKickerArticlesStore(site, pageNum, itemsPerPage)

    fun getLocationArticlesStore(site: String, pageNum: Int, itemsPerPage: Int) =
        articleRepository.getLocationArticlesStore(site, pageNum, itemsPerPage)

    fun getTagArticlesStore(site: String, pageNum: Int, itemsPerPage: Int) =
        articleRepository.getTagArticlesStore(site, pageNum, itemsPerPage)

    fun getKeywordArticlesStore(site: String, pageNum: Int, itemsPerPage: Int) =
        articleRepository.getKeywordArticlesStore(site, pageNum, itemsPerPage)

    /**
     * Passes the sort column straight to the repository along with the filter.
     */
    fun advancedSearch(
        site: String,
        pageNum: Int,
        itemsPerPage: Int,
        sortColumn: String,
        searchFilter: SearchFilter,
    ) =
        articleRepository.advancedSearchArticle(
            site,
            pageNum,
            itemsPerPage,
            sortColumn,
            searchFilter
        )


    /**
     * Clears the searchFilter property, not the SearchFilter argument given to getPagingArticles.
     */
    override fun onCleared() {
        searchFilter.clearFilter()
        super.onCleared()
    }

}
