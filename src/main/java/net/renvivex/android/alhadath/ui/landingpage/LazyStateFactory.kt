/*
 * Each invoke creates a new observable Boolean state set to false, and separate calls never share
 * one.
 */
package net.renvivex.android.alhadath.ui.landingpage

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object LazyStateFactory : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> =
        mutableStateOf(false)
}
