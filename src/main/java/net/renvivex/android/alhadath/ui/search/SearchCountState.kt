/*
 * Supplies a new Compose state seeded with the number of filters currently applied, read once per
 * call.
 */
package net.renvivex.android.alhadath.ui.search

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object SearchCountState : () -> MutableState<Int> {
    override fun invoke(): MutableState<Int> {
        return searchFilter.applyingFilterCount().let {
            mutableStateOf(it)
        }
    }
}
