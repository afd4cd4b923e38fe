/*
 * Composes one search result cell from the paged articles. It gives the cell 24dp padding on each
 * side and 16dp above and below, and passes the article and both click callbacks to itemView.
 */
package net.renvivex.android.alhadath.ui.search

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import net.renvivex.android.bo.activity.commons.data.model.Article

internal class SearchResultItemContent(
    private val value: LazyPagingItems<Article>,
    private val onOptionsClick: Function1<Article, Unit>,
    private val onItemClick: Function1<Article, Unit>
) {
  @Composable
  operator fun invoke(itemScope: LazyGridItemScope, index: Int) {
    // Items that are not loaded yet are skipped
    val article = value.get(index)
    if (article != null) {
      itemView(Modifier.padding(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 16.dp), article, onOptionsClick, onItemClick)
    }
  }
}
