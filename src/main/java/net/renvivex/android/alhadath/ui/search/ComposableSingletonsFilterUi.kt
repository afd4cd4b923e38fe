package net.renvivex.android.alhadath.ui.search

import androidx.compose.runtime.Composable

/**
 * Each field is one shared instance, so callers pass an identical lambda every recomposition.
 */
object ComposableSingletonsFilterUi {
    @androidx.compose.runtime.Stable
    internal val lambda1: @Composable (() -> Unit) = FilterUiLambda1

    @androidx.compose.runtime.Stable
    internal val lambda2: @Composable (() -> Unit) = FilterUiLambda2
}
