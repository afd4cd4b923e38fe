package net.renvivex.android.alhadath.ui.search

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.launch
import net.renvivex.android.alhadath.AppViewModel
import net.renvivex.android.alhadath.R
import net.renvivex.android.alhadath.ui.article.ArticleViewModel
import net.renvivex.android.alhadath.ui.article.DataPagingStates
import net.renvivex.android.alhadath.ui.article.articledetails.openArticleDetailsActivity
import net.renvivex.android.alhadath.ui.landingpage.NoInternetConnectionContentView
import net.renvivex.android.alhadath.ui.video.openVideoActivity
import net.renvivex.android.alhadath.utils.LocalAnalyticsTracker
import net.renvivex.android.alhadath.utils.RegisterNetworkCallback
import net.renvivex.android.alhadath.utils.SearchType
import net.renvivex.android.alhadath.utils.TrackScreenViewStartEvent
import net.renvivex.android.bo.activity.commons.data.model.Article

/**
 * Composable UI for searching articles by tag.
 *
 * @param isTablet           Boolean flag to indicate if the device is a tablet.
 * @param sheetState         State of the bottom sheet for showing additional options.
 * @param isDark             Boolean state indicating if the dark theme is used.
 * @param appViewModel       Shared app ViewModel holding the bottom sheet callback.
 * @param keyWord            The tag used for searching articles.
 * @param searchViewModel    ViewModel for managing search functionality.
 * @param articleViewModel   ViewModel for managing article data.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SearchByTagUi(
    isTablet: Boolean,
    sheetState: ModalBottomSheetState,
    isDark: State<Boolean>,
    appViewModel: AppViewModel,
    keyWord: String,
    searchViewModel: SearchViewModel,
    articleViewModel: ArticleViewModel
) {
    // Composition locals can only be read during composition, so the tracker is captured here for
    // use inside the options-click callback.
    val analyticsTracker = LocalAnalyticsTracker.current

    // Tracks the screen view.
    TrackScreenViewStartEvent(
        "/${stringResource(R.string.app_lang)}/search/tag/${keyWord}?p=0",
        "", "", "", "", null, null, null, null, null, null, false
    )

    val context = LocalContext.current

    // State to manage loading shimmer effect.
    val showShimmer = rememberSaveable { mutableStateOf(true) }

    val scope = rememberCoroutineScope()

    // Pull-to-refresh state.
    val isRefreshing = remember { mutableStateOf(false) }
    // Pull-to-refresh always turns the indicator on, but only a non-blank keyword triggers a new
    // fetch. A blank keyword leaves the shimmer as it is, so the indicator clears on the next
    // recomposition where showShimmer is false.
    val pullRefreshState = rememberPullRefreshState(isRefreshing.value, {
        isRefreshing.value = true
        if (keyWord.isNotBlank()) {
            showShimmer.value = true
            val appCode = context.getString(R.string.app_code)
            // The refresh restarts the tag search from its first page and shows the shimmer until
            // searchTagResult sees the new data.
            searchViewModel.getPagingArticles(keyWord, appCode, searchFilter, false, searchType = SearchType.TAG)
        }
    })

    // Register callback for internet status
    RegisterNetworkCallback({
        // This writes only when the flag actually changes, so a repeated "available" callback
        // doesn't trigger an extra state write.
        if (!searchViewModel.hasInternet.value) searchViewModel.hasInternet.value = true
    }, { searchViewModel.hasInternet.value = false })

    // Stop the refresh indicator once loading is done
    if (!showShimmer.value) isRefreshing.value = false

    Box(
        Modifier
            .pullRefresh(pullRefreshState)
    ) {
        // Main column that holds top bar and search results.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = MaterialTheme.colorScheme.background)
        ) {
            // Top bar with the close button.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = MaterialTheme.colorScheme.surface)
            ) {
                // The close action casts the context to Activity, so this screen must be hosted
                // directly in an Activity or the cast throws.
                Icon(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 24.dp, bottom = 8.dp)
                        .clickable {
                            (context as Activity).finish()
                        },
                    painter = painterResource(R.drawable.icons_close),
                    contentDescription = "",
                    tint = MaterialTheme.colorScheme.onPrimaryContainer
                )
            }

            // Display the search tag result.
            searchTagResult(
                searchQuery = keyWord,
                searchViewModel = searchViewModel,
                isTablet = isTablet,
                showShimmer = showShimmer,
                isRefreshing = isRefreshing,
                isDark = isDark,
                onOptionsClick = { article ->
                    appViewModel.bottomSheetCallBack.value = SearchByTagSheetCallBack(article, scope, articleViewModel, context, analyticsTracker, appViewModel, sheetState)
                    scope.launch {
                        // The sheet content is assigned before show() is launched, so the sheet
                        // opens with this article's options. show() suspends, so it runs in the
                        // composition-scoped coroutine.
                        sheetState.show()
                    }
                },
                onItemClick = { article ->
                    if (article.video != null && article.body.isNullOrEmpty()) {
                        // Articles with a video and no body open the video player instead of the
                        // details screen. A missing URL falls back to an empty string.
                        openVideoActivity(context, article.video?.url ?: "", screenName = article.screenName, section = article.gaSection, subSection = article.gaSubSection)
                    } else {
                        openArticleDetailsActivity(context, article.uuid)
                    }
                })
        }

        // The indicator is the last child of the Box, so it draws over the results at the top
        // centre.
        PullRefreshIndicator(isRefreshing.value, pullRefreshState, Modifier.align(Alignment.TopCenter))
    }
}

/**
 * Composable to display search tag results in a grid format.
 *
 * @param searchQuery        The search query (tag) used for searching articles.
 * @param searchViewModel    ViewModel for managing search functionality.
 * @param isTablet           Boolean flag to indicate if the device is a tablet.
 * @param isDark             Boolean state indicating if the dark theme is used.
 * @param showShimmer        State to manage visibility of shimmer effect for loading.
 * @param isRefreshing       State to track if the content is refreshing.
 * @param onOptionsClick     Callback for when an option in the search item is clicked.
 * @param onItemClick        Callback for when an item in the search results is clicked.
 */
