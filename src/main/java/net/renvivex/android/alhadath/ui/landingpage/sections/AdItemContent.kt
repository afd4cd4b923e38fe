/*
 * Renders one ad cell in a lazy grid by handing the wrapped section component's Android ad type
 * and ad unit to AdComponent.
 */
package net.renvivex.android.alhadath.ui.landingpage.sections

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import net.renvivex.android.alhadath.ui.components.AdComponent
import net.renvivex.android.bo.activity.commons.data.model.SectionComponentAndRelations

internal class AdItemContent(private val sectionComponent: SectionComponentAndRelations): @Composable (LazyGridItemScope) -> Unit {
    @Composable
    override fun invoke(p1: LazyGridItemScope) {
        // Height is applied before padding, so the padding sits inside the fixed 140dp and leaves
        // the ad 140 - 16 - 5 = 119dp of vertical space.
        AdComponent(
            sectionComponent.sectionComponent.adTypeMobileAndroid,
            sectionComponent.sectionComponent.adUnit,
            modifier = Modifier
                .height(140.dp)
                .padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 5.dp)
        )
    }

}
