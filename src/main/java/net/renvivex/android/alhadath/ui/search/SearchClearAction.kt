/*
 * Resets the search screen to an idle, unfiltered state: it disables the filter, empties the
 * query, drops the results and total, and clears filter selections and the filter count.
 */
package net.renvivex.android.alhadath.ui.search

import androidx.compose.runtime.MutableState
import net.renvivex.android.alhadath.ui.article.DataPagingStates

internal class SearchClearAction(
    private val enableFilter: MutableState<Boolean>,
    private val state: MutableState<String>,
    private val searchViewModel: SearchViewModel,
    private val count: MutableState<Int>,
) : () -> Unit {
    override fun invoke() {
        enableFilter.value = false
        state.value = ""
        searchViewModel._articlesBySection.value = DataPagingStates.IDLE
        searchViewModel.totalResult.value = 0
        searchViewModel.searchFilter.clearFilter()
        searchFilter.clearFilter()
        count.value = 0
    }
}
