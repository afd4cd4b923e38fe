/*
 * A text layout callback that converts the measured label width from pixels to dp and stores it in
 * this tab's slot of a shared snapshot list.
 */
package net.renvivex.android.alhadath.ui.landingpage

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

internal class TabWidthMeasure(
    private val tabWidths: SnapshotStateList<Dp>,
    private val index: Int,
    private val density: Density,
) : (TextLayoutResult) -> Unit {
    override fun invoke(textLayoutResult: TextLayoutResult) {
        // The list must already hold an entry at index, because set does not grow it; for example,
        // 300 px at density 2.0 stores 150.dp.
        tabWidths[index] = with(density) { textLayoutResult.size.width.toDp() }
    }
}
