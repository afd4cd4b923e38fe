/*
 * Each invoke creates a separate observable Boolean flag that starts false, so whatever reads it
 * begins in the off state.
 */
package net.renvivex.android.alhadath.ui.landingpage

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object ShowLoaderFactory : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> =
        mutableStateOf(false)
}
