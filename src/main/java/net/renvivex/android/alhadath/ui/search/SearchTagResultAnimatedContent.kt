/*
 * Composable function object used as animated-visibility content that shows the search result
 * count as one gray line. It reads the count from the search view model each time it composes.
 */
package net.renvivex.android.alhadath.ui.search

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import net.renvivex.android.alhadath.R
import net.renvivex.android.alhadath.theme.breakingDateTextStyle
import net.renvivex.android.alhadath.theme.grayColor

internal class SearchTagResultAnimatedContent(
    private val searchViewModel: SearchViewModel
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // The count is formatted into the search_result_count string resource, and the text is
        // limited to one line.
        Text(
            text = stringResource(R.string.search_result_count, searchViewModel.totalResult.value),
            color = grayColor,
            maxLines = 1,
            style = breakingDateTextStyle,
        )
    }
}
