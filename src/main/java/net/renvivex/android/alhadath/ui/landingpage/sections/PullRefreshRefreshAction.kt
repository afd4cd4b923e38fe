/*
 * Pull-to-refresh action that first marks the shared state as refreshing and then suspends in
 * sectionComponentsRefresh for the given layoutPath.
 */
package net.renvivex.android.alhadath.ui.landingpage.sections

import androidx.compose.runtime.MutableState

internal class PullRefreshRefreshAction(
    private val isRefreshing: MutableState<Boolean>,
    private val sectionComponentViewModel: SectionComponentViewModel,
    private val layoutPath: String
) {

    suspend fun invoke() {
        // The flag is set before the suspend call, so observers see the loading state immediately.
        // sectionComponentsRefresh receives this same state object.
        isRefreshing.value = true
        sectionComponentsRefresh(sectionComponentViewModel, isRefreshing, layoutPath)
    }

}
