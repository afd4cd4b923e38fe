/*
 * A composable tab label that shows a section title and picks the selected or unselected header
 * style by comparing its index with the selected one. After text layout it writes its own measured
 * width into a shared list through TabWidthMeasure, so each tab's width is known to whoever holds
 * that list.
 */
package net.renvivex.android.alhadath.ui.landingpage

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

import net.renvivex.android.alhadath.theme.headerSelectedTextStyle
import net.renvivex.android.alhadath.theme.headerUnSelectingTextStyle
import net.renvivex.android.bo.activity.commons.data.model.SectionAndSubSections

internal class TabTitleContent(
    private val tapTitle: SectionAndSubSections,
    private val index: Int,
    private val selectedTabIndex: Int,
    private val tabWidths: SnapshotStateList<Dp>,
    private val density: Density,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            text = tapTitle.section.title,
            color = MaterialTheme.colorScheme.onPrimaryContainer,
            style = if (index == selectedTabIndex) headerSelectedTextStyle else headerUnSelectingTextStyle,
            onTextLayout = remember(tabWidths, index, density) {
                TabWidthMeasure(
                    tabWidths = tabWidths,
                    index = index,
                    density = density,
                )
            },
        )
    }
}
