/*
 * A suspending job that moves the pager straight to one fixed page, without animation, inside the
 * caller's coroutine scope.
 */
package net.renvivex.android.alhadath.ui.landingpage

import androidx.compose.foundation.pager.PagerState

import kotlinx.coroutines.CoroutineScope

internal class ScrollToPageAction(
    private val pagerState: PagerState,
    private val page: Int,
) {
    suspend operator fun CoroutineScope.invoke() {
        pagerState.scrollToPage(page)
    }
}