@Composable
fun searchTagResult(
    searchQuery: String,
    searchViewModel: SearchViewModel,
    isTablet: Boolean,
    isDark: State<Boolean>,
    showShimmer: MutableState<Boolean>,
    isRefreshing: MutableState<Boolean>,
    onOptionsClick: (article: Article) -> Unit,
    onItemClick: (article: Article) -> Unit
) {
    // Collect data state for articles by section.
    when (val data = searchViewModel.articlesBySection.collectAsStateWithLifecycle().value) {
        is DataPagingStates.Error -> {
            // Hide shimmer when error occurs.
            showShimmer.value = false
        }

        // Nothing is set in IDLE, so showShimmer keeps its initial true and the placeholder rows
        // show.
        DataPagingStates.IDLE -> {
            // Nothing to show yet.
        }

        is DataPagingStates.LoadData -> {
            // Collect and display loaded data.
            val articles = data.data.collectAsLazyPagingItems()
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The header always spans both columns so it sits alone above the results.
                item(span = { GridItemSpan(2) }) {
                    searchQuery.let { term ->
                        SearchResultHeaderRow(term, searchViewModel)(this)
                    }
                }
                // The grid has two fixed columns. On a tablet each result spans both, giving one
                // item per row; on a phone each spans one, giving two per row.
                items(count = articles.itemCount, span = { if (isTablet) GridItemSpan(2) else GridItemSpan(1) }) {
                    // Reading an index through the paging items can trigger loading the next page.
                    // A null here is a placeholder that isn't loaded yet, so it renders nothing.
                    val article = articles[it]
                    if (article != null) {
                        // Any sectionType other than the ad or article types renders nothing for
                        // that cell.
                        when (article.sectionType) {
                            AD_SECTION_TYPE -> {
                                // Display an ad.
                                Ad(banner = article.banner, isGrid = true)
                                // Ad impressions are tracked with an empty screen name, unlike
                                // article impressions.
                                TrackArticleImpressionEvent(screenName = "")
                            }
                            SectionType.ARTICLE_SECTION_TYPE -> {
                                // Display the article.
                                itemView(
                                    modifier = Modifier.padding(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 16.dp),
                                    article = article,
                                    onOptionsClick = onOptionsClick,
                                    onItemClick = onItemClick
                                )
                                TrackArticleImpressionEvent(screenName = article.screenName, section = article.gaSection, subSection = article.gaSubSection)
                            }
                        }
                    }
                }
            }
            // Show shimmer if no articles are available.
            showShimmer.value = articles.itemCount <= 0
        }

        // When the data is empty the shimmer is hidden. The empty view is shown only when the
        // reported total is also zero or less.
        DataPagingStates.EmptyData -> {
            showShimmer.value = false
            // Show empty state if no articles are found.
            if (searchViewModel.totalResult.value <= 0) emptySearchView(searchQuery, isDark)
        }

        else -> {}
    }

    // Display shimmer placeholder while loading.
    if (showShimmer.value) {
        // The placeholder is one image row followed by three text rows. It is drawn after any
        // result content in the same Column.
        LazyColumn {
            searchTagResultEmptyContent(type = cellTypeImage)
            searchTagResultEmptyContent(type = cellTypeText)
            searchTagResultEmptyContent(type = cellTypeText)
            searchTagResultEmptyContent(type = cellTypeText)
        }
    }

    // Display no internet connection message if there is no internet.
    if (!searchViewModel.hasInternet.value) {
        NoInternetConnectionContentView(isTablet) { isRefreshing.value = true }
    }
}
