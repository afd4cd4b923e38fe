/*
 * Each invoke returns a new observable Int state starting at 0, held as a primitive int state to
 * avoid boxing.
 */
package net.renvivex.android.alhadath.ui.landingpage

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

internal object ScrollPageFactory : () -> MutableIntState {
    override fun invoke(): MutableIntState =
        mutableIntStateOf(0)
}
