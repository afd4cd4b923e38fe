/*
 * Renders a news section as a screen of article cards, with pull-to-refresh and a modal bottom
 * sheet for per-article options. SectionsListingUi ties network callbacks to
 * articleViewModel.hasInternet and asks the view model for paged articles when that flag changes
 * or on refresh. It then builds a Scaffold whose body is SectionsListingContent. SectionItem
 * adapts SectionItemView for the list: a tap on an item's options stores a SectionItemCallBack in
 * appViewModel.bottomSheetCallBack and then shows the shared sheet. State shared across these
 * functions lives in hasInternet, isRefreshing, bottomSheetCallBack and the single sheetState
 * passed down the tree.
 */
package net.renvivex.android.alhadath.ui.landingpage.sections

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material.ExperimentalMaterialApi
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.launch
import net.renvivex.android.alhadath.AppViewModel
import net.renvivex.android.alhadath.theme.her2ContentTextStyle
import net.renvivex.android.alhadath.ui.formatDate
import net.renvivex.android.alhadath.ui.article.ArticleViewModel
import net.renvivex.android.alhadath.ui.article.articledetails.ArticleDetailActivity
import net.renvivex.android.alhadath.ui.components.HeroDateComponent
import net.renvivex.android.alhadath.ui.components.ImageComponent
import net.renvivex.android.alhadath.ui.components.SectionTitleComponent
import net.renvivex.android.alhadath.ui.landingpage.BottomSheetUi
import net.renvivex.android.alhadath.ui.video.openVideoActivity
import net.renvivex.android.alhadath.utils.LocalAnalyticsTracker
import net.renvivex.android.alhadath.utils.RegisterNetworkCallback
import net.renvivex.android.alhadath.utils.isOrientationChanged
import net.renvivex.android.bo.activity.commons.data.model.Article
import net.renvivex.android.bo.activity.commons.data.model.SectionComponent

/**
 * Entry composable for a section listing; component may be null, in which case every request uses
 * an empty section path.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalMaterial3Api::class)
@Composable
@Suppress("LongParameterList", "LongMethod")
fun SectionsListingUi(
    isTablet: Boolean,
    articleViewModel: ArticleViewModel,
    component: SectionComponent?,
    sectionTitle: String = "",
    appViewModel: AppViewModel = hiltViewModel(),
    contentType: String = "news"
) {
    val context = LocalContext.current

    val isOrientationChanged = isOrientationChanged().value
    // onAvailable writes only on a false-to-true change, so repeated availability callbacks leave
    // hasInternet untouched, while onLost always sets it to false.
    RegisterNetworkCallback(
        onAvailable = {
            if (!articleViewModel.hasInternet.value) {
                articleViewModel.hasInternet.value = true
            }
        },
        onLost = {
            articleViewModel.hasInternet.value = false
        }
    )

    // Runs on first composition and again each time hasInternet flips, so regaining connectivity
    // retries the load. The fetch is skipped only when data already exists and the orientation
    // changed, e.g. hasData true and rotation just happened means no refetch.
    LaunchedEffect(articleViewModel.hasInternet.value) {
        if (!articleViewModel.hasData || !isOrientationChanged) {
            val sectionPath = component?.path ?: ""
            articleViewModel.getPagingArticles(
                sectionPath,
                contentType,
                itemsPerPage = 20
            )
        }
    }

    // Rejecting HalfExpanded keeps the sheet moving only between Hidden and fully shown.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded }
    )

    val isRefreshing = articleViewModel.isRefreshing
    // The indicator follows isRefreshing.value at each composition; onRefresh sets it true before
    // issuing the same 20-item page request as the initial load, and this file never sets it back
    // to false.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isRefreshing.value, onRefresh = {
            isRefreshing.value = true
            articleViewModel.getPagingArticles(
                component?.path ?: "",
                contentType, itemsPerPage = 20
            )
        }
    )

    // The sheet wraps the whole Scaffold so it draws over both the top bar and the list.
    ModalBottomSheetLayout(
        sheetContent = {
            BottomSheetUi(appViewModel)
        },
        modifier = Modifier.fillMaxSize(),
        sheetState = sheetState,
        sheetElevation = 4.dp,
        sheetBackgroundColor = MaterialTheme.colorScheme.onBackground
    ) {
        Scaffold(
            modifier = Modifier
                .testTag("SectionsListingUi")
                .shadow(7.dp),
            topBar = {
                SectionTopBar(
                    sectionTitle = sectionTitle,
                    section = component,
                    context = context
                )
            }
        ) {
            // SectionsListingContent returns a composable lambda that is invoked immediately with
            // the Scaffold's content padding, receiving the same sheetState and pull-refresh state
            // created above.
            SectionsListingContent(
                pullRefreshState, articleViewModel, isTablet,
                isRefreshing, component, appViewModel, sheetState, contentType
            )(it)
        }
    }
}

/**
 * List-row wrapper that connects an article card to the shared bottom sheet owned by the caller.
 */
