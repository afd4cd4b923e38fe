/*
 * Adds twenty list items to a lazy list, each drawn by SearchShimmerListItem.
 */
package net.renvivex.android.alhadath.ui.search

import androidx.compose.foundation.lazy.LazyListScope

internal object SearchResultListSetup : Function1<LazyListScope, Unit> {
  override fun invoke(listScope: LazyListScope) {
    listScope.items(20, itemContent = SearchShimmerListItem)
  }
}
