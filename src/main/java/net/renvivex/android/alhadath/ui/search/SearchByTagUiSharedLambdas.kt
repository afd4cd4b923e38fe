/*
 * Exposes SearchByTagShimmerItem through an object property marked @Stable, so callers share one
 * lambda instance.
 */
package net.renvivex.android.alhadath.ui.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object SearchByTagUiSharedLambdas {
    @androidx.compose.runtime.Stable
    internal val shimmerItem: @Composable (LazyItemScope.(Int) -> Unit) = SearchByTagShimmerItem
}
