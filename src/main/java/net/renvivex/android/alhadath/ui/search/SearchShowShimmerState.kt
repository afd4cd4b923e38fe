/*
 * Supplies a fresh Compose state for the shimmer flag, starting false; each call returns a new
 * state.
 */
package net.renvivex.android.alhadath.ui.search

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object SearchShowShimmerState : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
