package net.renvivex.android.alhadath.ui.search

import androidx.compose.runtime.Composable

/**
 * Each field is one shared instance, so callers pass an identical lambda every recomposition.
 */
object FilterUiSharedLambdas {
    @androidx.compose.runtime.Stable
    internal val lambda1: @Composable (() -> Unit) = FilterCloseIcon

    @androidx.compose.runtime.Stable
    internal val lambda2: @Composable (() -> Unit) = FilterEmptyContent
}
