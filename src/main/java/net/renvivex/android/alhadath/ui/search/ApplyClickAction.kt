/*
 * Click handler for the apply button: it marks the filter choice as UPDATE, then runs the shared
 * close routine with the given context and view model.
 */
package net.renvivex.android.alhadath.ui.search

import android.content.Context
import androidx.compose.runtime.MutableState
import net.renvivex.android.alhadath.utils.FilterChoose

class ApplyClickAction(
    private val filterChoose: MutableState<FilterChoose>,
    private val context: Context,
    private val searchViewModel: SearchViewModel,
) : () -> Unit {
    override fun invoke() {
        filterChoose.value = FilterChoose.UPDATE
        closeAction(context = context, searchViewModel = searchViewModel)
    }
}
