package net.renvivex.android.alhadath.ui.search

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/**
 * isTablet is fixed when built, so every item in one grid gets the same span.
 */
internal class SearchResultTabletSpan(
    private val isTablet: Boolean
) : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
  // Tablets give each result one cell, phones let it span two
  override fun invoke(items: LazyGridItemSpanScope, it: Int): GridItemSpan {
    return GridItemSpan(if (isTablet) 1 else 2)
  }
}
