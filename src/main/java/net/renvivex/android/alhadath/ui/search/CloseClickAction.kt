/*
 * Click handler that only runs the shared close routine with its stored context and view model.
 */
package net.renvivex.android.alhadath.ui.search

import android.content.Context

class CloseClickAction(
    private val context: Context,
    private val searchViewModel: SearchViewModel,
) : () -> Unit {
    override fun invoke() {
        closeAction(context = context, searchViewModel = searchViewModel)
    }
}
