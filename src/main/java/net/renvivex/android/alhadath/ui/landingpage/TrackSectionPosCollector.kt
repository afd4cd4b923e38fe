/*
 * Collector that stores each emitted section position in the given MutableState.
 */
package net.renvivex.android.alhadath.ui.landingpage

import androidx.compose.runtime.MutableState

internal class TrackSectionPosCollector(
    private val trackSectionPos: MutableState<Int>,
) {
    suspend operator fun invoke(pos: Int) {
        trackSectionPos.value = pos
    }
}
