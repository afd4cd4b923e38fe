/*
 * Makes each grid item it is applied to span two cells, ignoring the span scope passed in.
 */
package net.renvivex.android.alhadath.ui.search

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal object SearchResultFullSpan : Function1<LazyGridItemSpanScope, GridItemSpan> {
  override fun invoke(item: LazyGridItemSpanScope): GridItemSpan {
    return GridItemSpan(2)
  }
}
