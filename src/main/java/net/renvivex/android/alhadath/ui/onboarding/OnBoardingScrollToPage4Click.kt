/*
 * Click handler that launches a coroutine on the given scope to animate the pager to page 4,
 * returning without waiting.
 */
package net.renvivex.android.alhadath.ui.onboarding

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class OnBoardingScrollToPage4Click(
    private val coroutineScope: CoroutineScope,
    private val pagerState: PagerState
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch { pagerState.animateScrollToPage(4) }
    }
}
