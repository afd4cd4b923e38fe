/*
 * Factory object for the save-clicked flag; each call returns a new MutableState starting at
 * false.
 */
package net.renvivex.android.alhadath.ui.landingpage

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object SaveClickedState : Function0<MutableState<Boolean>> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
