/*
 * Builds a news-search screen in Jetpack Compose. It has a search field in the top bar, a
 * newest/most-related toggle, a paged grid of matching articles, shimmer placeholders, an
 * empty-result view and an offline view. SearchUi owns the screen state and passes it as
 * MutableState objects to SearchView and searchResult, which write back to it. Every search
 * request goes through triggerSearch, which reads the query, the relevance flag and the file-level
 * searchFilter and hands them to SearchViewModel.getPagingArticles. searchResult then renders
 * whatever DataPagingStates value articlesBySection emits, and its writes to showShimmer are what
 * end a pull-to-refresh in SearchUi.
 */
package net.renvivex.android.alhadath.ui.search

import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import net.renvivex.android.alhadath.AppViewModel
import net.renvivex.android.alhadath.R
import net.renvivex.android.alhadath.theme.shadowColor
import net.renvivex.android.alhadath.theme.whiteColor
import net.renvivex.android.alhadath.theme.headerSelectedTextStyle
import net.renvivex.android.alhadath.theme.headerUnSelectedTextStyle
import net.renvivex.android.alhadath.theme.her2ContentTextStyle
import net.renvivex.android.alhadath.ui.article.ArticleViewModel
import net.renvivex.android.alhadath.ui.article.DataPagingStates
import net.renvivex.android.alhadath.ui.components.HeroDateComponent
import net.renvivex.android.alhadath.ui.components.ImageComponent
import net.renvivex.android.alhadath.ui.components.SectionTitleComponent
import net.renvivex.android.alhadath.ui.formatDate
import net.renvivex.android.alhadath.ui.landingpage.NoInternetConnectionContentView
import net.renvivex.android.alhadath.utils.LocalAnalyticsTracker
import net.renvivex.android.alhadath.utils.RegisterNetworkCallback
import net.renvivex.android.alhadath.utils.SearchType
import net.renvivex.android.bo.activity.commons.data.model.Article
import net.renvivex.android.bo.activity.commons.data.model.SearchFilter
import net.renvivex.android.bo.activity.commons.utils.AnalyticsEvent
import net.renvivex.android.bo.activity.commons.utils.AnalyticsTracker

/**
 * Filter shared by every search in this file. triggerSearch passes it to the view model, the
 * activity-result callback replaces it, ON_RESUME reads its count, and a blank query clears it. It
 * is a plain top-level var, not Compose state, so changing it causes no recomposition by itself;
 * the change is seen only the next time one of those paths runs.
 */
var searchFilter: SearchFilter = SearchFilter()
@OptIn(
    ExperimentalMaterialApi::class, ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class
)
/**
 * Hosts the search screen and holds its state. The query, shimmer flag, filter-enabled flag and
 * filter count survive configuration changes through rememberSaveable, while isRefreshing and
 * isRelevant use plain remember and start again as false when the activity is recreated. Searches
 * start from pull-to-refresh, from a changed filter returned by the filter activity and from the
 * network coming back. They also start from the keyboard search key and the sort toggle, through
 * SearchView and searchResult.
 */
