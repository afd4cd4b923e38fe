/*
 * Passes a clicked section component's path, with the tabs, pager state, page and context it
 * holds, to onMoreClick.
 */
package net.renvivex.android.alhadath.ui.landingpage

import android.content.Context
import androidx.compose.foundation.pager.PagerState
import net.renvivex.android.bo.activity.commons.data.model.SectionAndSubSections
import net.renvivex.android.bo.activity.commons.data.model.SectionComponent

internal class OnMoreClickSuspend(
    private val sectionComponent: SectionComponent,
    private val tabs: List<SectionAndSubSections>,
    private val pagerState: PagerState,
    private val page: Int,
    private val context: Context,
) {
    suspend operator fun invoke() {
        // Unlike OnMoreClickArticleSuspend, the path comes straight from the component, not from
        // an article's main section.
        onMoreClick(sectionComponent.path, tabs, pagerState, page, context)
    }
}