@Composable
@Suppress("LongParameterList")
fun SectionItem(
    article: Article,
    component: SectionComponent?,
    appViewModel: AppViewModel,
    sheetState: ModalBottomSheetState,
    articleViewModel: ArticleViewModel
) {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val analyticsTracker = LocalAnalyticsTracker.current
    SectionItemView(
        Modifier.fillMaxWidth(),
        article,
        onOptionsClick = { selectedArticle ->
            appViewModel.apply {
                // The callback captures the section, this row's coroutine scope, both view models,
                // the tapped article, context and analytics tracker; it is assigned before the
                // sheet opens, and appViewModel is also what BottomSheetUi receives.
                bottomSheetCallBack.value = SectionItemCallBack(
                    component, scope, articleViewModel,
                    selectedArticle, context, analyticsTracker, appViewModel
                )
            }.also {
                // show() suspends while animating, so it runs in the scope remembered for this
                // composition rather than in the click handler itself.
                scope.launch {
                    sheetState.show()
                }
            }

        }
    )
}

/**
 * Article card: tapping the card opens the article or its video, and the date row's action reports
 * the article through onOptionsClick.
 */
@Composable
fun SectionItemView(
    modifier: Modifier = Modifier,
    article: Article,
    onOptionsClick: (Article) -> Unit,
) {
    // First image that offers a 16x9 rendition
    val imageUrl = article.images?.firstOrNull { image ->
        image.imageUrls?.any {
            // Exact string match on the ratio; an image with null imageUrls never matches because
            // the null comparison fails == true. The chosen image's own url is used, and an empty
            // string results when no image qualifies.
            it.ratio == "16x9"
        } == true
    }?.url ?: ""

    val context = LocalContext.current
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .background(MaterialTheme.colorScheme.tertiary)
            .clickable {
                // Video-only articles go to the video player: a non-null video with a null or
                // empty body. An article with a video and body "text" opens the detail screen
                // instead.
                if (article.video != null && (article.body.isNullOrEmpty())) {
                    // A video whose url is null passes an empty string.
                    openVideoActivity(
                        context,
                        article.video?.url ?: "",
                        screenName = article.screenName,
                        section = article.gaSection,
                        subSection = article.gaSubSection
                    )
                } else {
                    val intent = Intent(context, ArticleDetailActivity::class.java)
                    // The detail activity is given only the article's uuid under this key.
                    intent.putExtra("ARTICLE_UUID_KEY", article.uuid)
                    context.startActivity(intent)
                }
            },
        contentAlignment = Alignment.TopStart
    ) {
        // The caller's modifier applies to this inner column, not to the clickable Box, which
        // always fills the width.
        Column(
            modifier = modifier
                .padding(
                    start = 24.dp,
                    top = 16.dp,
                    end = 24.dp,
                    bottom = 16.dp
                )
                .background(MaterialTheme.colorScheme.tertiary),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Articles without a main section show an empty section title.
            val title = article.mainSection?.title ?: ""
            SectionTitleComponent(title)

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // weight(1f) gives the title all width left beside the fixed-size image,
                // truncating with an ellipsis after three lines.
                Text(
                    text = article.title,
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 8.dp),
                    color = MaterialTheme.colorScheme.onPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = her2ContentTextStyle
                )

                // The image slot is a fixed 108 by 81 dp, and the article's video is passed along
                // with the resolved url.
                ImageComponent(
                    Modifier
                        .width(108.dp)
                        .height(81.dp),
                    imageUrl,
                    article.video
                )
            }

            // updatedDate is formatted with the "dd MMM YYYY" pattern, and the trailing lambda
            // passes this card's article to onOptionsClick.
            HeroDateComponent(
                date = formatDate(
                    context = context,
                    dateString = article.updatedDate,
                    outputFormat = "dd MMM YYYY"
                )
            ) {
                onOptionsClick(article)
            }
        }
    }
}
