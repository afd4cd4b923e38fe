/*
 * Turns a section click into a launched coroutine that runs ScrollToSectionTab, moving the pager
 * to the tab whose section path matches the clicked component.
 */
package net.renvivex.android.alhadath.ui.landingpage

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.renvivex.android.bo.activity.commons.data.model.SectionAndSubSections
import net.renvivex.android.bo.activity.commons.data.model.SectionComponent

internal class ScrollToSectionOnClick(
    private val coroutineScope: CoroutineScope,
    private val tabs: List<SectionAndSubSections>,
    private val pagerState: PagerState,
) : (SectionComponent) -> Unit {
    override fun invoke(sectionComponent: SectionComponent) {
        // A launch is needed because this invoke does not suspend, while scrolling does.
        coroutineScope.launch {
            ScrollToSectionTab(tabs, sectionComponent, pagerState).invoke()
        }
    }
}
