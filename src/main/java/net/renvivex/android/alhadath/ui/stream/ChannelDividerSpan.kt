/*
 * Span rule for lazy grid items: each item using it takes three columns, so in a three-column grid
 * it fills a whole row.
 */
package net.renvivex.android.alhadath.ui.stream

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal object ChannelDividerSpan : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(gridScope: LazyGridItemSpanScope): GridItemSpan {
        return GridItemSpan(3)
    }
}