@Composable
fun SearchUi(
    isTablet: Boolean,
    sheetState: ModalBottomSheetState,
    isDark: State<Boolean>,
    appViewModel: AppViewModel,
    keyWord: String? = null,
    searchType: MutableState<SearchType> = mutableStateOf(SearchType.ADVANCED),
    searchViewModel: SearchViewModel,
    articleViewModel: ArticleViewModel
) {

    val tracker = LocalAnalyticsTracker.current
    val context = LocalContext.current

    // One-shot signal that the network has returned: onAvailable sets it, and the LaunchedEffect
    // at the end of this function consumes it and sets it back to false.
    var hasNetWork by rememberSaveable {
        mutableStateOf(false)
    }
    // Keyed on the view model's screen name, so a screen-view event is sent on first composition
    // and again each time that name changes, not on every recomposition.
    LaunchedEffect(searchViewModel.pagingScreenName.value) {
        searchTrackEvent(
            searchViewModel.pagingScreenName.value,
            tracker,
            context
        )
    }
    // The hasInternet check makes onAvailable act only on a change from offline to online.
    // Repeated availability callbacks while already online do not set hasNetWork again, so they
    // start no extra search.
    RegisterNetworkCallback(onAvailable = {
        if (!searchViewModel.hasInternet.value) {
            searchViewModel.hasInternet.value = true
            hasNetWork = true
        }
    }, onLost = {
        hasNetWork = false
        searchViewModel.hasInternet.value = false
    })
    val appType = stringResource(id = R.string.app_code)
    // Starts from keyWord when one was passed in; a null keyWord gives an empty query, which
    // triggerSearch will not search.
    val searchQuery = rememberSaveable {
        mutableStateOf(keyWord ?: "")
    }
    val isRefreshing = remember { mutableStateOf(false) }
    val isRelevant = remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    val showShimmer = rememberSaveable {
        mutableStateOf(false)
    }
    val enableFilter = rememberSaveable {
        mutableStateOf(false)
    }
    val count = rememberSaveable {
        mutableStateOf(0)
    }
    // Ends the pull-to-refresh spinner once no shimmer is showing. Example: pulling with a blank
    // query sets isRefreshing to true, triggerSearch does nothing and showShimmer stays false, so
    // the recomposition caused by isRefreshing resets it here straight away. With a real query the
    // spinner lasts until searchResult clears showShimmer.
    if (!showShimmer.value) {
        isRefreshing.value = false
    }
    // Refresh omits searchType, so triggerSearch falls back to its ADVANCED default rather than
    // the value held in searchType.
    val pullRefreshState =
        rememberPullRefreshState(refreshing = isRefreshing.value, onRefresh = {
            isRefreshing.value = true
            triggerSearch(
                tracker = tracker,
                context = context,
                searchQuery = searchQuery,
                showShimmer = showShimmer,
                searchViewModel = searchViewModel,
                appType = appType,
                isRelevant = isRelevant
            )
        })

    // Returns the latest lifecycle event and recomposes this function whenever it changes.
    val eventState = HandlingLifecycle()

    when (eventState) {
        Lifecycle.Event.ON_RESUME -> {
            // This branch runs during composition, so it repeats on every recomposition while
            // ON_RESUME is still the latest event, not once per resume. It re-reads the shared
            // filter so the count matches filters set elsewhere, and any active filter forces the
            // ADVANCED search type.
            count.value = searchFilter.applyingFilterCount()
            if (count.value > 0) {
                searchType.value = SearchType.ADVANCED
            }
        }
        else -> {

        }
    }
    // Receives the result of the filter screen, which SearchUiActions launches with this launcher.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { result ->
            if (result.data != null && result.data!!.extras != null
            ) {
                // The filter comes back as a Parcelable extra under SEARCH_FILTER_KEY; if it is
                // absent nothing changes, not even the count.
                val searchFilter1: SearchFilter? = result.data!!.extras?.getParcelable("SEARCH_FILTER_KEY")
                if (searchFilter1!=null) {
                    count.value = searchFilter1.applyingFilterCount()
                    // The count is updated for every returned filter, but a new search runs only
                    // when the returned filter is not equal to the shared one. Reopening and
                    // closing the filter screen without changes therefore sends no request.
                    if (searchFilter != searchFilter1) {
                        searchFilter = searchFilter1
                        // the filter changed, so search again with it
                        triggerSearch(
                            tracker = tracker,
                            context = context,
                            searchQuery = searchQuery,
                            showShimmer = showShimmer,
                            searchViewModel = searchViewModel,
                            appType = appType,
                            isRelevant = isRelevant,
                            searchType = searchType
                        )
                    }
                }
            }
        }
    )
    Scaffold(topBar = {
        TopAppBar(title = {
            SearchView(
                searchQuery,
                searchViewModel,
                showShimmer,
                searchType.value,
                appType,
                isRelevant,
                enableFilter,
                count
            )
        }, modifier = Modifier.shadow(
            elevation = 5.dp, spotColor = shadowColor
        ), actions = {
            SearchUiActions(
                enableFilter,
                launcher,
                context,
                count
            )
        })
    }, content = {
        Box(
            Modifier
                .padding(it)
                .pullRefresh(pullRefreshState)
        ) {
            // Both click handlers build their action per click and invoke it with the tapped
            // article.
            searchResult(isRelevant,
                searchQuery.value,
                searchViewModel,
                isTablet,// is tablet
                isDark, isRefreshing, showShimmer,
                // on more option clicked
                onOptionsClick = {
                    SearchArticleClick(
                        appViewModel = appViewModel,
                        coroutineScope = coroutineScope,
                        articleViewModel = articleViewModel,
                        context = context,
                        tracker = tracker,
                        sheetState = sheetState
                    )(it)
                }, onItemClick = {
                    OpenArticleAction(
                        context
                    )(it)
                })
            // PullRefreshIndicator needs to be declared at last to show over the content layout
            PullRefreshIndicator(
                refreshing = isRefreshing.value,
                state = pullRefreshState,
                modifier = Modifier.align(
                    Alignment.TopCenter
                ),
            )
        }
    })
    // Runs whenever hasNetWork changes. Only the false-to-true change made by onAvailable leads to
    // a search; the reset to false re-runs the effect, but the if stops it there.
    LaunchedEffect(hasNetWork) {
        if (hasNetWork) {
            // the network became available again, so repeat the search
            triggerSearch(
                tracker = tracker,
                context = context,
                searchQuery = searchQuery,
                showShimmer = showShimmer,
                searchViewModel = searchViewModel,
                appType = appType,
                isRelevant = isRelevant,
                searchType = searchType
            )
            // Without this reset the key would stay true, and a later reconnection, which sets
            // true again, would not restart the effect.
            hasNetWork = false
        }
    }
}

