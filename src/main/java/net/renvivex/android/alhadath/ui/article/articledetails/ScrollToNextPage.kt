/*
 * Animates the pager from its current page to the next one, suspending the calling coroutine until
 * the scroll ends.
 */
package net.renvivex.android.alhadath.ui.article.articledetails

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState

@ExperimentalFoundationApi
private suspend fun scrollToNextPage(pagerState: PagerState) {
    pagerState.animateScrollToPage(pagerState.currentPage + 1)
}
