/*
 * Suspend refresh action that delegates straight to sectionComponentsRefresh for layoutPath.
 * Unlike PullRefreshRefreshAction, it does not set isRefreshing to true first.
 */
package net.renvivex.android.alhadath.ui.landingpage.sections

import androidx.compose.runtime.MutableState

internal class SectionUiRefreshAction(
    private val sectionComponentViewModel: SectionComponentViewModel,
    private val isRefreshing: MutableState<Boolean>,
    private val layoutPath: String
) {

    suspend fun invoke() {
        sectionComponentsRefresh(sectionComponentViewModel, isRefreshing, layoutPath)
    }

}
