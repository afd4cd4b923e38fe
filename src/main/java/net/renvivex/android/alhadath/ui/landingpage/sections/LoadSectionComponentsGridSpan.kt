/*
 * Span provider that ignores its scope and returns GridItemSpan(2), so every item it is applied to
 * covers two grid cells.
 */
package net.renvivex.android.alhadath.ui.landingpage.sections

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal val loadSectionComponentsGridSpan: ((LazyGridItemSpanScope) -> GridItemSpan) = { _ ->
    GridItemSpan(2)
}
