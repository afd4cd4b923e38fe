/*
 * Renders a section's article feed inside a pull-to-refresh box, choosing among an article grid,
 * an offline view and shimmer placeholders. The articlesBySection state in ArticleViewModel drives
 * the choice: only its LoadData state yields paged items, which are collected and laid out in a
 * two-column grid. The caller shares isRefreshing, which this code sets on retry and the refresh
 * indicator reads. Each article cell is delegated to SectionItem with the section, app view model
 * and bottom sheet state.
 */
package net.renvivex.android.alhadath.ui.landingpage.sections

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import net.renvivex.android.alhadath.ui.navigation.ShimmerNavigationItemView
import net.renvivex.android.alhadath.AppViewModel
import net.renvivex.android.alhadath.ui.article.ArticleViewModel
import net.renvivex.android.alhadath.ui.article.DataPagingStates
import net.renvivex.android.alhadath.ui.landingpage.NoInternetConnectionContentView
import net.renvivex.android.alhadath.ui.landingpage.NoInternetConnectionTopBarView
import net.renvivex.android.bo.activity.commons.data.model.SectionComponent

/**
 * Holds the screen's collaborators so the body can be invoked like a function with the scaffold
 * padding; isTablet fixes both the grid span and the placeholder layout.
 */
@OptIn(ExperimentalMaterialApi::class)
internal class SectionsListingContent(
    private val pullRefresh: PullRefreshState,
    private val articleViewModel: ArticleViewModel,
    private val isTablet: Boolean,
    private val isRefreshing: MutableState<Boolean>,
    private val section: SectionComponent?,
    private val appViewModel: AppViewModel,
    private val sheetState: ModalBottomSheetState,
    private val contentType: String
) {

    @OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke(values: PaddingValues) {
            // Padding is applied first, so the pull-refresh gesture area and the indicator sit
            // inside the scaffold insets.
            Box (modifier = Modifier
                .padding(paddingValues = values)
                .pullRefresh(state = pullRefresh),
                contentAlignment = Alignment.TopStart){
                // Collected as Compose state, so each new paging state emitted by the view model
                // recomposes this box.
                val response = articleViewModel.articlesBySection.collectAsState()
                // Tablets show two articles per row, phones one article across both columns
                val number : Int
                if(isTablet){
                    number = 1
                }else{
                    number = 2
                }
                // Any state other than LoadData draws no content, leaving only the refresh
                // indicator.
                when(response.value){
                    is DataPagingStates.LoadData -> {
                        val articleList =
                            (response.value as DataPagingStates.LoadData).data.collectAsLazyPagingItems()

                        // A non-empty list is shown even while offline; the offline view needs
                        // both no internet and zero items.
                        if (articleList.itemCount >0) {
                            // Records on the shared view model that articles have been shown.
                            articleViewModel.hasData = true
                            LazyVerticalGrid(
                                columns = GridCells.Fixed(2),
                                horizontalArrangement = Arrangement.spacedBy(8.dp)

                            ) {
                                // The span lambda ignores the index, so every item gets the same
                                // width: span 1 of 2 columns on tablets, span 2 on phones.
                                items(
                                    count = articleList.itemCount,
                                    span = { index ->
                                        GridItemSpan(number)
                                    }
                                ) { index ->
                                    val article = articleList[index]
                                    // A null entry renders nothing for that cell.
                                    article?.let {articleItem->
                                        SectionItem(
                                            articleItem,
                                            section,
                                            appViewModel,
                                            sheetState,
                                            articleViewModel
                                        )
                                    }
                                }
                            }
                        }else if (!articleViewModel.hasInternet.value && articleList.itemCount==0){
                            Column (modifier = Modifier.fillMaxWidth()) {
                                NoInternetConnectionTopBarView(articleViewModel.hasInternet)
                                // Retry sets the shared refresh flag so the indicator shows, then
                                // requests articles again with the section path, an empty path
                                // when section is null, and a size of 20.
                                NoInternetConnectionContentView(isTablet = isTablet, onRetry = {
                                    isRefreshing.value = true
                                    articleViewModel.getPagingArticles(section?.path?:"", contentType, 20)
                                })
                            }

                        }else{
                            // Reached when online with an empty list: 20 shimmer items across two
                            // columns on tablets, or 10 in a single column on phones.
                            if(isTablet){
                                LazyVerticalGrid(
                                    columns = GridCells.Fixed(2),
                                    horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                                    items(count = 20) {
                                        ShimmerNavigationItemView(it)
                                    }
                                }
                            }else{
                                LazyColumn(){
                                    items(count = 10) {
                                        ShimmerNavigationItemView(it)
                                    }
                                }
                            }
                        }
                    }
                    else->{}
                }

                // Drawn after the content so it layers on top, centred at the top despite the
                // box's TopStart alignment.
                PullRefreshIndicator(isRefreshing.value, pullRefresh,
                    Modifier
                        .align(Alignment.TopCenter)
                        .testTag("PullRefreshIndicator"))
            }
    }
}
