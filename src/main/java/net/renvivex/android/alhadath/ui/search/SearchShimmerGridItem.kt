/*
 * Defines a lazy-grid item lambda that renders ShimmerNavigationItemView for each index, the grid
 * counterpart of SearchByTagShimmerItem.
 */
package net.renvivex.android.alhadath.ui.search

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import net.renvivex.android.alhadath.ui.navigation.ShimmerNavigationItemView

internal val SearchShimmerGridItem: @Composable (LazyGridItemScope.(Int) -> Unit) = { index ->
        ShimmerNavigationItemView(index)
    }