/**
 * Single entry point for starting a search. When the guard passes, it turns the shimmer on before
 * asking the view model for paged results, so placeholders show until searchResult sees items or a
 * final state. Callers that omit searchType get a fresh ADVANCED state.
 */
fun triggerSearch(
    tracker: AnalyticsTracker,
    context: Context,
    searchQuery: MutableState<String>,
    showShimmer : MutableState<Boolean>,
    searchViewModel: SearchViewModel,
    appType : String,
    isRelevant: MutableState<Boolean>,
    searchType : MutableState<SearchType> = mutableStateOf(SearchType.ADVANCED)
) {
    // Example: a query of three spaces fails isNotBlank, so no request is made and showShimmer
    // keeps whatever value it had. Being offline skips the request in the same way.
    if (searchQuery.value.isNotBlank() && searchViewModel.hasInternet.value) {
        showShimmer.value = true
        // The filter sent is the file-level searchFilter, not searchViewModel.searchFilter, so the
        // activity-result callback updates the shared var before calling this.
        searchViewModel.getPagingArticles(
            searchQuery.value,
            appType,
            searchFilter,
            isRelevant.value,
            searchType = searchType.value
        )
    }
}



// tracks the search screen view for analytics
fun searchTrackEvent(
    keyWord: String,
    tracker: AnalyticsTracker,
    context: Context
) {
    // A blank keyword is reported under a path built as "/" plus the app_lang string plus
    // "/search"; otherwise the keyword itself is sent as the screen name. The remaining
    // constructor arguments are the same fixed empty, null and false values in both branches.
    if (keyWord.isBlank()) {
        tracker.trackEvent(
            AnalyticsEvent.PushScreenViewEvent(
                "/" + context.getString(
                    R.string.app_lang
                ) + "/search",
                "", "", "", "",
                null, null, null, null, null, null,
                false
            )
        )
    } else {
        tracker.trackEvent(
            AnalyticsEvent.PushScreenViewEvent(
                keyWord,
                "", "", "", "",
                null, null, null, null, null, null,
                false
            )
        )
    }

}

