/*
 * Exposes the pager's current page as a plain function returning an Int, reading it fresh on each
 * call.
 */
package net.renvivex.android.alhadath.ui.landingpage

import androidx.compose.foundation.pager.PagerState

internal class CurrentPageProvider(
    private val pagerState: PagerState,
) : () -> Int {
    override fun invoke(): Int = pagerState.currentPage
}
