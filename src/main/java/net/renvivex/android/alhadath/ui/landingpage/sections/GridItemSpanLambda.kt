/*
 * Builds a lazy-grid span lambda that gives every item the same fixed span, whatever its index.
 */
package net.renvivex.android.alhadath.ui.landingpage.sections

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal fun gridItemSpan(
    numOfSpan: Int
): LazyGridItemSpanScope.(Int) -> GridItemSpan = { GridItemSpan(numOfSpan) }
