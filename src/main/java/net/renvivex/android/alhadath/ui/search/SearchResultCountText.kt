/*
 * Shows the search result total on one gray line by passing searchViewModel.totalResult.value into
 * the search_result_count format string.
 */
package net.renvivex.android.alhadath.ui.search

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import net.renvivex.android.alhadath.R
import net.renvivex.android.alhadath.theme.breakingDateTextStyle
import net.renvivex.android.alhadath.theme.grayColor

internal class SearchResultCountText(
    private val searchViewModel: SearchViewModel
) {
  /**
   * The animatedVisibilityScope parameter is never read; it lets the header row call this from
   * inside its AnimatedVisibility content.
   */
  @Composable
  operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
    Text(
        text = stringResource(R.string.search_result_count, searchViewModel.totalResult.value),
        color = grayColor,
        maxLines = 1,
        style = breakingDateTextStyle)
  }
}
