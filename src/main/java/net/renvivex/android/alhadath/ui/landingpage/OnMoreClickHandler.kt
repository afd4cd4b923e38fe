/*
 * Turns section clicks into fire-and-forget work: each SectionComponent passed in launches a
 * coroutine in the given scope that runs OnMoreClickSuspend with the stored tabs, pager state,
 * page and context.
 */
package net.renvivex.android.alhadath.ui.landingpage

import android.content.Context
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.renvivex.android.bo.activity.commons.data.model.SectionAndSubSections
import net.renvivex.android.bo.activity.commons.data.model.SectionComponent

internal class OnMoreClickHandler(
    private val coroutineScope: CoroutineScope,
    private val tabs: List<SectionAndSubSections>,
    private val pagerState: PagerState,
    private val page: Int,
    private val context: Context,
) : (SectionComponent) -> Unit {
    override fun invoke(sectionComponent: SectionComponent) {
        // invoke returns at once; the suspend work runs later in the scope and stops if that scope
        // is cancelled.
        coroutineScope.launch {
            OnMoreClickSuspend(sectionComponent, tabs, pagerState, page, context).invoke()
        }
    }
}
