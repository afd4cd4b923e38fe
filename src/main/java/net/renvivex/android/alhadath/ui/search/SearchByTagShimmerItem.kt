/*
 * Defines a lazy-list item lambda that renders ShimmerNavigationItemView for the item index,
 * serving as a shimmer placeholder row.
 */
package net.renvivex.android.alhadath.ui.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import net.renvivex.android.alhadath.ui.navigation.ShimmerNavigationItemView

internal val SearchByTagShimmerItem: @Composable (LazyItemScope.(Int) -> Unit) = { index ->
        ShimmerNavigationItemView(index)
    }
