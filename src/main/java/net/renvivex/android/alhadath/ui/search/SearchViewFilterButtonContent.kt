/*
 * Draws an IconButton with SearchClearIcon only while the query state holds text. Its click
 * handler is a SearchClearAction built from the filter flag, query state, view model and count
 * state.
 */
package net.renvivex.android.alhadath.ui.search

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class SearchViewFilterButtonContent(
    private val state: MutableState<String>,
    private val enableFilter: MutableState<Boolean>,
    private val searchViewModel: SearchViewModel,
    private val count: MutableState<Int>
) {
  @Composable
  operator fun invoke() {
    // The button is only shown once a query has been typed
    if (state.value != "") {
      IconButton(
          onClick = SearchClearAction(enableFilter, state, searchViewModel, count),
          content = SearchClearIcon)
    }
  }
}
