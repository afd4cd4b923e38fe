/*
 * Draws the header row above the search results, with the query text on the left. The animated
 * result count sits on the right once the view model reports at least one result. The query takes
 * all leftover width through weight(1f), so a long query wraps to two lines instead of pushing the
 * count out. A fixed 16dp spacer keeps the query text apart from the count.
 */
package net.renvivex.android.alhadath.ui.search

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.renvivex.android.alhadath.theme.heroTitleTextStyle

internal class SearchResultHeaderRow(
    private val searchQuery: String,
    private val searchViewModel: SearchViewModel
) {
  /**
   * itemScope is never read; the signature lets this serve as a grid item's content lambda.
   */
  @Composable
  operator fun invoke(itemScope: LazyGridItemScope) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(start = 24.dp, end = 24.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically) {
          Text(text = searchQuery, modifier = Modifier.weight(1.0f), color = MaterialTheme.colorScheme.onPrimaryContainer, maxLines = 2, style = heroTitleTextStyle)
          Spacer(Modifier.size(16.dp))
          // The result count appears once the search has returned something
          AnimatedVisibility(visible = searchViewModel.totalResult.value > 0) {
            // A new SearchResultCountText is built on each composition of this block and invoked
            // with the block's AnimatedVisibilityScope.
            SearchResultCountText(searchViewModel)(this)
          }
        }
  }
}
