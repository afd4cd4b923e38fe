/*
 * Emits placeholder shimmer rows into a lazy list. The order is three standard items, a spacer, a
 * daily-selfie shimmer, three padded horizontal items, a spacer, a full-height item and three more
 * standard items.
 */
package net.renvivex.android.alhadath.ui.landingpage.sections

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Adds 13 list entries in total: 3 + 1 spacer + 1 selfie + 3 + 1 spacer + 1 full-height + 3.
 */
internal fun LazyListScope.SectionShimmerListContent() {
    items (3) {
        SectionItemShimmer()
    }
    item { Spacer(Modifier.height(23.dp)) }
    item { SectionComponentsDailySelfieShimmer() }
    items (3) {
        SectionItemHorizontalShimmer(Modifier.padding(horizontal = 16.dp))
    }
    item { Spacer(Modifier.height(18.dp)) }
    item { SectionItemFullHeightShimmer() }
    items (3) {
        SectionItemShimmer()
    }
}