/**
 * Renders the current search state from articlesBySection as paged results with a sort toggle, an
 * empty view, or nothing, followed by shimmer placeholders and the offline view when they apply.
 * It writes showShimmer during composition, and SearchUi relies on those writes to stop
 * pull-to-refresh. The toggle wraps the plain query string in a new MutableState because
 * triggerSearch expects one.
 */
@Composable
fun searchResult(
    isRelevant: MutableState<Boolean>,
    searchQuery: String,
    searchViewModel: SearchViewModel,
    // determine either it is a phone or tablet
    isTablet: Boolean, isDark: State<Boolean>, isRefreshing: MutableState<Boolean>,
    showShimmer: MutableState<Boolean>,
    onOptionsClick: (Article) -> Unit,
    onItemClick: (Article) -> Unit
) {

    val appType = stringResource(id = R.string.app_code)
    val tracker = LocalAnalyticsTracker.current
    val context = LocalContext.current

    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so state
    // emitted while the screen is in the background is picked up on return.
    val searchPagingData =
        searchViewModel.articlesBySection.collectAsStateWithLifecycle().value

    Column(
        modifier = Modifier
            .fillMaxSize()
            .testTag("searchResult"),
    ) {
        when (searchPagingData) {
            is DataPagingStates.LoadData -> {
                val itemsData = searchPagingData.data.collectAsLazyPagingItems()
                Column {
                    Spacer(modifier = Modifier.size(size = 24.dp))
                    Row(
                        modifier = Modifier
                            .align(
                                Alignment.CenterHorizontally
                            )
                            .paint(
                                painter = painterResource(id = R.drawable.container),
                                contentScale = ContentScale.FillBounds,
                                colorFilter = ColorFilter.tint(color = MaterialTheme.colorScheme.tertiary)
                            ),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Box(
                            modifier = Modifier
                                .testTag("createdDate")
                                .clickable {
                                    // Newest order: acts only when relevance order is active, so
                                    // tapping the option that is already selected sends no
                                    // duplicate request.
                                    if (isRelevant.value) {
                                        isRelevant.value = false
                                        // searchType is omitted here, so the toggle always
                                        // searches with ADVANCED.
                                        triggerSearch(
                                            tracker = tracker,
                                            context = context,
                                            searchQuery = mutableStateOf(searchQuery),
                                            showShimmer = showShimmer,
                                            searchViewModel = searchViewModel,
                                            appType = appType,
                                            isRelevant = isRelevant
                                        )
                                    }
                                }
                        ) {
                            // The two options use swapped colours. The selected one gets the
                            // onTertiary icon tint, white text and the selected style; the other
                            // gets the tertiary tint and the unselected style.
                            Icon(
                                painter = painterResource(
                                    id = if (isTablet) R.drawable.buttons_t_fill
                                    else R.drawable.buttons_primary_filter
                                ),
                                contentDescription = "buttons_primary_light",
                                tint = if (isRelevant.value) MaterialTheme.colorScheme.tertiary else
                                    MaterialTheme.colorScheme.onTertiary
                            )
                            Text(
                                text = stringResource(id = R.string.newest),
                                modifier = Modifier.align(Alignment.Center),
                                color = if (isRelevant.value)
                                    MaterialTheme.colorScheme.onPrimaryContainer else whiteColor,
                                textAlign = TextAlign.Center,
                                style = if (isRelevant.value) headerUnSelectedTextStyle else
                                    headerSelectedTextStyle
                            )
                        }

                        Box(
                            modifier = Modifier
                                .testTag("relevant")
                                .clickable {
                                    // Mirror of the newest option: switches to relevance order
                                    // only when it is not already active.
                                    if (!isRelevant.value) {
                                        isRelevant.value = true
                                        triggerSearch(
                                            tracker = tracker,
                                            context = context,
                                            searchQuery = mutableStateOf(searchQuery),
                                            showShimmer = showShimmer,
                                            searchViewModel = searchViewModel,
                                            appType = appType,
                                            isRelevant = isRelevant
                                        )
                                    }
                                }
                        ) {
                            Icon(
                                painter = painterResource(
                                    id = if (isTablet) R.drawable.buttons_t_fill
                                    else R.drawable.buttons_primary_filter
                                ),
                                contentDescription = "buttons_primary",
                                tint = if (isRelevant.value) MaterialTheme.colorScheme.onTertiary else
                                    MaterialTheme.colorScheme.tertiary
                            )
                            Text(
                                text = stringResource(id = R.string.more_related),
                                modifier = Modifier
                                    .align(Alignment.Center),
                                color = if (isRelevant.value) whiteColor else
                                    MaterialTheme.colorScheme.onPrimaryContainer,
                                textAlign = TextAlign.Center,
                                style = if (isRelevant.value) headerSelectedTextStyle else
                                    headerUnSelectedTextStyle
                            )
                        }
                    }
                    Spacer(modifier = Modifier.size(size = 16.dp))

                    // Two fixed columns; the per-item spans below decide whether both are used.
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(count = 2),
                        horizontalArrangement = Arrangement.spacedBy(
                            space = 8.dp
                        )
                    ) {
                        // The header spans the full row on both phones and tablets.
                        item(span = { GridItemSpan(maxLineSpan) }) {
                            SearchResultHeaderRow(searchQuery, searchViewModel)(this)
                        }
                        // A span of 1 puts two results side by side on tablets, while maxLineSpan
                        // gives each result a whole row on phones. Reading itemsData[source] also
                        // reports the accessed index to Paging, which drives loading of later
                        // pages. Null entries, which are not yet loaded, render nothing.
                        items(
                            count = itemsData.itemCount,
                            span = { GridItemSpan(if (isTablet) 1 else maxLineSpan) }
                        ) { source ->
                            itemsData[source]?.let { item ->
                                itemView(
                                    modifier = Modifier,
                                    article = item,
                                    onOptionsClick = onOptionsClick,
                                    onItemClick = onItemClick
                                )
                            }
                        }
                    }
                }
                // Runs on each composition of this branch. With 0 items the shimmer stays on; once
                // the first page gives, say, 10 items it turns off, which in turn lets SearchUi
                // end pull-to-refresh.
                showShimmer.value = itemsData.itemCount <= 0
            }

            is DataPagingStates.EmptyData -> {
                showShimmer.value = false
                // The empty view shows only when the view model also reports no total results;
                // EmptyData with a positive totalResult draws nothing here.
                if (searchViewModel.totalResult.value <= 0) {
                    emptySearchView(searchQuery, isDark)
                }
            }

            is DataPagingStates.Error -> {
                // An error only clears the shimmer; this function draws no error view.
                showShimmer.value = false
            }

            else -> {

            }
        }
        // the shimmer layout depends on whether the app runs on a tablet or a phone
        if (showShimmer.value) {
            if (isTablet) {
                LazyVerticalGrid(columns = GridCells.Fixed(count = 2)) {
                    SearchResultGridSetup(this)
                }
            } else {
                LazyColumn {
                    SearchResultListSetup(this)
                }
            }
        }
        // Drawn after the other content in the same Column, so it appears below any results or
        // shimmer while hasInternet is false.
        if (!searchViewModel.hasInternet.value) {
            NoInternetConnectionContentView(isTablet) {
                // This callback only sets isRefreshing and does not call triggerSearch. SearchUi
                // resets the flag on the next recomposition unless a shimmer is showing.
                isRefreshing.value = true
            }
        }
    }
}

