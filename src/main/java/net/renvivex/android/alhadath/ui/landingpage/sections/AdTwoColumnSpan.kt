/*
 * Supplies a span lookup for lazy grid items, so every item it is applied to is two columns wide.
 */
package net.renvivex.android.alhadath.ui.landingpage.sections

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal object AdTwoColumnSpan: (LazyGridItemSpanScope) -> GridItemSpan {
    // Item spans two grid columns
    override fun invoke(p1: LazyGridItemSpanScope): GridItemSpan {
        return GridItemSpan(2)
    }

}
