/*
 * Shows a related-articles section under an article, but only when the view model's related list
 * is not empty. The list is collected as lifecycle-aware state from
 * ArticleViewModel.relatedArticles. Phones get a vertical column of itemView cards, and tablets
 * get a horizontally scrolling lazy row of fixed-width cards. In both layouts, each card's options
 * tap goes to handleOptionsAction with the same scope, sheet state, view models, showOpation flag,
 * context and tracker. A card tap opens either the video player or the article details screen,
 * using the same rule in both layouts.
 */
package net.renvivex.android.alhadath.ui.components.article

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.renvivex.android.alhadath.AppViewModel
import net.renvivex.android.alhadath.R
import net.renvivex.android.alhadath.theme.heroTitleTextStyle
import net.renvivex.android.alhadath.ui.article.ArticleViewModel
import net.renvivex.android.alhadath.ui.article.articledetails.openArticleDetailsActivity
import net.renvivex.android.alhadath.ui.search.itemView
import net.renvivex.android.alhadath.ui.video.openVideoActivity
import net.renvivex.android.alhadath.utils.LocalAnalyticsTracker

/**
 * isTablet defaults to false, so callers that omit it get the phone column layout.
 */
@Composable
fun relatedArticleView(
    articleViewModel: ArticleViewModel,
    showOpation: MutableState<Boolean>,
    appViewModel: AppViewModel,
    sheetState: ModalBottomSheetState,
    isTablet: Boolean = false
) {
    // These are captured once per composition and then closed over by every card's callbacks.
    val tracker = LocalAnalyticsTracker.current
    // Work launched from this scope is cancelled when this composable leaves composition.
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    // takeIf turns an empty list into null, so nothing is composed for it, not even the leading
    // spacer or the section header.
    articleViewModel.relatedArticles.collectAsStateWithLifecycle().value.takeIf {
        it.isNotEmpty()
    }?.let { relatedArticle ->
        Spacer(modifier = Modifier.size(8.dp))
        // The tertiary background wraps the header and all cards, so the section reads as one
        // block.
        Column(
            modifier = Modifier.background(MaterialTheme.colorScheme.tertiary)
        ) {
            Text(
                text = stringResource(id = R.string.related_articles),
                modifier = Modifier.padding(start = 24.dp, top = 24.dp),
                color = MaterialTheme.colorScheme.onPrimaryContainer,
                style = heroTitleTextStyle
            )
            Spacer(modifier = Modifier.size(16.dp))
            if (!isTablet) {
                // Every item is composed up front inside the Column, unlike the tablet branch,
                // which composes items lazily.
                relatedArticle.forEach { article ->
                    itemView(
                        modifier = Modifier.padding(start = 24.dp, end = 24.dp, top = 8.dp),
                        article = article,
                        onOptionsClick = {
                            handleOptionsAction(
                                it,
                                coroutineScope,
                                sheetState,
                                appViewModel,
                                articleViewModel,
                                showOpation,
                                context,
                                tracker
                            )
                        },
                        onItemClick = {
                            if (it.video != null && it.body.isNullOrEmpty()) {
                                // Only items that have a video and a null or empty body open the
                                // player. For example, a video with body "" plays, while a video
                                // with a non-empty body opens details. A null video url is passed
                                // as "".
                                openVideoActivity(
                                    context,
                                    url = it.video?.url ?: "",
                                    screenName = it.screenName,
                                    section = it.gaSection,
                                    subSection = it.gaSubSection
                                )
                            } else {
                                // Every other case, including items with no video, opens the
                                // details screen by uuid.
                                openArticleDetailsActivity(
                                    context,
                                    articleId = it.uuid
                                )
                            }
                        })
                    // This gives 16dp between cards, and the card padding adds another 8dp above
                    // each one.
                    Spacer(modifier = Modifier.size(16.dp))
                }
            } else {
                // Tablets show the related articles in a horizontal row
                LazyRow(modifier = Modifier.fillMaxWidth()) {
                    // Items are indexed by position with no keys, so item identity follows list
                    // order.
                    items(relatedArticle.size) { index ->
                        val article = relatedArticle[index]
                        // The 350dp width fixes each card's size in the row. After 24dp of side
                        // padding on each side, the content is 302dp wide.
                        Box(
                            modifier = Modifier.width(350.dp)
                        ) {
                            itemView(
                                modifier = Modifier.padding(
                                    start = 24.dp,
                                    end = 24.dp,
                                    top = 8.dp,
                                    bottom = 16.dp
                                ),
                                article = article,
                                onOptionsClick = {
                                    handleOptionsAction(
                                        it,
                                        coroutineScope,
                                        sheetState,
                                        appViewModel,
                                        articleViewModel,
                                        showOpation,
                                        context,
                                        tracker
                                    )
                                },
                                onItemClick = {
                                    if (it.video != null && it.body.isNullOrEmpty()) {
                                        // Here section and subsection come from the list element
                                        // captured by index, while url and screenName come from
                                        // the callback argument.
                                        openVideoActivity(
                                            context,
                                            url = it.video?.url ?: "",
                                            section = article.gaSection,
                                            subSection = article.gaSubSection,
                                            screenName = it.screenName,
                                        )
                                    } else {
                                        // Non-video-only items open details by uuid, the same as
                                        // in the phone branch.
                                        openArticleDetailsActivity(
                                            context,
                                            articleId = it.uuid
                                        )
                                    }
                                })
                        }
                    }
                }
            }
        }
    }
}
