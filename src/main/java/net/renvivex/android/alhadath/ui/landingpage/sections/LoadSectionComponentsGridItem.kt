/*
 * Builds the lazy-grid item content that shows a section's header inside AnimatedVisibility. The
 * header animates in or out when the section's category changes to or from the excluded value.
 */
package net.renvivex.android.alhadath.ui.landingpage.sections

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

import net.renvivex.android.bo.activity.commons.data.model.Section

// The section header is hidden for the "home" category.
internal fun loadSectionComponentsGridItem(
    section: Section
): @Composable LazyGridItemScope.() -> Unit = {
    AnimatedVisibility(visible = section.category != "home") {
        // The header gets an empty click lambda, so tapping it starts no action from this item.
        SectionHeader(section = section, onItemClick = { })
    }
}
