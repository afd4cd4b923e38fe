/*
 * Click handler that launches a coroutine which animates the pager to page 1 and only afterwards
 * runs the permission callback.
 */
package net.renvivex.android.alhadath.ui.onboarding

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class OnBoardingPermissionClick(
    private val coroutineScope: CoroutineScope,
    private val pagerState: PagerState,
    private val showNotificationPermission: () -> Unit
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            pagerState.animateScrollToPage(1)
            // Reached only after the scroll animation has finished.
            showNotificationPermission()
        }
    }
}
