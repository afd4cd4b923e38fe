/*
 * Each invoke returns a new, separate observable Boolean state that starts false, so two calls
 * never share a flag.
 */
package net.renvivex.android.alhadath.ui.landingpage

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object NoInternetShowGreenFactory : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> =
        mutableStateOf(false)
}
