/*
 * Endlessly advances the shared page index once a second and animates the pager to it.
 */
package net.renvivex.android.alhadath.ui.onboarding

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun adsSliderAutoScroll(pagerState: PagerState, currentPage: MutableState<Int>) {
    delay(1000)
    while (true) {
        // With 3 images, index 2 wraps to 0.
        currentPage.value = (currentPage.value + 1) % adsImages.size
        pagerState.animateScrollToPage(currentPage.value)
        delay(1000)
    }
}