/**
 * Top-bar search field. Typing only updates the query; a search starts when the keyboard's search
 * action fires. Clearing the text to blank resets the results, the total, both filter objects and
 * the filter count at once, so the screen returns to idle without a request.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
@Composable
fun SearchView(
    state: MutableState<String>,
    searchViewModel: SearchViewModel,
    showShimmer: MutableState<Boolean>,
    searchType: SearchType = SearchType.ADVANCED,
    appType: String,
    isRelevant: MutableState<Boolean>,
    enableFilter: MutableState<Boolean>,
    count: MutableState<Int>
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    val tracker = LocalAnalyticsTracker.current
    val context = LocalContext.current
    // The filter button is enabled only after a search action with a non-blank query. The search
    // action hides the keyboard and clears focus even when triggerSearch skips the request.
    BasicTextField(
        value = state.value,
        onValueChange = {
            state.value = it
            if (state.value.isBlank()) {
                // Reset the results and the filter when the query is blank
                enableFilter.value = false
                // Turns a whitespace-only query into an empty one; typing two spaces leaves the
                // field empty.
                state.value = ""
                // Writes the view model's backing flow directly; IDLE falls into the else branch
                // of searchResult, which draws no results.
                searchViewModel._articlesBySection.value = DataPagingStates.IDLE
                searchViewModel.totalResult.value = 0
                // Both filters are cleared: the view model's own and the file-level one that
                // triggerSearch sends.
                searchViewModel.searchFilter.clearFilter()
                searchFilter.clearFilter()
                count.value = 0
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .testTag("textField")
            .border(
                width = 1.dp,
                color = MaterialTheme.colorScheme.outlineVariant,
                shape = RoundedCornerShape(4.dp)
            )
            .defaultMinSize(
                minHeight = 0.dp,
            ),
        textStyle = TextStyle(
            color = MaterialTheme.colorScheme.onPrimaryContainer,
            fontSize = 23.sp,
            fontFamily = FontFamily(Font(R.font.renvivex_bold)),
            letterSpacing = 0.sp,
            textAlign = TextAlign.Start,
            lineHeight = 26.sp
        ),
        keyboardOptions = KeyboardOptions(
            imeAction = ImeAction.Search
        ),
        keyboardActions = KeyboardActions(
            onSearch = {
                enableFilter.value = state.value.isNotBlank()
                triggerSearch(
                    tracker = tracker,
                    context = context,
                    searchQuery = state,
                    showShimmer = showShimmer,
                    searchViewModel = searchViewModel,
                    appType = appType,
                    isRelevant = isRelevant,
                    searchType = mutableStateOf(searchType)
                )
                keyboardController?.hide()
                focusManager.clearFocus()
            }
        ),
        singleLine = true,
        decorationBox = { innerTextField ->
            TextFieldDefaults.TextFieldDecorationBox(
                value = state.value,
                innerTextField = innerTextField,
                enabled = true,
                singleLine = true,
                visualTransformation = VisualTransformation.None,
                interactionSource = remember { MutableInteractionSource() },
                isError = false,
                placeholder = {
                    SearchHintText()
                },
                leadingIcon = {
                    SearchLeadingIcon()
                },
                trailingIcon = {
                    SearchViewFilterButtonContent(
                        state,
                        enableFilter,
                        searchViewModel,
                        count,
                    )()
                },
                colors = TextFieldDefaults.textFieldColors(
                    textColor = Color.White,
                    backgroundColor = Color.Transparent,
                    cursorColor = MaterialTheme.colorScheme.onPrimaryContainer,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    disabledIndicatorColor = Color.Transparent,
                    leadingIconColor = Color.White,
                    trailingIconColor = Color.White
                ),
                contentPadding = PaddingValues(
                    start = 0.dp,
                    end = 0.dp,
                    top = 0.dp,
                    bottom = 0.dp
                )
            )
        }
    )
}

// prefers a 16x9 image of the article, falling back to its first image
@Composable
fun itemView(
    modifier: Modifier,
    article: Article, onOptionsClick: (Article) -> Unit,
    onItemClick: (Article) -> Unit
) {
    // Takes the url of the image entry itself, not of its matching 16x9 variant. A null imageUrls
    // list counts as no match through == true, and an article without images gets an empty url.
    // Example: for images [A without variants, B with a 16x9 variant] this picks B.url; if neither
    // had one, it picks A.url.
    val image = article.images?.firstOrNull { image -> image.imageUrls?.any { it.ratio == "16x9" } == true }?.url
        ?: article.images?.firstOrNull()?.url ?: ""
    Box(
        Modifier
            .testTag("SavedArticleView")
            .padding(top = 8.dp)
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.tertiary)
            .clickable {
                onItemClick(article)
            }
    ) {
        Column(
            modifier = modifier
                .background(MaterialTheme.colorScheme.tertiary)
                .clickable {
                    onItemClick(article)
                }
        ) {
            SectionTitleComponent(
                article.mainSection?.title ?: ""
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the title all width left over beside the fixed-size image, and
                // the title is cut to three lines with an ellipsis.
                Text(
                    text = article.title,
                    modifier = Modifier
                        .weight(weight = 1f)
                        .padding(end = 8.dp),
                    color = MaterialTheme.colorScheme.onPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = her2ContentTextStyle
                )
                // 108 by 81 dp is a 4:3 box.
                ImageComponent(
                    modifier = Modifier
                        .width(108.dp)
                        .height(81.dp),
                    imageUrl = image,
                    video = article.video
                )
            }
            // The date is formatted from article.updatedDate with the given output pattern, and
            // the options callback forwards this same article to onOptionsClick.
            HeroDateComponent(
                date = formatDate(LocalContext.current, article.updatedDate, outputFormat = "dd MMM YYYY"),
                onOptionsClick = {
                    onOptionsClick(article)
                }
            )
        }
    }
}

/**
 * Shown when a search returned nothing. The message string is formatted with the query, and the
 * image follows isDark so it switches with the theme.
 */
