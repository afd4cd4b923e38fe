/*
 * Span function for lazy grid items that makes each item it is applied to span two grid cells.
 */
package net.renvivex.android.alhadath.ui.search

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal object SearchTagResultSpan : (LazyGridItemSpanScope) -> GridItemSpan {
    override operator fun invoke(item: LazyGridItemSpanScope): GridItemSpan =
        GridItemSpan(2)
}
