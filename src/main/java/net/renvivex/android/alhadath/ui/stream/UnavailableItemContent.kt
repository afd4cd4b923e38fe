package net.renvivex.android.alhadath.ui.stream

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

/**
 * Composable for displaying unavailable player view within the lazy grid
 *
 * @param isTablet whether the device is tablet
 */
internal class UnavailableItemContent(
    private val isTablet: Boolean,
) : @Composable() (LazyGridItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope) {
        // Delegates to unAvailablePlayerView; the grid item scope is not used.
        unAvailablePlayerView(isTablet)
    }
}
