/*
 * Supplies a fresh Int state starting at -1 each time it is invoked.
 */
package net.renvivex.android.alhadath.ui.landingpage

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object TrackSectionPosInitializer : () -> MutableState<Int> {
    override fun invoke(): MutableState<Int> = mutableStateOf(-1)
}
