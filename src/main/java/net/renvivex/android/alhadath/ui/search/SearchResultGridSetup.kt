/*
 * Adds twenty grid items to a lazy grid, each drawn by SearchShimmerGridItem.
 */
package net.renvivex.android.alhadath.ui.search

import androidx.compose.foundation.lazy.grid.LazyGridScope

internal object SearchResultGridSetup : Function1<LazyGridScope, Unit> {
  override fun invoke(gridScope: LazyGridScope) {
    gridScope.items(20, itemContent = SearchShimmerGridItem)
  }
}
