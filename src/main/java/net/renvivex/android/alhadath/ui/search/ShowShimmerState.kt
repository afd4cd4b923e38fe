/*
 * Factory function object that creates a new Boolean Compose state, starting false, on each call.
 */
package net.renvivex.android.alhadath.ui.search

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object ShowShimmerState : () -> MutableState<Boolean> {

    override operator fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