@Composable
fun emptySearchView(searchQuery: String, isDark: State<Boolean>) {
    // The column scrolls, so the image and message stay reachable when they are taller than the
    // available height.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(
                id =
                if (isDark.value) R.drawable.empty_search_dark
                else R.drawable.empty_search
            ),
            contentDescription = "empty_search"
        )

        Spacer(modifier = Modifier.size(size = 32.dp))
        Text(
            text = stringResource(id = R.string.empty_search, searchQuery),
            color = MaterialTheme.colorScheme.onPrimary,
            textAlign = TextAlign.Center,
            style = headerUnSelectedTextStyle
        )
    }
}
/**
 * Exposes the host lifecycle's latest event as Compose state, starting from ON_CREATE before any
 * event arrives. addObserver replays the events needed to reach the owner's current state, so a
 * screen that is already resumed moves through ON_CREATE, ON_START and ON_RESUME right after the
 * observer is added. The observer is removed when the owner changes or this leaves composition, so
 * it stops receiving events then.
 */
@Composable
fun HandlingLifecycle(): Lifecycle.Event {
    var lifecycle by remember {
        mutableStateOf(Lifecycle.Event.ON_CREATE)
    }
    val lifeCycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifeCycleOwner) {
        val lifecycleObserver = LifecycleEventObserver { _, event ->
            lifecycle = event
        }
        lifeCycleOwner.lifecycle.addObserver(lifecycleObserver)
        onDispose {
            lifeCycleOwner.lifecycle.removeObserver(lifecycleObserver)
        }
    }
    return lifecycle
}

@Preview
@Composable
fun SearchUiPreview() {
    CompositionLocalProvider(
        LocalLayoutDirection provides LayoutDirection.Rtl
    ) {
    }
}
