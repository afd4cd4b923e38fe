package net.renvivex.android.alhadath.ui.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import net.renvivex.android.alhadath.ui.navigation.ShimmerNavigationItemView

/**
 * Same shimmer placeholder as SearchShimmerGridItem, but for lazy list item scopes.
 */
internal val SearchShimmerListItem: @Composable (LazyItemScope.(Int) -> Unit) = { index ->
        ShimmerNavigationItemView(index)
    }
