/*
 * Scrolls the pager to the tab whose section path equals the component's path.
 */
package net.renvivex.android.alhadath.ui.landingpage

import androidx.compose.foundation.pager.PagerState
import net.renvivex.android.bo.activity.commons.data.model.SectionAndSubSections
import net.renvivex.android.bo.activity.commons.data.model.SectionComponent

internal class ScrollToSectionTab(
    private val tabs: List<SectionAndSubSections>,
    private val sectionComponent: SectionComponent,
    private val pagerState: PagerState,
) {
    suspend operator fun invoke() {
        // find returns the first matching tab; with no match nothing scrolls.
        val section = tabs.find { tab -> tab.section.path == sectionComponent.path }
        section?.let { tab ->
            val index = tabs.indexOf(tab)
            pagerState.scrollToPage(index)
        }
    }
}
