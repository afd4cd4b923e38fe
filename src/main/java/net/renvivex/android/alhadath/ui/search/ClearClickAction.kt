/*
 * Click handler for the clear button: it marks the filter choice as CLEAR and tells the view
 * model's search filter to clear, without closing.
 */
package net.renvivex.android.alhadath.ui.search

import androidx.compose.runtime.MutableState
import net.renvivex.android.alhadath.utils.FilterChoose

class ClearClickAction(
    private val filterChoose: MutableState<FilterChoose>,
    private val searchViewModel: SearchViewModel,
) : () -> Unit {
    override fun invoke() {
        filterChoose.value = FilterChoose.CLEAR
        searchViewModel.searchFilter.clearFilter()
    }
}
